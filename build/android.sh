#!/usr/bin/env bash
# Android build steps Maven has no plugin for: puts the classes of every AAR on the class path and
# links the AARs' resources and src/main/res with aapt2 into target/resources.ap_ (what Robolectric
# reads), generating the R classes of the library packages. The app keeps its hand-written R.java.
# Arguments: the app's package, the framework-res.apk to link against.
set -euo pipefail
app_package=$1
framework=$2
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

res_args=()
packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # framework-res.apk is API 29: it knows no lStar.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i '/android:lStar/d' {} + 2>/dev/null || true
  fi
  # The test AAR goes on the test class path only.
  case "$name" in monitor-*) classes="$t/test-classes" ;; *) classes="$t/classes" ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$dir.flata" ] || aapt2 compile --dir "$dir/res" -o "$dir.flata"
    res_args+=(-R "$dir.flata")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

aapt2 compile --dir src/main/res -o "$t/app.flata"
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
# App resources last, so they win over the libraries'.
aapt2 link -o "$t/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${res_args[@]}" -R "$t/app.flata" \
  --java "$t/generated-sources/r" --extra-packages "$extra"
# The hand-written R.java is the app's R.
rm -f "$t/generated-sources/r/${app_package//.//}/R.java"
