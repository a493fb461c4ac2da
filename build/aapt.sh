#!/bin/bash
# Unpacks the AARs that Maven copied (classes into target/classes), then makes R (the app's and each
# library package's) and the resource APK Robolectric loads, with Debian's aapt.
set -e
T=$1
for a in $(find "$T/aars" -name '*.aar'); do
  d=${a%.aar}
  [ -d "$d" ] || { mkdir -p "$d" && (cd "$d" && jar xf "$a") && (mkdir -p "$T/classes" && cd "$T/classes" && jar xf "$d/classes.jar"); }
done
res=(); pkgs=com.obrinex.fanliapp
for m in $(find "$T/aars" -name AndroidManifest.xml | sort); do
  d=$(dirname "$m")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=:$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
done
mkdir -p "$T/generated-sources/r" "$T/classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "${pkgs#com.obrinex.fanliapp:}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.obrinex.fanliapp
PROPS
