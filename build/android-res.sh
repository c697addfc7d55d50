#!/usr/bin/env bash
# Puts the AARs that Maven copied to target/aars on the class paths and builds the app's resource
# apk and the libraries' R classes with Debian's aapt. Maven runs it in generate-sources.
# Arguments: the project folder, its build folder (target) and the framework-res.apk to link against.
set -euo pipefail
base=$1
target=$2
framework=$3

# The first commit holds the R classes of the app and of androidx.fragment, with their own ids.
own_r_packages=" com.telvinix.gjx androidx.fragment "

res_args=(-S "$base/src/main/res")
extra_packages=()
for kind in main test; do
    classes=$target/classes
    [ "$kind" = test ] && classes=$target/test-classes
    mkdir -p "$classes"
    for aar in "$target/aars/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir"
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        if [ -f "$dir/classes.jar" ]; then
            (cd "$classes" && jar xf "$dir/classes.jar")
        fi
        [ "$kind" = main ] || continue
        if [ -d "$dir/res" ]; then
            res_args+=(-S "$dir/res")
        fi
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        if [ -s "$dir/R.txt" ] && [[ "$own_r_packages" != *" $package "* ]]; then
            extra_packages+=("$package")
        fi
    done
done

generated=$target/generated-sources/r
rm -rf "$generated"
mkdir -p "$generated"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -I "$framework" \
    -F "$target/resources.ap_" \
    -J "$generated" \
    --extra-packages "$(IFS=:; echo "${extra_packages[*]}")"
rm -f "$generated/com/telvinix/gjx/R.java"

# Robolectric finds the app's resources, manifest and assets through this file.
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.telvinix.gjx
PROPERTIES
