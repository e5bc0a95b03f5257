#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ to OUT/<name>/res in a form that Debian's aapt1 (Android 10) compiles
against Debian's API-29 framework-res.apk.

Usage: ressanitize.py AAR_DIR OUT_DIR FRAMEWORK_SYMBOLS
FRAMEWORK_SYMBOLS holds `type/name` lines (the framework's resources). What aapt1 can't take is rewritten:
res folders for API levels above 29 are left out; android: attributes, style items and references to framework
resources that API 29 lacks are dropped (styleable entries dropped that way are listed in OUT/dropped-styleables.txt
so that RGen can put them back with their framework ids); <macro> is expanded; <id name> becomes <item type="id">;
a dimen given in % becomes an item; duplicate attrs in a declare-styleable and format= on android: attrs in one
are dropped; every @+id is declared in values so that forward @id references resolve.
Writes OUT/packages.txt: `<name> <manifest package>` a line.
"""
import os, re, shutil, sys
import xml.etree.ElementTree as ET

AAR_DIR, OUT, FW = sys.argv[1:4]
ANDROID = "{http://schemas.android.com/apk/res/android}"
known = set(l.strip() for l in open(FW))
REF = re.compile(r"^[@?](\*)?android:(?:(\w+)/)?([\w.]+)$")


def ref_ok(value):
    if value is None:
        return True
    m = REF.match(value.strip())
    if not m:
        return True
    typ = m.group(2) or "attr"
    return f"{typ}/{m.group(3)}" in known


def attr_ok(name):
    return f"attr/{name}" in known


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def clean_values(root, styleables, name):
    macros = {}
    for el in list(root):
        if el.tag == "macro":
            macros[el.get("name")] = (el.text or "").strip()
            root.remove(el)
    for el in list(root):
        tag = el.tag
        if tag == "id":
            el.tag, el.attrib["type"] = "item", "id"
        elif tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag, el.attrib["type"] = "item", "dimen"
        if not ref_ok(el.text):
            root.remove(el)
            continue
        if tag == "style":
            for item in list(el):
                n = item.get("name", "")
                if (n.startswith("android:") and not attr_ok(n[8:])) or not ref_ok(item.text):
                    el.remove(item)
            if not ref_ok(el.get("parent")):
                del el.attrib["parent"]
        elif tag == "declare-styleable":
            seen = set()
            for a in list(el):
                n = a.get("name", "")
                if n in seen:
                    el.remove(a)
                    continue
                seen.add(n)
                if n.startswith("android:"):
                    if not attr_ok(n[8:]):
                        el.remove(a)
                        styleables.append(f"{name} {el.get('name')} {n[8:]}")
                    else:
                        a.attrib.pop("format", None)
                        for c in list(a):
                            a.remove(c)
        elif tag in ("array", "string-array", "integer-array"):
            for item in list(el):
                if not ref_ok(item.text):
                    el.remove(item)
    return macros


def clean_xml(root, ids):
    for el in root.iter():
        for k in list(el.attrib):
            v = el.attrib[k]
            if k.startswith(ANDROID) and not attr_ok(k[len(ANDROID):]):
                del el.attrib[k]
            elif not ref_ok(v):
                del el.attrib[k]
            elif re.match(r"@\+?id/[\w.]+$", v):
                ids.add(v.split("/", 1)[1])


def write(tree, path, macros):
    ET.register_namespace("android", ANDROID[1:-1])
    ET.register_namespace("app", "http://schemas.android.com/apk/res-auto")
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    ET.register_namespace("aapt", "http://schemas.android.com/aapt")
    data = ET.tostring(tree.getroot(), encoding="unicode")
    data = data.replace("android.support.v7.widget.RecyclerView", "androidx.recyclerview.widget.RecyclerView")
    data = data.replace("android.support.v7.widget.", "androidx.appcompat.widget.")
    for k, v in macros.items():
        data = data.replace(f"@macro/{k}", v)
    with open(path, "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + data)


def main():
    os.makedirs(OUT, exist_ok=True)
    packages, dropped = [], []
    for name in sorted(os.listdir(AAR_DIR)):
        src = os.path.join(AAR_DIR, name, "res")
        manifest = os.path.join(AAR_DIR, name, "AndroidManifest.xml")
        if os.path.exists(manifest):
            packages.append(f"{name} {ET.parse(manifest).getroot().get('package')}")
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        dst = os.path.join(OUT, name, "res")
        shutil.rmtree(dst, ignore_errors=True)
        ids, macros, parsed = set(), {}, []
        for folder in sorted(os.listdir(src)):
            if api_level(folder) > 29:
                continue
            for fn in sorted(os.listdir(os.path.join(src, folder))):
                path = os.path.join(src, folder, fn)
                os.makedirs(os.path.join(dst, folder), exist_ok=True)
                out = os.path.join(dst, folder, fn)
                if not fn.endswith(".xml"):
                    shutil.copy(path, out)
                    continue
                tree = ET.parse(path)
                if folder.startswith("values"):
                    macros.update(clean_values(tree.getroot(), dropped, name))
                else:
                    clean_xml(tree.getroot(), ids)
                parsed.append((tree, out))
        for tree, out in parsed:
            write(tree, out, macros)
        if ids:
            os.makedirs(os.path.join(dst, "values"), exist_ok=True)
            with open(os.path.join(dst, "values", "sanitize-ids.xml"), "w") as f:
                f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    open(os.path.join(OUT, "packages.txt"), "w").write("\n".join(packages) + "\n")
    open(os.path.join(OUT, "dropped-styleables.txt"), "w").write("\n".join(dropped) + "\n")


main()
