#!/usr/bin/env bash
# Unzips every AAR that copy-dependencies put in target/aars into target/aar/<name>, edits its res/
# into forms that aapt v1 reads, and puts its classes (and libs/*.jar) into target/classes.
set -euo pipefail
target=$1
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    # v30+ folders name framework resources that API 29's framework-res lacks.
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name=("[^"]*")/>#<item type="id" name=\1/>#g' \
      -e 's#<id name=("[^"]*")></id>#<item type="id" name=\1/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<dimen name=("[^"]*")>([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name=\1>\2</item>#g' {} +
    # Library layouts may name an id before the view that declares it.
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  jars=()
  [ -f "$dir/classes.jar" ] && jars+=("$dir/classes.jar")
  [ -d "$dir/libs" ] && jars+=("$dir"/libs/*.jar)
  for jar in "${jars[@]}"; do
    case "$name" in
      refresh-*)
        java -cp "$target/jarjar/*" org.pantsbuild.jarjar.Main process \
          "$(dirname "$0")/jarjar-rules.txt" "$jar" "$jar.androidx"
        jar="$jar.androidx" ;;
    esac
    unzip -q -o "$jar" -d "$target/classes"
  done
done
