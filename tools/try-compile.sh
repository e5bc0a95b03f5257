#!/bin/bash
# Compiles some source files (e.g. a part's files waiting in src/pending/java) against the app as last built
# (app/target/classes), without touching the build: Kotlin first, then Java. Prints the compiler's errors.
# Usage: tools/try-compile.sh OUT_DIR FILE_OR_DIR...    (run `mvn -B -o compile -pl app -am` once before)
set -e
root="$(cd "$(dirname "$0")/.." && pwd)"
out="$1"; shift
m2="$HOME/.m2/repository"
kv=2.2.21
cpfile="$root/app/target/try-cp.txt"
if [ ! -s "$cpfile" ]; then
  (cd "$root" && mvn -B -o -q dependency:build-classpath -pl app -am -Dmdep.outputFile="$cpfile" -Dmdep.includeScope=compile >/dev/null)
fi
cp="$root/app/target/classes:$root/aars/target/classes:$(cat "$cpfile"):$m2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar"
kc=""
for a in kotlin-compiler-embeddable kotlin-stdlib kotlin-script-runtime kotlin-reflect kotlin-daemon-embeddable; do
  kc="$kc:$(ls $m2/org/jetbrains/kotlin/$a/$kv/$a-$kv.jar 2>/dev/null || ls $m2/org/jetbrains/kotlin/$a/*/$a-*.jar | tail -1)"
done
kc="$kc:$(ls $m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | tail -1):$(ls $m2/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar 2>/dev/null | tail -1):$(ls $m2/org/jetbrains/annotations/*/annotations-*.jar | tail -1)"
rm -rf "$out"; mkdir -p "$out/classes"
files=$(find "$@" -name '*.kt' -o -name '*.java' | sort -u)
kt=$(echo "$files" | grep '\.kt$' || true)
java=$(echo "$files" | grep '\.java$' || true)
if [ -n "$kt" ]; then
  java -Xmx${KOTLIN_XMX:-3g} -cp "${kc#:}" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
    -Xplugin="$root/app/target/kotlin-plugins/kotlin-parcelize-compiler.jar" -Xnullability-annotations=@android.annotation:warn \
    -cp "$cp:$m2/org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar" -d "$out/classes" $files 2>&1 | grep -v '^warning' || true
fi
if [ -n "$java" ]; then
  javac -nowarn -Xmaxerrs 2000 -proc:none -d "$out/classes" -cp "$out/classes:$cp" $java 2>&1 | grep -E 'error|\.java:' || true
fi
