#!/usr/bin/env bash
# Runs aapt v1 over src/main/res and every unzipped AAR's res/: writes R for the app package, for
# each module package and for each library with resources, and the resources apk Robolectric reads.
set -euo pipefail
aars=$1 rdir=$2 apk=$3 framework=$4
cd "$(dirname "$0")"
packages=com.lansadex.module_home:com.lansadex.module_huiYi:com.example.module.wenan
res=(-S src/main/res)
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done
rm -rf "$rdir"
mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch \
  -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
  --extra-packages "$packages" -J "$rdir" -F "$apk"
