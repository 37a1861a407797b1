#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar: each classes.jar onto the
# class path (androidx.test's onto the tests'), and each res/ with the app's into one aapt call that
# makes R for the app and every library package and the resource apk Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-x
RES=(-S src/main/res)
PKGS=()
for aar in $(find $T/aar -name '*.aar' | sort); do
  d=$T/aar-x/$(echo "${aar#$T/aar/}" | tr '/' '_')
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$aar" -d "$d"; fi
  case "$aar" in */androidx/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  "${RES[@]}" "${ASSETS[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $T/resources.ap_
