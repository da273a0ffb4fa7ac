#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml). It
#  1. lays target/build-src: links to every source under src/main/java and stubs/ but those in left-out.txt;
#  2. puts the classes of the AAR libraries (unpacked by maven-dependency-plugin into target/aars) into target/classes;
#  3. links the app's resources with the libraries' through Debian's aapt: R.java for the app and each library
#     package, and the resource APK that Robolectric loads (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target

# 1. sources
rm -rf "$t/build-src"; mkdir -p "$t/build-src"
declare -A left=()
if [[ -f left-out.txt ]]; then
  while IFS= read -r p; do [[ -n $p && $p != \#* ]] && left[$p]=1; done < left-out.txt
fi
for root in src/main/java stubs; do
  [[ -d $root ]] || continue
  while IFS= read -r -d '' f; do
    [[ -n ${left[$f]:-} ]] && continue
    rel=${f#"$root"/}
    mkdir -p "$t/build-src/$(dirname "$rel")"
    ln -sf "$top/$f" "$t/build-src/$rel"
  done < <(find "$root" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
done

# javac's record of what it wrote last time: with it, javac deletes those classes before compiling again,
# also the ones that a file moved from Java to Kotlin now gets from the Kotlin compiler
rm -rf "$t/maven-status"

# 2. library classes (the AARs that maven-dependency-plugin copied into target/aar-files)
mkdir -p "$t/classes" "$t/aars"
for a in "$t"/aar-files/*.aar; do
  d=$t/aars/$(basename "$a" .aar)
  [[ -d $d && $d -nt $a ]] || { rm -rf "$d"; unzip -qoDD "$a" -d "$d"; python3 build/fix-res.py "$d"; }
done
stamp=$t/aars/.unpacked
if [[ ! -f $stamp || -n $(find "$t/aars" -name classes.jar -newer "$stamp" 2>/dev/null) ]]; then
  for j in "$t"/aars/*/classes.jar "$t"/aars/*/libs/*.jar; do
    [[ -f $j ]] && unzip -qo "$j" -d "$t/classes"
  done
  touch "$stamp"
fi

# 3. resources
res=(-S src/main/res)
pkgs=()
for d in "$t"/aars/*/; do
  [[ -d $d/res ]] && res+=(-S "$d/res")
  if [[ -f $d/AndroidManifest.xml && -f $d/R.txt && -s $d/R.txt ]]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# the reporting SDK's packages read the app's resources through R classes of their own
pkgs+=(com.instabug.all com.instabug.library com.instabug.bug com.instabug.survey com.instabug.featuresrequest)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p "$t/generated-sources/r" "$t/generated-test-resources/com/android/tools" src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.engineeringacademy.android
PROPS
