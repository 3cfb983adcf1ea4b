#!/usr/bin/env bash
# Run by Maven in generate-sources:  bash android-build.sh <target directory>
#  - unzips the AARs that copy-dependencies put into target/aars/{main,test} and puts their classes
#    on the class path (main: target/classes, test-only: target/test-classes)
#  - aapt makes R.java (final ids) and the resource apk from src/main/res, every AAR's res and assets
#  - gcc builds the libMakSekure stand-in into target/native
set -euo pipefail
BASE="$(cd "$(dirname "$0")" && pwd)"
T="${1:-$BASE/target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "needs: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/native"

res=(-S "$BASE/src/main/res")
packages=()
for kind in main test; do
  for aar in "$T/aars/$kind"/*.aar; do
    [ -f "$aar" ] || continue
    dir="${aar%.aar}"
    rm -rf "$dir"; unzip -qo "$aar" -d "$dir"
    out="$T/classes"; [ "$kind" = test ] && out="$T/test-classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$kind" = main ] || continue
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  done
done

aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${res[@]}" \
  -A "$BASE/src/main/assets" -I "$FRAMEWORK" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

JH="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" \
  -o "$T/native/libMakSekure.so" "$BASE/stubs/c/MakSekure.c"
