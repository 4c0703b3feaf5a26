#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, and links the app's resources with theirs
# through Debian's aapt: R.java for the app and each library package, and the resource package
# that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
t=target
mkdir -p $t/aar-classes $t/generated-sources/r $t/generated-resources/aapt/com/android/tools
res=(-S src/main/res) pkgs=()
for aar in $t/aar/*.aar; do
    d=${aar%.aar}
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && (cd "$d" && jar xf "../$(basename "$aar")")
        [ -f "$d/classes.jar" ] && (cd $t/aar-classes && jar xf "../../$d/classes.jar")
        # Debian's aapt rejects the <id name="x"/> shorthand
        [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec \
            sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
ap=$PWD/$t/generated-resources/aapt/resources.ap_
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk -F "$ap"
cat > $t/generated-resources/aapt/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$ap
android_custom_package=com.fendania.turbovpnfree
PROPS
