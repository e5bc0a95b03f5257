#!/usr/bin/env python3
"""Points the classes of the few old libraries that still name the Support Library at its AndroidX classes.

Usage: jetify.py CLASSES_DIR   (rewrites the UTF-8 constants of each .class file that names a mapped class)
"""
import os, struct, sys

MAP = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/v4/content/res/ResourcesCompat", b"androidx/core/content/res/ResourcesCompat"),
    (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
    (b"android/support/v4/graphics/drawable/DrawableCompat", b"androidx/core/graphics/drawable/DrawableCompat"),
    (b"android/support/v4/util/SimpleArrayMap", b"androidx/collection/SimpleArrayMap"),
    (b"android/support/v7/widget/AppCompat", b"androidx/appcompat/widget/AppCompat"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
    (b"android/support/v7/widget/GridLayoutManager", b"androidx/recyclerview/widget/GridLayoutManager"),
    (b"android/support/v7/widget/LinearLayoutManager", b"androidx/recyclerview/widget/LinearLayoutManager"),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack_from(">H", data, 8)[0]
    out, i, n = bytearray(data[:10]), 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack_from(">H", data, i + 1)[0]
            s = data[i + 3:i + 3 + length]
            for old, new in MAP:
                s = s.replace(old, new)
            out += bytes([1]) + struct.pack(">H", len(s)) + s
            i += 3 + length
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


for root, _, files in os.walk(sys.argv[1]):
    for fn in files:
        if fn.endswith(".class"):
            path = os.path.join(root, fn)
            data = open(path, "rb").read()
            if any(old in data for old, _ in MAP):
                open(path, "wb").write(rewrite(data))
