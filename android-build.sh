#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources) with the target folder: puts the classes of the AARs
# that dependency:copy-dependencies left in target/aar on the class paths, then makes R and the
# resource package that Robolectric reads with one aapt run.
set -euo pipefail
target=$1
res=(-S src/main/res)
packages=()
for scope in main test; do
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    mkdir -p "$classes"
    for aar in "$target/aar/$scope"/*.aar; do
        name=$(basename "$aar" .aar)
        [ "$scope" = test ] && [ -e "$target/aar/main/$name.aar" ] && continue
        dir=$target/aar/unpacked/$name
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
        done
        [ "$scope" = main ] || continue
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        if [ -f "$dir/classes.jar" ] && [ "$(unzip -p "$dir/classes.jar" | grep -ac "${package//.//}/R\\$")" != 0 ]; then
            packages+=("$package")
        fi
    done
done
mkdir -p "$target/generated-sources/r" "$target/assets" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=com.ixrevo.tvkhmerlive
PROPERTIES
