#!/bin/sh
# Starts the stand-in for the rewards back end that can't be had (see src/main/java/stub/server).
# Builds it with javac when its sources changed, makes a fresh self-signed certificate for every
# https host named in src/main/java (plus the Graph and Maps hosts), writes into $STUB_DIR
# (default <repo>/target/stub): server.p12, server.pem, truststore.p12, hosts, server.log, server.pid.
# The app's JVM then needs:
#   -Djdk.net.hosts.file=$STUB_DIR/hosts -Djavax.net.ssl.trustStore=$STUB_DIR/truststore.p12
#   -Djavax.net.ssl.trustStorePassword=$STUB_PASS (default changeit) -Djavax.net.ssl.trustStoreType=PKCS12
# Env: STUB_PORT (default 443), STUB_DIR, STUB_PASS, STUB_DATA (default <repo>/stubs/data.json).
set -e
here=$(cd "$(dirname "$0")" && pwd)
repo=$(cd "$here/../.." && pwd)
dir=${STUB_DIR:-$repo/target/stub}
port=${STUB_PORT:-443}
pass=${STUB_PASS:-changeit}
mkdir -p "$dir/classes"
"$here/stop.sh" >/dev/null 2>&1 || true
if [ ! -f "$dir/classes/.built" ] || [ -n "$(find "$here/src" -name '*.java' -newer "$dir/classes/.built")" ]; then
  javac -encoding UTF-8 -d "$dir/classes" $(find "$here/src" -name '*.java')
  touch "$dir/classes/.built"
fi
hosts=$( (grep -rhoE 'https://[A-Za-z0-9.-]+\.example\b' "$repo/src/main/java" | sed 's#https://##'
          echo graph.facebook.com; echo maps.googleapis.com; echo localhost) | sort -u | tr '\n' ' ')
echo "127.0.0.1 $hosts" > "$dir/hosts"
san=$(for h in $hosts; do printf 'dns:%s,' "$h"; done)ip:127.0.0.1
rm -f "$dir/server.p12" "$dir/server.pem" "$dir/truststore.p12"
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 825 -dname "CN=stub rewards server" -ext "SAN=$san" \
  -storetype PKCS12 -keystore "$dir/server.p12" -storepass "$pass" -keypass "$pass" 2>/dev/null
keytool -exportcert -rfc -alias stub -keystore "$dir/server.p12" -storepass "$pass" -file "$dir/server.pem" 2>/dev/null
keytool -importcert -noprompt -alias stub -file "$dir/server.pem" -storetype PKCS12 -keystore "$dir/truststore.p12" -storepass "$pass" 2>/dev/null
nohup java -Djava.awt.headless=true -cp "$dir/classes" stub.server.Main "$port" "${STUB_DATA:-$repo/stubs/data.json}" "$dir/server.p12" "$pass" > "$dir/server.log" 2>&1 &
echo $! > "$dir/server.pid"
for i in $(seq 1 60); do
  if curl -sf --cacert "$dir/server.pem" --resolve "api.rewards.example:$port:127.0.0.1" "https://api.rewards.example:$port/api/auth/version" >/dev/null; then
    echo "stub server up on 127.0.0.1:$port (pid $(cat "$dir/server.pid")), files in $dir"
    exit 0
  fi
  kill -0 "$(cat "$dir/server.pid")" 2>/dev/null || break
  sleep 0.5
done
echo "stub server did not start; see $dir/server.log" >&2
exit 1
