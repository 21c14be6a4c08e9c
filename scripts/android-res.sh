#!/usr/bin/env bash
# Puts the Android libraries (AARs) into the build and links the resources with Debian's aapt:
# each AAR's classes go to target/classes, its res/ is linked with the app's res into
# target/resources.ap_, and R is written for the app and for every library package.
# Robolectric finds the linked resources through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

stamp="$T/resources.ap_"
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml "$T/aars" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi

resdirs=() packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt reads <id name="x"/> only as <item type="id" name="x"/>
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    resdirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/generated-sources/r"/* 
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "$extra" \
  --rename-manifest-package com.tt.travel_and_t1 \
  -F "$stamp"
# The pom's exclude of the hand-made src/main/java/com/tt/travel_and/R.java matches this path in every
# source root, so aapt's copy moves to a folder the exclude doesn't match (javac needs no matching path).
mkdir -p "$T/generated-sources/r/com/tt/travel_and/aapt"
mv "$T/generated-sources/r/com/tt/travel_and/R.java" "$T/generated-sources/r/com/tt/travel_and/aapt/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$stamp
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.tt.travel_and
PROPS
