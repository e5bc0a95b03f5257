#!/usr/bin/env python3
"""Computes the flat, pinned dependency list for aars/pom.xml (highest version wins, as Gradle does).

Usage: tools/closure.py roots.txt  (one group:artifact:version a line)
Poms are fetched into the local Maven repository with `mvn dependency:get`; prints group:artifact:version:packaging.
"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET
import tempfile

REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(gav):
    g, a, v = gav
    if not os.path.exists(pom_path(g, a, v)):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", "-Dtransitive=false", f"-Dartifact={g}:{a}:{v}:pom"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return os.path.exists(pom_path(g, a, v))


def fetch_all(gavs):
    """One Maven run for the whole wave (parallel runs race on the local repository), then one a pom for any left."""
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if missing:
        deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                       "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                       for g, a, v in missing)
        tmp = tempfile.mkdtemp()
        open(os.path.join(tmp, "pom.xml"), "w").write(
            '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>closure</artifactId>'
            f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(tmp, "pom.xml"), "dependency:resolve"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return {x: fetch(x) for x in gavs}


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def load(g, a, v, seen=None):
    """Returns (packaging, props, managed, deps) of a pom, parents merged."""
    root = ET.parse(pom_path(g, a, v)).getroot()
    props, managed = {}, {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        if fetch((pg, pa, pv)):
            _, props, managed, _ = load(pg, pa, pv)
    props = dict(props)
    props.update({"project.version": v, "project.groupId": g, "pom.version": v, "version": v})
    pr = root.find(NS + "properties")
    if pr is not None:
        for p in pr:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()

    def sub(s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    managed = dict(managed)
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version"))
            if text(d, "scope") == "import" and fetch((dg, da, dv)):
                managed.update(load(dg, da, dv)[2])
            else:
                managed[(dg, da)] = dv
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = sub(text(d, "version")) or managed.get((dg, da))
            if dv:
                deps.append((dg, da, re.sub(r"[\[\]()]", "", dv).split(",")[0]))
    return sub(text(root, "packaging")) or "jar", props, managed, deps


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def main():
    roots = [tuple(l.strip().split(":")) for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
    best, pack, wave, failed = {}, {}, roots, []
    while wave:
        ok = fetch_all(sorted(set(wave)))
        nxt = []
        for gav, good in ok.items():
            g, a, v = gav
            if not good:
                failed.append(gav)
                continue
            if (g, a) in best and vkey(best[(g, a)]) >= vkey(v) and (g, a) in pack:
                continue
            best[(g, a)] = v
            pack[(g, a)], _, _, deps = load(g, a, v)
            for d in deps:
                if (d[0], d[1]) not in best or vkey(d[2]) > vkey(best[(d[0], d[1])]):
                    nxt.append(d)
        wave = nxt
    for (g, a), v in sorted(best.items()):
        print(f"{g}:{a}:{v}:{pack[(g, a)]}")
    for f in failed:
        print("FAILED " + ":".join(f), file=sys.stderr)


main()
