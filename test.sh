#!/bin/bash
# Builds the app, then checks that each id in R.java names its resource in target/app.apk.
sh build.sh || exit 1
aapt dump resources target/app.apk > target/dump.txt
passed=0 failed=0
while read -r _ _ kind name word value; do
  if [ "$kind" = final ]; then type=$word; continue; fi
  [ "$kind" = int ] || continue
  [ "$type" = style ] && name=${name//_/.}
  id=$(printf 0x%08x "${value%;}")
  if grep -qF "spec resource $id in.pelrinex.app:$type/$name:" target/dump.txt; then
    passed=$((passed + 1))
  else
    failed=$((failed + 1)); echo "FAIL: $type/$name is not $id"
  fi
done < src/main/java/in/pelrinex/app/R.java
echo "$passed passed, $failed failed"
[ "$failed" = 0 ]
