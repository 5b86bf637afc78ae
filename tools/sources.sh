#!/usr/bin/env bash
# Copies src/main/java to the build's source root, less the files that tools/not-yet-compiled.txt names
# (one path a line, relative to src/main/java; the list shrinks as files come into the build).
#   tools/sources.sh <basedir> <out dir> [<list file>]
set -euo pipefail
base=$1; out=$2
rm -rf "$out"; mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
list=${3:-$base/tools/not-yet-compiled.txt}
[ -f "$list" ] || exit 0
while IFS= read -r f; do
  case "$f" in ''|'#'*) continue;; esac
  rm -f "$out/$f"
done < "$list"
