#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and links the app's and the unpacked AARs' resources with Debian's aapt (v1): R classes into
# target/generated-sources/r, the resources apk that Robolectric loads into target/resources.ap_;
# the AARs' classes go onto the class path (target/classes). Maven runs it in generate-sources.
set -euo pipefail
cd "$(dirname "$0")"
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
command -v unzip >/dev/null || apt-get install -y -qq unzip >/dev/null
rm -rf target/res target/generated-sources/r
mkdir -p target/res target/generated-sources/r target/classes
args=(-S src/main/res) packages=()
for file in target/aar/*.aar; do
    name=$(basename "$file" .aar) aar=target/aar/$(basename "$file" .aar)/
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
    done
    [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ] || continue
    cp -r "$aar"res "target/res/$name"
    # Three constructs that aapt v1 rejects.
    find "target/res/$name" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "target/res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    args+=(-S "target/res/$name")
    packages+=("$(grep -o 'package="[^"]*"' "$aar"AndroidManifest.xml | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${args[@]}" \
    --extra-packages "$extra" -J target/generated-sources/r -F target/resources.ap_
