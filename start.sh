#!/bin/sh
# Starts the program as its host would: the API server stand-in, then the app under Robolectric
# (src/test/java/.../Host.java), which prints each screen that opens and saves it in target/screens.
# ./start.sh -Dprivacy=decline declines the privacy prompt.
cd "$(dirname "$0")" || exit 1
java stubs/server/ApiServer.java 8080 stubs/server &
server=$!
trap 'kill $server' EXIT
sleep 3
mvn -B -q test -Dtest=Host -Dsurefire.failIfNoSpecifiedTests=false "$@"
