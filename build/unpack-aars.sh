#!/usr/bin/env bash
# Unzips each AAR that copy-dependencies put in TARGET/aars: its classes.jar and libs/*.jar into
# TARGET/classes (kotlin_module files kept: Kotlin finds top-level functions through them), the
# rest (res/, R.txt, manifest) into TARGET/aar/<name>/ for the resource link.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  [ "$aar" -nt "$dir/.done" ] || continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  touch "$dir/.done"
done
# androidx.core declares <attr name="android:lStar"/> (API 31), which the API-29 framework-res.apk
# lacks; a plain attr keeps the field R.styleable.ColorStateListItem_android_lStar that core reads.
for f in "$target"/aar/core-1*/res/values/values.xml; do
  sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' "$f"
done
