#!/usr/bin/env bash
# Run by exec-maven-plugin at generate-sources (environment set in pom.xml):
#  1. unzip each AAR that maven-dependency-plugin copied to $AAR_FILES into $AAR_DIR/<groupId.artifactId-version>/
#  2. extract its classes.jar and libs/*.jar into $CLASSES_DIR (compile + test class path);
#     test-only AARs ($AAR_TEST_FILES) go to $TEST_CLASSES_DIR
#  3. aapt: R.java for the app package and for every AAR package (--extra-packages), same ids,
#     plus a resources apk ($RES_APK, with src/main/assets) for Robolectric
set -euo pipefail
: "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"

unzip_into() { # $1 = zip/jar/aar file, $2 = destination dir (unzip if installed, else the JDK's jar)
  if command -v unzip >/dev/null 2>&1; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

extract_classes() { # $1 = unpacked AAR dir, $2 = destination classes dir
  local jars=("$1/classes.jar") j
  [ -d "$1/libs" ] && for j in "$1"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  for j in "${jars[@]}"; do
    [ -f "$j" ] || continue
    unzip_into "$j" "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

unpack_all() { # $1 = dir with .aar files, $2 = classes destination
  [ -d "$1" ] || return 0
  local a n d m
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar); d="$AAR_DIR/$n"; m="$2/.aar-markers/$n"
    # marker lives in the classes dir, so deleting target/classes redoes the extraction
    if [ ! -f "$m" ] || [ "$a" -nt "$m" ] || [ ! -d "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip_into "$a" "$d"
      extract_classes "$d" "$2"
      mkdir -p "$(dirname "$m")"; touch "$m"
    fi
  done
}

mkdir -p "$AAR_DIR" "$CLASSES_DIR" "$TEST_CLASSES_DIR"
unpack_all "$AAR_FILES" "$CLASSES_DIR"
unpack_all "$AAR_TEST_FILES" "$TEST_CLASSES_DIR"

res_args=(-S "$SRC_MAIN/res")
pkgs=()
for a in "$AAR_FILES"/*.aar; do
  [ -f "$a" ] || continue
  d="$AAR_DIR/$(basename "$a" .aar)"
  # AAR_RES_SKIP: space-separated globs on the .aar file name whose res/ must not reach aapt
  # (e.g. "androidx.*" beside the support library: aapt rejects their duplicate attrs); classes only
  skip=false
  for g in ${AAR_RES_SKIP:-}; do case "$(basename "$a")" in $g) skip=true;; esac; done
  $skip && continue
  has_res=false
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); has_res=true; fi
  if $has_res || [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
asset_args=()
[ -d "$SRC_MAIN/assets" ] && asset_args=(-A "$SRC_MAIN/assets")
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")

rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR" "$(dirname "$RES_APK")"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$SRC_MAIN/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN_DIR" -F "$RES_APK" "${extra[@]}"
