#!/bin/bash
# Build step: puts each AAR's classes.jar on the class path and makes R and the resource apk with
# Debian's aapt. Called by Maven at generate-sources with the target folder.
set -e
target=$1
main=$(dirname "$0")/../src/main
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res=()
packages=com.fensatro.poketone
unpack() { # aar, folder for its classes
  local dir=$target/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
}
for aar in "$target"/aar-main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar-test/*.aar; do unpack "$aar" "$target/test-classes"; done
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" \
  -A "$main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
