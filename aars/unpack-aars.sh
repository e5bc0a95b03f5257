#!/bin/bash
# Unzips each AAR that copy-dependencies wrote to TARGET/aar-files into TARGET/aar/<groupId.artifactId>/ and merges
# its classes.jar and libs/*.jar into TARGET/classes, the class path that the app module gets from this module.
set -e
target="$1"
stamp="$target/aar/.stamp"
if [ -f "$stamp" ] && [ -z "$(find "$target/aar-files" -newer "$stamp" -name '*.aar')" ]; then exit 0; fi
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true; fi
  done
done
python3 "$(dirname "$0")/jetify.py" "$target/classes"
touch "$stamp"
