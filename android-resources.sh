#!/bin/bash
# Run by Maven at generate-sources, after the AARs are copied to target/aar (main/ and test/).
# Links the app's resources and assets with Debian's aapt against the AARs' resources, writes R.java
# for the app and for each AAR's package, puts each AAR's classes beside the app's (main) or the
# tests' (test) classes, and tells Robolectric where the manifest, resources and assets are.
set -euo pipefail
root=$(pwd)
out=$root/target
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
res=()
packages=()
for scope in main test; do
    into=$out/classes
    [ "$scope" = test ] && into=$out/test-classes
    for file in "$out/aar/$scope"/*.aar; do
        aar=${file%.aar}
        rm -rf "$aar" && unzip -qo "$file" -d "$aar"
        [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$into"
        if [ -d "$aar/res" ]; then
            # Debian's aapt wants <item type="id" name="x"/> where the AARs write <id name="x"/>.
            find "$aar/res" -path '*/values*/*.xml' -exec \
                sed -i -E 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' {} +
            res+=(-S "$aar/res")
            packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
        fi
    done
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$out/resources.ap_" -J "$out/generated-sources/r"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.selvovo.myapplication
PROPERTIES
