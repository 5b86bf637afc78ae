#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (exec-maven-plugin, phase generate-sources).
#   tools/aapt.sh <basedir> <build dir> <pom.xml>
# Needs Debian's `aapt` and `android-framework-res` (apt-get install -y aapt android-framework-res).
# Input : target/aar-files/<group path>/<artifactId>/<version>/*.aar  (maven-dependency-plugin copy-dependencies)
# Output: target/classes/**                 classes of every compile-scope AAR (classes.jar + libs/*.jar)
#         target/test-classes/**            classes of test-only AARs (androidx.test:monitor, ...)
#         target/generated-sources/aapt/    R.java for the app package and for every library package
#         target/android/resources.ap_      compiled (binary) resources + manifest, for Robolectric
#         target/android/assets/            merged assets (app first, then libraries)
set -euo pipefail
base=$1; build=$2; pom=$3
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
aardir=$build/aar
gen=$build/generated-sources/aapt
out=$build/android
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$gen" "$out" "$aardir"; mkdir -p "$gen" "$out/assets" "$build/classes" "$build/test-classes"

unz() {  # unzip, tolerating "nothing matched" (11) for optional members / exclusions
  local rc=0; unzip -qo "$@" 2>/dev/null || rc=$?
  [ $rc -eq 0 ] || [ $rc -eq 1 ] || [ $rc -eq 11 ] || { echo "unzip failed ($rc): $*" >&2; exit 1; }
}
app_pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)

# compile-scope AARs in pom.xml order (dependents before their dependencies => aapt -S precedence).
# Convention: each AAR <dependency> sits on ONE line, as tools/aarlock.py prints them.
mapfile -t aars < <(grep '<type>aar</type>' "$pom" | grep -v '^ *<!--' |
  sed -E 's#.*<groupId>([^<]*)</groupId>.*<artifactId>([^<]*)</artifactId>.*<version>([^<]*)</version>.*#\1 \2 \3#')

# the app's own res/ is copied: it gets the same aapt2->aapt fixes, src/ is never touched
cp -r "$base/src/main/res" "$out/res-app"
resargs=(-S "$out/res-app"); libres=("$out/res-app"); done_aars=(); pkgs=()
# stand-in resources of outside libraries that no registry serves (stubs/res)
if [ -d "$base/stubs/res" ]; then cp -r "$base/stubs/res" "$out/res-stubs"; resargs+=(-S "$out/res-stubs"); libres+=("$out/res-stubs"); fi
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/assets/"
for line in "${aars[@]}"; do
  read -r g a v <<<"$line"
  f=$build/aar-files/${g//.//}/$a/$v/$a-$v.aar
  [ -f "$f" ] || { echo "AAR not copied: $g:$a:$v ($f)" >&2; exit 1; }
  done_aars+=("$f")
  d=$aardir/$g/$a; mkdir -p "$d"; unz "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unz "$j" -d "$build/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class'
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resargs+=(-S "$d/res"); libres+=("$d/res"); fi
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$out/assets/"
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
# AARs that only the tests pull in: classes only, into target/test-classes
while IFS= read -r f; do
  case " ${done_aars[*]} " in *" $f "*) continue;; esac
  t=$(mktemp -d); unz "$f" classes.jar 'libs/*' -d "$t"
  for j in "$t"/classes.jar "$t"/libs/*.jar; do
    [ -f "$j" ] && unz "$j" -d "$build/test-classes" -x 'META-INF/MANIFEST.MF' 'module-info.class'
  done
  rm -rf "$t"
done < <(find "$build/aar-files" -name '*.aar' | sort)

# make aapt2-era resources digestible for aapt v1 + the API-29 framework (see tools/FixAarRes.java)
aapt dump resources "$framework" > "$out/framework-dump.txt"
java "$base/tools/FixAarRes.java" "$out/framework-dump.txt" "$out/res-compat" "${libres[@]}"
resargs+=(-S "$out/res-compat")

# R classes that the app's own sources import besides its manifest package (its modules' packages): same ids, one table
pkgs+=(com.qq.e com.jallenia.ad com.jallenia.sign_utils com.jallenia.tools)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$app_pkg" | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" \
  -I "$framework" \
  "${resargs[@]}" \
  -A "$out/assets" \
  -J "$gen" \
  --extra-packages "$extra" \
  -F "$out/resources.ap_"
