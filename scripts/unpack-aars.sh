#!/bin/bash
# Puts the classes of the support AARs into target/classes (Robolectric's own AARs into
# target/test-classes) and has aapt make R for the app and for each AAR's package.
set -e
cd "$(dirname "$0")/../target"
mkdir -p aar-x classes test-classes generated-sources/r
res=() pkgs=()
for aar in aar/*.aar test-aar/*.aar; do
    dir=aar-x/$(basename "$aar" .aar) out=classes
    [[ $aar == test-aar/* ]] && out=test-classes
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ $out = classes ] || continue
    [ -d "$dir/res" ] && res+=(-S "target/$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
cd ..
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J target/generated-sources/r -F target/resources.ap_
