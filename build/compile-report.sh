#!/usr/bin/env bash
# Whole-tree compile report: compiles every source under src/main/java and stubs/, left out or not, and prints
# the number of errors per part (../shared/parts.tsv) and in all.
#   build/compile-report.sh          counts per part
#   build/compile-report.sh B        and the errors of part B ("stubs" for stubs/, "?" for folders no part names)
# Errors of every part are kept in target/report/errors-<part>.txt. Kotlin is compiled first (against the Java
# sources), then Java (against the Kotlin classes that compile, then the classes of the last build).
set -uo pipefail
cd "$(dirname "$0")/.."
top=$PWD r=$top/target/report
mkdir -p "$r"
parts=${PARTS_TSV:-$top/../shared/parts.tsv}
mvn -q -B generate-sources dependency:build-classpath -Dmdep.outputFile="$r/cp.txt" -Dmdep.includeScope=compile >/dev/null || exit 1
cat > "$r/kc-pom.xml" <<POM
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>report</groupId><artifactId>kc</artifactId><version>1</version>
<dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>
<version>2.1.0</version></dependency></dependencies></project>
POM
[[ -s $r/kc-cp.txt ]] || mvn -q -B -f "$r/kc-pom.xml" dependency:build-classpath -Dmdep.outputFile="$r/kc-cp.txt" >/dev/null || exit 1
cp="$(cat "$r/cp.txt"):$top/target/classes"
roots=(src/main/java target/generated-sources/r); [[ -d stubs ]] && roots+=(stubs)
find "${roots[@]}" -name '*.kt' > "$r/kt.txt"
find "${roots[@]}" -name '*.java' > "$r/java.txt"
rm -rf "$r/kout" "$r/jout"; mkdir -p "$r/kout" "$r/jout"
# Kotlin writes no class while any file fails: after counting the errors of the first pass, compile again without
# the files that failed (up to 11 passes), so that Java sees the Kotlin classes that do compile.
cp "$r/kt.txt" "$r/kt-pass.txt"
for pass in $(seq 12); do
  java -Xmx6g -cp "$(cat "$r/kc-cp.txt")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -Xallow-kotlin-package -Xnullability-annotations=@io.reactivex.rxjava3.annotations:warn -jvm-target 17 -nowarn -cp "$cp" -d "$r/kout" \
    $(cat "$r/kt-pass.txt") $(cat "$r/java.txt") > "$r/kotlin-pass.txt" 2>&1
  [[ $pass == 1 ]] && cp "$r/kotlin-pass.txt" "$r/kotlin.txt"
  grep -oE '^\S+\.kt(:[0-9]+)+: error' "$r/kotlin-pass.txt" | cut -d: -f1 | sort -u > "$r/kt-failed.txt"
  [[ -s $r/kt-failed.txt ]] || break
  grep -vxFf "$r/kt-failed.txt" "$r/kt-pass.txt" > "$r/kt-next.txt"; cmp -s "$r/kt-next.txt" "$r/kt-pass.txt" && break
  mv "$r/kt-next.txt" "$r/kt-pass.txt"
done
javac -J-Xmx6g -nowarn -proc:none -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW -encoding UTF-8 \
  -cp "$r/kout:$cp" -d "$r/jout" @"$r/java.txt" > "$r/javac.txt" 2>&1
python3 - "$parts" "$r" "${1:-}" <<'PY'
import os, re, sys, collections
parts_tsv, r, want = sys.argv[1:4]
part = {}
for line in open(parts_tsv):
    if line.startswith('#') or '\t' not in line: continue
    folder, p = line.rstrip('\n').split('\t')[:2]
    part[folder] = p
def part_of(path):
    path = os.path.relpath(path)
    if path.startswith('stubs/'): return 'stubs'
    d = os.path.dirname(path)
    while d:
        if d in part: return part[d]
        d = os.path.dirname(d)
    return '?'
errs = collections.defaultdict(list)
pat = re.compile(r'^(\S+\.(?:kt|java)):(\d+)(?::\d+)?: error: ')
for name in ('kotlin.txt', 'javac.txt'):
    lines = open(os.path.join(r, name), errors='replace').read().split('\n')
    cur = None
    for line in lines:
        m = pat.match(line)
        if m:
            cur = errs[part_of(m.group(1))]; cur.append(line)
        elif line.startswith('error: '):
            cur = errs['?']; cur.append(line)
        elif cur is not None and line and not re.match(r'^\d+ errors?$', line) and not line.startswith('warning:'):
            cur[-1] += '\n' + line
for p, e in errs.items():
    open(os.path.join(r, 'errors-%s.txt' % p), 'w').write('\n'.join(e) + '\n')
total = sum(len(e) for e in errs.values())
print('compile errors per part: ' + ' '.join('%s=%d' % (p, len(errs[p])) for p in sorted(errs)))
print('compile errors in all: %d' % total)
if want:
    print('\n'.join(errs.get(want, [])))
PY
