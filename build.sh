#!/bin/sh
# Packs src/main/res into target/app.apk at the ids that R.java holds, then compiles R.java.
set -e
mkdir -p target/res/values target/classes
awk 'BEGIN { print "<resources>" } / class / { t = $5 } / int / { n = $4; if (t == "style") gsub("_", ".", n)
  printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\" />\n", t, n, $6 } END { print "</resources>" }' \
  src/main/java/in/pelrinex/app/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
javac -d target/classes src/main/java/in/pelrinex/app/R.java
