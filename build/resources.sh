#!/bin/bash
# Run by Maven before compiling. Unpacks the AARs that Maven copied to target/aar: the classes of
# the app's support libraries go beside the app's in target/classes, those of the test libraries
# in target/test-classes. Then Debian's aapt makes R for the app and for each library that has
# resources, and the resource table target/resources.ap_ that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
res=() packages=()
for aar in target/aar/*/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    case $aar in
        target/aar/main/*) classes=target/classes ;;
        *) classes=target/test-classes ;;
    esac
    unzip -qo "$dir/classes.jar" -d "$classes"
    if [ "$classes" = target/classes ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
