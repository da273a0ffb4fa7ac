#!/usr/bin/env bash
# The start command: starts the stand-in servers, launches the program under Robolectric from MainApplication and
# MainActivity (the manifest's Application and launcher activity) and saves a picture of the screen shown.
#   build/start.sh [out.png]        (default target/start/screen.png)
set -euo pipefail
cd "$(dirname "$0")/.."
export START_PNG=$(realpath -m "${1:-target/start/screen.png}")
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
ls -l "$START_PNG"
