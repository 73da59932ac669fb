#!/usr/bin/env bash
# Run by the pom (generate-sources): unpacks the AARs that maven-dependency-plugin copied, puts their
# classes on the class path (test AARs on the test class path) and compiles the app's resources with
# Debian's aapt into target/resources.ap_ (read by Robolectric) and the libraries' R classes.
set -euo pipefail
t=target
rm -rf "$t/aar-x" "$t/gen-r"
mkdir -p "$t/aar-x" "$t/gen-r" "$t/classes" "$t/test-classes"
res=()
pkgs=()
unpack() {
  local d="$t/aar-x/$(basename "$1" .aar)" j
  unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"); fi
}
for a in "$t"/aar/*.aar; do unpack "$a" "$t/classes"; done
for a in "$t"/test-aar/*.aar; do unpack "$a" "$t/test-classes"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -F "$t/resources.ap_" -J "$t/gen-r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The committed R.java is the app's R; aapt's copy would clash with it.
rm -f "$t/gen-r/com/dranetor/brower/R.java"
