#!/bin/bash
# Builds the plugin, starts it on the proxy stand-in and checks each job; ends with "N passed, N failed".
cd "$(dirname "$0")/../.." && mvn -B -q package dependency:build-classpath -Dmdep.outputFile=target/classpath || exit 1
passed=0 failed=0
run() { out=$(printf "$1" | java -cp "$(cat target/classpath)" stubs/Proxy.java ${2:-Lobby-1 Lobby-2 Survival} 2>/dev/null); }
check() { if grep -qx -- "$2" <<<"$out" && ! grep -q -- "$3" <<<"$out"; then passed=$((passed+1)); else failed=$((failed+1)); echo "FAILED: $1"; fi; }
rm -rf target/LobbyCommands
run 'Steve Survival hub\nAlex Lobby-1 hub\n'
check '/hub goes to a Lobby server' 'Steve -> Lobby-[12]' 'Steve < '
check '/hub on a Lobby server sends the message' 'Alex < §cYou are already in a lobby!' 'Alex ->'
out=$(cat target/LobbyCommands/config.yml)
check 'first start writes the default message' "message: '&cYou are already in a lobby!'" '§'
echo "message: '&aHello &bthere'" > target/LobbyCommands/config.yml
run 'Steve Survival l\nAlex Lobby-2 l\n'
check '/l goes to a Lobby server' 'Steve -> Lobby-[12]' 'Steve < '
check 'an edited message is kept and used' 'Alex < §aHello §bthere' 'Alex ->'
run 'Steve Survival hub\nAlex Survival l\n' Survival
check 'with no Lobby server neither command fails' '' 'Steve\|Alex'
echo "$passed passed, $failed failed"
[ $failed = 0 ]
