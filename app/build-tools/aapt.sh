#!/bin/bash
# The resource step: compiles src/main/res and the libraries' res with Debian's aapt1 against Debian's framework-res.apk,
# keeps the ids that the shipped R files (src/main/rpins) pin, and writes the R classes and Robolectric's test config.
# Usage: aapt.sh MAIN_DIR AAR_DIR OUT_DIR R_DIR
set -e
main="$1"; aars="$2"; out="$3"; rdir="$4"
tools="$(cd "$(dirname "$0")" && pwd)"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out"

# up to date? a sha1 over the inputs' paths, sizes and times
stamp=$( (find "$main/res" "$main/rpins" "$main/AndroidManifest.xml" "$aars" "$tools" -type f -printf '%p %s %T@\n' 2>/dev/null | sort) | sha1sum | cut -d' ' -f1)
if [ -f "$out/stamp" ] && [ "$(cat "$out/stamp")" = "$stamp" ] && [ -f "$out/resources.ap_" ]; then
  echo "aapt: resources up to date"; exit 0
fi

[ -f "$out/fw-symbols.txt" ] || aapt dump resources "$fw" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z-]*\/[^:]*\):.*/\1/p' > "$out/fw-symbols.txt"
rm -rf "$out/libres" "$out/gen-res" "$out/pins-res" "$out/pass1" "$out/pass2"
python3 "$tools/ressanitize.py" "$aars" "$out/libres" "$out/fw-symbols.txt"

# forward @id references: declare every id the app's res names
mkdir -p "$out/gen-res/values"
{ echo "<resources>"; grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$main/res" | sed -E 's/@\+?id\///' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'; echo "</resources>"; } > "$out/gen-res/values/gen-ids.xml"

libs=()
for d in $(ls "$out/libres" | grep -v '\.txt$' | sort); do libs+=(-S "$out/libres/$d/res"); done
# the assets as the APK would merge them: the libraries' (e.g. libphonenumber's metadata) and the app's
rm -rf "$out/merged-assets"; mkdir -p "$out/merged-assets"
for a in "$aars"/*/assets "$main/assets"; do [ -d "$a" ] && cp -r "$a/." "$out/merged-assets/"; done
assets=(-A "$out/merged-assets")
common=(package -f --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" -I "$fw" --min-sdk-version 24 --target-sdk-version 34)

mkdir -p "$out/pass1"
aapt "${common[@]}" -S "$main/res" -S "$out/gen-res" "${libs[@]}" --output-text-symbols "$out/pass1" -J "$out/pass1" -F "$out/pass1/pass1.ap_"
swap=$(python3 "$tools/rpins.py" "$main/rpins" "$out/pass1/R.txt" "$out/pins-res/values" "$main/res" "$out/libres")

mkdir -p "$out/pass2"
aapt "${common[@]}" -S "$main/res" -S "$out/pins-res" -S "$out/gen-res" "${libs[@]}" "${assets[@]}" --output-text-symbols "$out/pass2" -J "$out/pass2" -F "$out/pass2/resources.ap_"
python3 "$tools/typeswap.py" "$out/pass2/resources.ap_" "$out/resources.ap_" "$out/pass2/R.txt" "$out/R.txt" ${swap#swap }

rm -rf "$rdir"
python3 "$tools/rgen.py" "$out/R.txt" "$rdir" "$aars" "$out/libres/packages.txt" "$out/libres/dropped-styleables.txt" \
  com.soltanor.repcard at.obteto.amcalendar nl.zenrivex.aroma.emojipicker com.droidnet com.giphy.sdk.ui

mkdir -p "$out/test-config/com/android/tools"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$out/merged-assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.soltanor.repcard
PROPS
echo "$stamp" > "$out/stamp"
