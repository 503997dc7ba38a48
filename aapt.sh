#!/bin/bash
# Build step (Maven runs it at generate-sources): unpacks the AARs that maven-dependency-plugin
# copied, their classes onto the class path and their res/ into Debian's aapt, which compiles the
# manifest, resources and assets into target/resources.ap_ and writes R for the app and each library.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=() pkgs=css.gat.cat.nts.myapplication seen=
for aar in $T/aar/*.aar $T/aar-test/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar) out=$T/classes
    [[ $aar == $T/aar-test/* ]] && out=$T/test-classes
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
    pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    # aapt refuses the same set of resources twice (androidx and support copies): compile it once
    key=$(awk '{print $2, $3}' "$d/R.txt" 2>/dev/null | sort | md5sum | cut -c1-32)
    [ -d "$d/res" ] && [[ $seen != *$key* ]] && seen+=" $key" && res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.sourceab.mcqnts\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
