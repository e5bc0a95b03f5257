#!/usr/bin/env python3
"""Moves the source files that don't compile yet from src/main/java to src/pending/java (same package path), with
every file that names a class declared in a moved file, until the app module compiles.

Usage: tools/quarantine.py LOG   (LOG: the output of `mvn -B compile -pl app -am`)
Prints the moved files. Run the build again after it and repeat while it moves something.
"""
import os, re, sys

MAIN, PENDING = "src/main/java", "src/pending/java"
log = open(sys.argv[1], errors="replace").read()
bad = set()
for m in re.finditer(r"^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:kt|java))(?::\[?\d+)", log, re.M):
    p = os.path.relpath(m.group(1), os.getcwd())
    if p.startswith(MAIN + "/"):
        bad.add(p)

sources = {}
for root, _, files in os.walk(MAIN):
    for fn in files:
        if fn.endswith((".kt", ".java")):
            p = os.path.join(root, fn)
            sources[p] = open(p, errors="replace").read()


def declared(text):
    pkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
    names = set(re.findall(r"^(?:[\w@]+\s+)*(?:class|interface|object|enum class|annotation class|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)", text, re.M))
    return (pkg.group(1) if pkg else ""), names


def uses(text, pkg, names):
    own = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
    own = own.group(1) if own else ""
    for n in names:
        if re.search(rf"^\s*import\s+{re.escape(pkg)}\.{n}\b", text, re.M):
            return True
        if (own == pkg or re.search(rf"^\s*import\s+{re.escape(pkg)}\.\*", text, re.M)) and re.search(rf"\b{n}\b", text):
            return True
    return False


moved = set()
todo = set(bad)
while todo:
    p = todo.pop()
    if p in moved or p not in sources:
        continue
    moved.add(p)
    pkg, names = declared(sources[p])
    names = {n for n in names if len(n) > 2}
    if not names:
        continue
    for q, text in sources.items():
        if q not in moved and q not in todo and uses(text, pkg, names):
            todo.add(q)

for p in sorted(moved):
    dst = os.path.join(PENDING, os.path.relpath(p, MAIN))
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    os.rename(p, dst)
    print(p)
