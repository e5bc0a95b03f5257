#!/usr/bin/env python3
"""Writes the public.xml that makes aapt1 give each resource the numeric id that the shipped R files pin.

Usage: rpins.py PINS_DIR PASS1_R_TXT OUT_VALUES_DIR RES_DIR...
PINS_DIR holds the shipped R.java files (R.java, R.2.java ... of each package: one APK, one table). Pins whose
resource the first aapt pass did not make are skipped and counted. aapt1 insists that attr is type 0x01, while the
pins have it elsewhere: the type ids of attr and of the type pinned as 0x01 are swapped here and printed as
`swap AA BB`, so that typeswap.py swaps them back in the linked table. Pinned ids are declared as id items too.
"""
import os, re, sys

pins_dir, r_txt, out_dir, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
pins, by_id = {}, {}
for root, _, files in sorted(os.walk(pins_dir)):
    for fn in sorted(files):
        if not re.match(r"R(\.\d+)?\.java$", fn):
            continue
        typ = None
        for line in open(os.path.join(root, fn)):
            m = re.search(r"class (\w+)\s*\{", line)
            if m:
                typ = m.group(1)
                continue
            m = re.search(r"static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and typ and typ not in ("R", "styleable"):
                name, value = m.group(1), int(m.group(2), 0)
                key = (typ, name)
                if key in pins and pins[key] != value:
                    print(f"rpins: conflict {typ}/{name}: {pins[key]:#x} and {value:#x}", file=sys.stderr)
                    continue
                if value in by_id and by_id[value] != key:
                    print(f"rpins: {value:#x} pinned for {by_id[value]} and {key}", file=sys.stderr)
                    continue
                pins[key], by_id[value] = value, key

existing = set()
for line in open(r_txt):
    parts = line.split()
    if len(parts) >= 3 and parts[0] == "int":
        existing.add((parts[1], parts[2]))

# R names dots as underscores: find the real names of styles (and of anything else so written) in the res
real = {}
for d in res_dirs:
    for root, _, files in os.walk(d):
        for fn in files:
            if fn.endswith(".xml") and os.path.basename(root).startswith("values"):
                for m in re.finditer(r'<style\s+name="([^"]+)"', open(os.path.join(root, fn), errors="replace").read()):
                    real[("style", m.group(1).replace(".", "_"))] = m.group(1)

types = {}
for (typ, _), value in pins.items():
    types.setdefault(typ, (value >> 16) & 0xff)
attr_type = types.get("attr", 1)
one = next((t for t, i in types.items() if i == 1), None)


def swapped(value):
    t = (value >> 16) & 0xff
    if t == attr_type:
        t = 1
    elif t == 1:
        t = attr_type
    return (value & 0xff00ffff) | (t << 16)


os.makedirs(out_dir, exist_ok=True)
kept, skipped = [], 0
for (typ, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
    if (typ, name) not in existing:
        skipped += 1
        continue
    kept.append(f'  <public type="{typ}" name="{real.get((typ, name), name)}" id="{swapped(value):#010x}"/>\n')
ids = [f'  <item type="id" name="{n}"/>\n' for (t, n) in sorted(pins) if t == "id" and (t, n) in existing]
with open(os.path.join(out_dir, "public.xml"), "w") as f:
    f.write("<resources>\n" + "".join(ids) + "".join(kept) + "</resources>\n")
print(f"rpins: {len(kept)} pins, {skipped} skipped (no such resource)", file=sys.stderr)
print(f"swap {attr_type:02x} 01")
