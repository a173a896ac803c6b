#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, links the app's resources with every unpacked AAR's (one aapt call, so all R classes share ids),
# writes R.java files and target/app.ap_ for Robolectric, and puts each AAR's classes.jar on the
# class paths (main AARs into target/classes, test AARs into target/aar-test-classes).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes" "$target/aar-test-classes"
res_args=() packages=()
for aar in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
  rm -rf "${aar%.aar}" && mkdir -p "${aar%.aar}" && (cd "${aar%.aar}" && jar xf "$aar")
done
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -f "$dir/classes.jar" ] && (cd "$target/classes" && jar xf "$dir/classes.jar")
done
for dir in "$target"/aar-test/*/; do
  [ -f "$dir/classes.jar" ] && (cd "$target/aar-test-classes" && jar xf "$dir/classes.jar")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  --auto-add-overlay --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -A "$base/src/main/assets" -F "$target/app.ap_"
