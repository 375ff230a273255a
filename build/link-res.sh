#!/usr/bin/env bash
# Compiles and links src/main/res with the AARs' res/ folders through Debian's aapt2 against API 29's
# framework-res.apk. res/values/public.xml pins the ids that the committed R.java files give; the
# R classes of the libraries and of the project's other packages are generated, and those of the
# packages whose R.java is committed are dropped.
set -euo pipefail
root=$1 deps=$2 out=$3
fw=/usr/share/android-framework-res/framework-res.apk
flat=$out/res-flat
mkdir -p "$flat"
overlays=() packages=()
for res in "$deps"/aar/*/res; do
  name=$(basename "$(dirname "$res")")
  zip=$flat/$name.zip
  if [ ! -f "$zip" ] || [ -n "$(find "$res" -newer "$zip" -print -quit)" ]; then
    rm -f "$zip"; aapt2 compile --dir "$res" -o "$zip"
  fi
  overlays+=(-R "$zip")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$res")/AndroidManifest.xml" | head -1)")
done
rm -f "$flat/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$flat/app.zip"
packages+=(com.sy.lib_bill_savemoney com.example.module_hp_da_ka com.example.module_hp_ji_gong_shi com.torvato.app com.torvato.module_home)
rm -rf "$out/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$out/resources.ap_" -I "$fw" --manifest "$root/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" -R "$flat/app.zip" \
  --java "$out/generated-sources/r" --extra-packages "$extra"
rm -f "$out"/generated-sources/r/com/prilatra/yyyt/bookkeeper/R.java \
  "$out"/generated-sources/r/com/garrarex/lib_base/R.java \
  "$out"/generated-sources/r/com/elvorix/charts/R.java
