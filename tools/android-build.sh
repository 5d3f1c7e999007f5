#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here (no Gradle, no Android SDK):
# unpack the AARs that maven-dependency-plugin copied to target/aars, run Debian's aapt over the app's
# res and the libraries' res to make R (app and library packages) and the resource apk Robolectric
# loads, and put the libraries' classes on Maven's class path (target/classes, target/test-classes).
# Usage: tools/android-build.sh <project dir>
set -euo pipefail
cd "$1"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/ids" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/ids/values" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

unpack_classes() { # aar dir, destination
    local d=$1 dest=$2 j
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qqo "$j" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' || true
    done
}

res_dirs=()
packages=()
for f in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$f" .aar)"
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    unpack_classes "$d" "$T/classes"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt v1 reads neither <id name=".."/> nor format= on android: attrs inside declare-styleable.
        find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e \
            's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g' {} +
        res_dirs+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done

# Test-only AARs (Robolectric's androidx.test ones).
for f in "$T"/test-aars/*.aar; do
    [ -f "$f" ] || continue
    d="$T/aar/test-$(basename "$f" .aar)"
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    unpack_classes "$d" "$T/test-classes"
done

# aapt v1 rejects forward @id references: declare every id up front.
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res "$T"/aar/*/res 2>/dev/null \
        | sed -E 's/@\+?id\///' | sort -u | sed 's/.*/    <item type="id" name="&"\/>/'
    echo '</resources>'
} > "$T/ids/values/ids.xml"

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^net.telvelin.sanral.potholeapp$' | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_dirs[@]}" -S "$T/ids" "${assets[@]}" \
    --extra-packages "$extra" \
    -J "$T/generated-sources/r" -F "$T/resources.apk"
