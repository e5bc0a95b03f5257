#!/usr/bin/env python3
"""Swaps two resource type ids of package 0x7f back after aapt1 linked with attr forced to type 0x01 (see rpins.py).

Usage: typeswap.py IN.ap_ OUT.ap_ IN_R.txt OUT_R.txt AA BB   (type ids in hex)
Rewrites resources.arsc (type string order, typeSpec/type ids, chunk order, every reference and attribute value,
bag keys and parents) and every binary XML in the apk (resource map, attribute and CDATA values), and R.txt.
"""
import re, struct, sys, zipfile

src, dst, rin, rout, A, B = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4], int(sys.argv[5], 16), int(sys.argv[6], 16)
REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def swap_id(v):
    if (v >> 24) == 0x7f:
        t = (v >> 16) & 0xff
        if t == A:
            return (v & 0xff00ffff) | (B << 16)
        if t == B:
            return (v & 0xff00ffff) | (A << 16)
    return v


def fix_value(buf, off):
    """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    if buf[off + 3] in REF_TYPES:
        struct.pack_into("<I", buf, off + 4, swap_id(struct.unpack_from("<I", buf, off + 4)[0]))


def fix_type_chunk(buf, off):
    header_size, size = struct.unpack_from("<HI", buf, off + 2)
    buf[off + 8] = swap_type(buf[off + 8])
    count, entries_start = struct.unpack_from("<II", buf, off + 12)
    for i in range(count):
        eo = struct.unpack_from("<I", buf, off + header_size + 4 * i)[0]
        if eo == 0xffffffff:
            continue
        e = off + entries_start + eo
        esize, flags = struct.unpack_from("<HH", buf, e)
        if flags & 0x0001:
            struct.pack_into("<I", buf, e + 8, swap_id(struct.unpack_from("<I", buf, e + 8)[0]))
            n = struct.unpack_from("<I", buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                struct.pack_into("<I", buf, m, swap_id(struct.unpack_from("<I", buf, m)[0]))
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def swap_type(t):
    return B if t == A else A if t == B else t


def fix_arsc(data):
    buf = bytearray(data)
    header_size = struct.unpack_from("<H", buf, 2)[0]
    off = header_size
    while off < len(buf):
        ctype, chs, csize = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0200 and struct.unpack_from("<I", buf, off + 8)[0] == 0x7f:
            buf[off:off + csize] = fix_package(bytes(buf[off:off + csize]))
        off += csize
    return bytes(buf)


def fix_package(data):
    buf = bytearray(data)
    header_size = struct.unpack_from("<H", buf, 2)[0]
    type_strings = struct.unpack_from("<I", buf, 268)[0]
    # the type string pool: string i names type i+1, so swap the offsets of A and B
    so = type_strings
    pool_header = struct.unpack_from("<H", buf, so + 2)[0]
    oa, ob = so + pool_header + 4 * (A - 1), so + pool_header + 4 * (B - 1)
    va, vb = struct.unpack_from("<I", buf, oa)[0], struct.unpack_from("<I", buf, ob)[0]
    struct.pack_into("<I", buf, oa, vb)
    struct.pack_into("<I", buf, ob, va)
    # walk the chunks after the header; group typeSpec + its types and reorder the groups by id
    head, groups, tail = [], {}, []
    off, current = header_size, None
    while off < len(buf):
        ctype, chs, csize = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0202:
            buf[off + 8] = swap_type(buf[off + 8])
            current = buf[off + 8]
            groups[current] = [(off, csize)]
        elif ctype == 0x0201:
            fix_type_chunk(buf, off)
            groups[buf[off + 8]].append((off, csize))
        elif current is None:
            head.append((off, csize))
        else:
            tail.append((off, csize))
        off += csize
    out = bytearray(buf[:header_size])
    for o, s in head + [c for t in sorted(groups) for c in groups[t]] + tail:
        out += buf[o:o + s]
    return bytes(out)


def fix_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    off = struct.unpack_from("<H", buf, 2)[0]
    while off < len(buf):
        ctype, chs, csize = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0180:
            for i in range(off + chs, off + csize, 4):
                struct.pack_into("<I", buf, i, swap_id(struct.unpack_from("<I", buf, i)[0]))
        elif ctype == 0x0102:
            ext = off + chs
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:
            fix_value(buf, off + chs + 4)
        off += csize
    return bytes(buf)


with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, "w") as zout:
    for info in zin.infolist():
        data = zin.read(info.filename)
        if info.filename == "resources.arsc":
            data = fix_arsc(data)
            info.compress_type = zipfile.ZIP_STORED
        elif info.filename.endswith(".xml"):
            data = fix_xml(data)
        zout.writestr(info, data)

with open(rout, "w") as out:
    for line in open(rin):
        out.write(re.sub(r"0x7f[0-9a-f]{6}", lambda m: f"{swap_id(int(m.group(0), 16)):#010x}", line))
