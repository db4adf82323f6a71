#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and makes R and the resource table with aapt.
set -euo pipefail
cd "$(dirname "$0")"
T=target
res=(-S src/main/res)
pkgs=()
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/r
for aar in $T/dependency/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  out=$T/classes
  case $name in androidx.test*) out=$T/test-classes ;; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $T/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
PROPS
