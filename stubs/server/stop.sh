#!/bin/sh
# Stops the stand-in rewards back end started by start.sh (the pid in $STUB_DIR/server.pid).
dir=${STUB_DIR:-$(cd "$(dirname "$0")/../.." && pwd)/target/stub}
[ -f "$dir/server.pid" ] || exit 0
kill "$(cat "$dir/server.pid")" 2>/dev/null || true
rm -f "$dir/server.pid"
