#!/usr/bin/env bash
# Android's build steps that plain Maven lacks, run in generate-sources:
# puts the AARs' classes on the class path (target/classes, test AARs in target/test-classes),
# and links the resources with aapt2, giving each one the id that src/main/java/com/app/flickpk/R.java names.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/.."
target=target
work=$target/aar/unpacked
rm -rf "$work" "$target/res" "$target/generated-sources/r"
mkdir -p "$work" "$target/res" "$target/generated-sources/r" "$target/classes" "$target/test-classes"

lib_zips=()
packages=()
unpack() { # unpack AAR $1 and put its classes into folder $2
    local aar=$1 classes=$2 name
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$work/$name"
    for jar in "$work/$name/classes.jar" "$work/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
    done
    if [ -d "$work/$name/res" ] && [ -n "$(ls -A "$work/$name/res")" ]; then
        aapt2 compile --dir "$work/$name/res" -o "$target/res/$name.zip"
        lib_zips+=("$target/res/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/$name/AndroidManifest.xml" | head -n 1)")
    fi
}
for aar in "$target"/aar/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
rm -rf "$target/aar/main" "$target/aar/test"

# Stable ids from the committed R.java: "public static int name = 0x..;" under "class type"
awk '/static final class/ { type = $5 }
     /public static int/ { name = $4; if (type == "style") gsub("_", ".", name);
                           sub(";", "", $6); print "com.app.flickpk:" type "/" name " = " $6 }' \
    src/main/java/com/app/flickpk/R.java > "$target/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$target/res/app.zip"
aapt2 link -o "$target/app.apk" -I "$framework_res" --manifest src/main/AndroidManifest.xml \
    --java "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    --stable-ids "$target/stable-ids.txt" --auto-add-overlay "${lib_zips[@]}" -R "$target/res/app.zip"
# The committed R.java is the app's R; the libraries' R classes are compiled from here.
rm "$target/generated-sources/r/com/app/flickpk/R.java"
