#!/usr/bin/env python3
"""Compiles the app's resources with aapt (aapt1) for the tests under Robolectric.

    python3 build/resources.py          (from the root; Maven runs it in process-test-classes)

What it does, all into target/:
  1. takes the resources of every AAR in target/lib (unpacked by build/libraries) into
     target/resources/aar/<name>/res, with the few changes that aapt1 (API 29) needs to read files
     written for aapt2 (see fix_values / fix_xml);
  2. reads the ids that the tree's R classes hold (R.java and R$kind.java under src/main/java) and
     writes a public.xml that gives each resource that the resources define the id its R class holds,
     so that the compiled code (which inlines those ids) and the resource table agree. Names held
     with different ids by different R classes are listed in target/resources/id-conflicts.txt
     (the R of the app's main package, com.zendemex.androidapp, wins; then the id most R classes hold);
  3. runs `aapt package` on src/main/AndroidManifest.xml, src/main/res, src/main/assets and the
     libraries' assets (target/resources/assets, the app's files first) and the
     libraries' resources into target/resources.ap_, and writes the symbols (R.txt) it gave;
  4. writes an R class for each library package (each AAR's own package, with the names of the AAR's
     R.txt and the ids of the table), compiles them into target/test-classes (library code reads its
     R at run time; the tree holds only a few of those fields), but none for the project's packages,
     whose R classes are in the tree;
  5. writes target/test-classes/com/android/tools/test_config.properties, which Robolectric reads
     (android_merged_manifest, android_resource_apk, android_custom_package).

Needs Debian's packages aapt and android-framework-res (override with AAPT / ANDROID_FRAMEWORK_RES).
"""
import collections
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
OUT = os.path.join(TARGET, 'resources')
SRC = os.path.join(ROOT, 'src', 'main')
JAVA = os.path.join(SRC, 'java')
APK = os.path.join(TARGET, 'resources.ap_')
TEST_CLASSES = os.path.join(TARGET, 'test-classes')
AAPT = os.environ.get('AAPT', 'aapt')
FRAMEWORK = os.environ.get('ANDROID_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
MAIN_PACKAGE = 'com.zendemex.androidapp'

# Library folders for platforms newer than API 29 (framework-res of Debian's aapt) are left out:
# they are written for platform features that aapt1 can't link.
MAX_API = 29

# android:attr names of framework-res; library files that name others (newer platforms) lose those.
FRAMEWORK_ATTRS = set()


def fail(msg):
    sys.exit('resources.py: ' + msg)


# ---------------------------------------------------------------------------------------------
# R classes of the tree

CLASS_RE = re.compile(r'class\s+(?:R\$)?(\w+)\s*\{')
STATIC_RE = re.compile(r'(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
FIELD_RE = re.compile(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')


def r_files():
    for d, _, fs in os.walk(JAVA):
        for f in fs:
            if f == 'R.java' or (f.startswith('R$') and f.endswith('.java')):
                yield os.path.join(d, f)


def tree_ids():
    """(kind, name) -> {id: [packages]} from every R class of the tree (styleable arrays aside)."""
    ids = collections.defaultdict(lambda: collections.defaultdict(list))
    for path in r_files():
        s = open(path, encoding='utf-8').read()
        s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
        s = re.sub(r'//[^\n]*', '', s)
        pkg = re.search(r'^\s*package\s+([\w.]+)', s, re.M).group(1)
        heads = [(m.start(), m.group(1)) for m in CLASS_RE.finditer(s)]
        for i, (start, kind) in enumerate(heads):
            if kind in ('R', 'styleable'):
                continue
            end = heads[i + 1][0] if i + 1 < len(heads) else len(s)
            for m in FIELD_RE.finditer(s, start, end):
                ids[(kind, m.group(1))][int(m.group(2), 0)].append(pkg)
            # blank finals assigned in the class's static block
            for block in re.finditer(r'static\s*\{([^}]*)\}', s[start:end]):
                for m in STATIC_RE.finditer(block.group(1)):
                    ids[(kind, m.group(1))][int(m.group(2), 0)].append(pkg)
    return ids


def attr_type(ids):
    votes = collections.Counter()
    for (kind, _), vals in ids.items():
        if kind == 'attr':
            for v, pkgs in vals.items():
                votes[(v >> 16) & 0xff] += len(pkgs)
    return votes.most_common(1)[0][0] if votes else 1


def packages(pkgs):
    pkgs = sorted(set(pkgs))
    return ', '.join(pkgs[:3]) + (' and %d more' % (len(pkgs) - 3) if len(pkgs) > 3 else '')


def choose_ids(ids):
    """One id per name: the main package's, else the one most R classes hold. Each kind keeps one
    type byte (the one most of its names have); a name whose only ids lie in another type's byte
    is left to aapt. Returns ({(kind, name): id}, [conflict lines])."""
    type_votes = collections.defaultdict(collections.Counter)
    for (kind, _), vals in ids.items():
        for v, pkgs in vals.items():
            type_votes[kind][v >> 16] += len(pkgs)
    type_of = {k: c.most_common(1)[0][0] for k, c in type_votes.items()}
    chosen, conflicts = {}, []
    for (kind, name), vals in sorted(ids.items()):
        ok = {v: p for v, p in vals.items() if v >> 16 == type_of[kind]}
        main = [v for v, p in ok.items() if MAIN_PACKAGE in p]
        if main:
            pick = main[0]
        elif ok:
            pick = max(ok, key=lambda v: (len(ok[v]), -v))
        else:
            pick = None
        if pick is not None:
            chosen[(kind, name)] = pick
        if len(vals) > 1 or pick is None:
            conflicts.append('%s/%s: %s' % (kind, name, '; '.join(
                '0x%08x%s in %s' % (v, ' (kept)' if v == pick else '', packages(p))
                for v, p in sorted(vals.items()))))
    # two names on one id: the first keeps it
    seen = {}
    for key, v in sorted(chosen.items(), key=lambda kv: (kv[1], kv[0])):
        if v in seen:
            conflicts.append('%s/%s: 0x%08x is also %s/%s; left to aapt' % (key + (v,) + seen[v]))
            del chosen[key]
        else:
            seen[v] = key
    return chosen, conflicts


# ---------------------------------------------------------------------------------------------
# library resources

def aar_files():
    lib = os.path.join(TARGET, 'lib')
    if not os.path.isdir(lib):
        fail('no target/lib: build the libraries first (mvn runs build/libraries)')
    return sorted(os.path.join(lib, f) for f in os.listdir(lib) if f.endswith('.aar'))


def newer(name):
    return name.startswith('android:') and name[8:] not in FRAMEWORK_ATTRS


def fix_values(text):
    """aapt2-only forms in a library's values file, for aapt1."""
    text = re.sub(r'<macro\b[^>]*?/>', '', text)
    text = re.sub(r'<macro\b.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<item\s+name="(android:[^"]+)"[^>]*?(?:/>|>.*?</item>)',
                  lambda m: '' if newer(m.group(1)) else m.group(0), text, flags=re.S)

    def styleable(m):
        body, seen = m.group(2), set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen or newer(name):
                return ''
            seen.add(name)
            if name.startswith('android:'):
                # an android attribute is only referred to here, never defined again
                return '<attr name="%s"/>' % name
            return a.group(0)
        body = re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', attr, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def fix_xml(text):
    return re.sub(r'\sandroid:(\w+)="[^"]*"',
                  lambda m: '' if newer('android:' + m.group(1)) else m.group(0), text)


ATTR_DEF_RE = re.compile(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', re.S)


def fix_attrs_across(lib_res, app_res):
    """An attr that several libraries define keeps the first definition (the others only refer to
    it); a style item naming an attr that nothing defines (a library newer than its served
    dependency) is left out."""
    files = []
    for res in lib_res:
        for d in sorted(os.listdir(res)):
            if d.split('-')[0] == 'values':
                files += [os.path.join(res, d, f) for f in sorted(os.listdir(os.path.join(res, d))) if f.endswith('.xml')]
    known = set(a for k, a in defined([app_res]) if k == 'attr') if app_res else set()
    texts = {}
    for path in files:
        text = open(path, encoding='utf-8').read()

        def attr(m):
            name = re.search(r'name="([^"]+)"', m.group(1))
            if not name or name.group(1).startswith('android:'):
                return m.group(0)
            name = name.group(1)
            defines = 'format=' in m.group(1) or (m.group(3) and '<enum' in m.group(3) or m.group(3) and '<flag' in m.group(3))
            if not defines:
                return m.group(0)
            if name in known:
                return '<attr name="%s"/>' % name
            known.add(name)
            return m.group(0)
        texts[path] = ATTR_DEF_RE.sub(attr, text)
    for path, text in texts.items():
        text = re.sub(r'<item\s+name="([\w.]+)"([^>]*?)(?:/>|>.*?</item>)',
                      lambda m: m.group(0) if m.group(1) in known or 'type=' in m.group(2) else '',
                      text, flags=re.S)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


def too_new(folder):
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) > MAX_API for q in folder.split('-')[1:])


def unpack_aars():
    """[(name, package, res dir, R.txt text)] for each AAR with resources."""
    base = os.path.join(OUT, 'aar')
    shutil.rmtree(base, ignore_errors=True)
    libs = []
    for aar in aar_files():
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else ''
            m = re.search(r'package="([^"]+)"', manifest)
            rtxt = z.read('R.txt').decode('utf-8') if 'R.txt' in names else ''
            res = [n for n in names if n.startswith('res/') and not n.endswith('/') and n.count('/') == 2
                   and not too_new(n.split('/')[1])]
            if not m:
                continue
            dest = os.path.join(base, name)
            macros = {}
            for n in res:
                if n.split('/')[1].startswith('values') and n.endswith('.xml'):
                    for k, v in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', z.read(n).decode('utf-8'), re.S):
                        macros[k] = v.strip()
            for n in names:
                # the library's assets (ThreeTenABP's time-zone rules among them), as the merger takes them
                if n.startswith('assets/') and not n.endswith('/'):
                    path = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as f:
                        f.write(z.read(n))
            for n in res:
                data = z.read(n)
                if n.endswith('.xml'):
                    text = data.decode('utf-8')
                    for _ in range(5):    # a macro may name another
                        text = re.sub(r'@macro/([\w.]+)', lambda mm: macros.get(mm.group(1), mm.group(0)), text)
                    text = fix_values(text) if n.split('/')[1].startswith('values') else fix_xml(text)
                    data = text.encode('utf-8')
                path = os.path.join(dest, n)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(data)
            libs.append((name, m.group(1), os.path.join(dest, 'res') if res else None, rtxt))
    return libs


# ---------------------------------------------------------------------------------------------
# what the resources define

def defined(res_dirs):
    """{(kind, name)} that the given res folders define."""
    out = set()
    for res in res_dirs:
        if not res or not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            kind = d.split('-')[0]
            folder = os.path.join(res, d)
            for f in os.listdir(folder):
                path = os.path.join(folder, f)
                if kind == 'values':
                    if f.endswith('.xml') and f != 'public.xml':
                        values_defined(path, out)
                    continue
                out.add((kind, f.split('.')[0]))
                if f.endswith('.xml'):
                    text = open(path, encoding='utf-8', errors='replace').read()
                    for i in re.findall(r'@\+id/([\w.]+)', text):
                        out.add(('id', i))
    return out


def values_defined(path, out):
    try:
        root = ET.parse(path).getroot()
    except ET.ParseError as e:
        fail('%s: %s' % (path, e))
    for el in root:
        tag, name = el.tag, el.get('name')
        if not isinstance(tag, str) or name is None:
            continue
        if tag == 'item':
            tag = el.get('type') or 'item'
        elif tag in ('string-array', 'integer-array'):
            tag = 'array'
        elif tag == 'declare-styleable':
            for a in el.findall('attr'):
                an = a.get('name')
                if an and not an.startswith('android:') and (a.get('format') or len(a)):
                    out.add(('attr', an))
            continue
        elif tag == 'eat-comment':
            continue
        out.add((tag, name.replace('.', '_') if tag == 'style' else name))
        if tag == 'attr':
            for e in el:
                if e.get('name'):
                    out.add(('id', e.get('name')))


def write_public(chosen, names, path, style_names):
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Generated by build/resources.py from the ids of the R classes in the tree. -->',
             '<resources>']
    count = 0
    for (kind, name), v in sorted(chosen.items(), key=lambda kv: kv[1]):
        if (kind, name) not in names:
            continue
        real = style_names.get(name, name) if kind == 'style' else name
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, real, swap_id(v)))
        count += 1
    lines.append('</resources>')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')
    return count


def style_real_names(res_dirs):
    """R field name (dots as underscores) -> the style's name in the resources."""
    out = {}
    for res in res_dirs:
        if not res or not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            if d.split('-')[0] != 'values':
                continue
            for f in os.listdir(os.path.join(res, d)):
                if f.endswith('.xml'):
                    for n in re.findall(r'<style\s[^>]*?name="([^"]+)"', open(os.path.join(res, d, f), encoding='utf-8').read()):
                        out.setdefault(n.replace('.', '_'), n)
    return out


# ---------------------------------------------------------------------------------------------
# aapt1 wants attr as the package's first type (0x7f01xxxx); the R classes hold attr at the type
# that aapt2 gave it (0x7f04xxxx, anim at 0x7f01). aapt runs with the two type ids swapped in
# public.xml, and the table, the compiled XML files and the symbols are swapped back after.

SWAP = {}
REF_TYPES = (0x01, 0x02, 0x07, 0x08)   # Res_value: reference, attribute, dynamic reference/attribute


def swap_id(v):
    if v >> 24 == 0x7f:
        t = SWAP.get((v >> 16) & 0xff)
        if t:
            return (v & 0xff00ffff) | (t << 16)
    return v


def swap_value(buf, at):
    """A Res_value (size, res0, dataType, data) at buf[at:at+8]."""
    if buf[at + 3] in REF_TYPES:
        v = int.from_bytes(buf[at + 4:at + 8], 'little')
        buf[at + 4:at + 8] = swap_id(v).to_bytes(4, 'little')


def u16(b, at):
    return int.from_bytes(b[at:at + 2], 'little')


def u32(b, at):
    return int.from_bytes(b[at:at + 4], 'little')


def swap_arsc(data):
    buf = bytearray(data)
    pos = u16(buf, 2)                     # past the table header
    while pos < len(buf):
        typ, hsize, size = u16(buf, pos), u16(buf, pos + 2), u32(buf, pos + 4)
        if typ == 0x0200:                 # package
            type_strings = pos + u32(buf, pos + 8 + 4 + 256)
            count = u32(buf, type_strings + 8)
            offs = type_strings + u16(buf, type_strings + 2)
            order = [buf[offs + 4 * i:offs + 4 * i + 4] for i in range(count)]
            for a, b in SWAP.items():
                if a <= count and b <= count:
                    buf[offs + 4 * (b - 1):offs + 4 * b] = order[a - 1]
            c = pos + hsize
            while c < pos + size:
                ctyp, chs, csz = u16(buf, c), u16(buf, c + 2), u32(buf, c + 4)
                if ctyp in (0x0201, 0x0202):
                    buf[c + 8] = SWAP.get(buf[c + 8], buf[c + 8])
                if ctyp == 0x0201:        # type: entries
                    n, start = u32(buf, c + 12), c + u32(buf, c + 16)
                    for i in range(n):
                        off = u32(buf, c + chs + 4 * i)
                        if off == 0xffffffff:
                            continue
                        e = start + off
                        esize, flags = u16(buf, e), u16(buf, e + 2)
                        if flags & 0x0001:    # map entry: parent, count, (name, value)*
                            buf[e + 8:e + 12] = swap_id(u32(buf, e + 8)).to_bytes(4, 'little')
                            m = e + esize
                            for _ in range(u32(buf, e + 12)):
                                buf[m:m + 4] = swap_id(u32(buf, m)).to_bytes(4, 'little')
                                swap_value(buf, m + 4)
                                m += 12
                        else:
                            swap_value(buf, e + esize)
                c += csz
        pos += size
    return bytes(buf)


def swap_xml(data):
    buf = bytearray(data)
    pos = u16(buf, 2)
    while pos < len(buf):
        typ, hsize, size = u16(buf, pos), u16(buf, pos + 2), u32(buf, pos + 4)
        if typ == 0x0180:                 # resource map: attribute ids
            for at in range(pos + hsize, pos + size, 4):
                buf[at:at + 4] = swap_id(u32(buf, at)).to_bytes(4, 'little')
        elif typ == 0x0102:               # start element
            ext = pos + hsize
            start, asize, count = u16(buf, ext + 8), u16(buf, ext + 10), u16(buf, ext + 12)
            for i in range(count):
                swap_value(buf, ext + start + i * asize + 12)
        elif typ == 0x0104:               # CDATA
            swap_value(buf, pos + hsize + 4)
        pos += size
    return bytes(buf)


def swap_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(tmp, 'w') as dst:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == 'resources.arsc':
                data = swap_arsc(data)
            elif info.filename.endswith('.xml') and data[:4] == b'\x03\x00\x08\x00':
                data = swap_xml(data)
            dst.writestr(info, data)
    os.replace(tmp, path)


# ---------------------------------------------------------------------------------------------

def merge_assets():
    """src/main/assets and each library's assets in one folder; a file the app has stays the app's."""
    out = os.path.join(OUT, 'assets')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for d in [os.path.join(SRC, 'assets')] + sorted(glob_dirs(os.path.join(OUT, 'aar'), 'assets')):
        if os.path.isdir(d):
            shutil.copytree(d, out, dirs_exist_ok=True, copy_function=lambda a, b: None if os.path.exists(b) else shutil.copy2(a, b))
    return out


def glob_dirs(base, name):
    return [os.path.join(base, d, name) for d in os.listdir(base)] if os.path.isdir(base) else []


def run_aapt(res_dirs, manifest, symbols):
    cmd = [AAPT, 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-F', APK,
           '-J', os.path.join(OUT, 'r-main'), '--output-text-symbols', symbols]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-A', merge_assets()]
    os.makedirs(os.path.join(OUT, 'r-main'), exist_ok=True)
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    with open(os.path.join(OUT, 'aapt.log'), 'w') as f:
        f.write(' '.join(cmd) + '\n' + p.stdout)
    return p.returncode, p.stdout


def read_symbols(path):
    """R.txt: 'int kind name 0x..' / 'int[] styleable name { .. }' -> {(kind, name): line value}."""
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            value = parts[3].strip()
            value = re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), value)
            out[(parts[1], parts[2])] = (parts[0], value)
    return out


def library_fields(rtxt, symbols):
    """{kind: [(type, field, value)]} for an AAR's R.txt: ids from the table; a name the table
    lacks (a folder for a newer platform left out) keeps 0. A styleable lists its attributes by the
    new ids, sorted as the platform wants them, android attributes with their own (public) ids,
    also those newer than API 29."""
    kinds = collections.defaultdict(list)
    styleable = None
    for line in rtxt.splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        typ, kind, field, value = parts
        if kind != 'styleable':
            kinds[kind].append(('int', field, symbols.get((kind, field), ('int', '0'))[1]))
            continue
        if typ == 'int[]':
            styleable = [field, [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', value)], []]
            kinds['styleable'].append(styleable)
        elif styleable and field.startswith(styleable[0] + '_'):
            attr = field[len(styleable[0]) + 1:]
            index = int(value)
            if attr.startswith('android_'):
                attr_id = styleable[1][index]
            else:
                attr_id = int(symbols.get(('attr', attr), ('int', '0'))[1], 16)
            if attr_id:
                styleable[2].append((attr_id, field))
    out = collections.defaultdict(list)
    for kind, items in kinds.items():
        if kind != 'styleable':
            out[kind] = items
            continue
        for name, _, attrs in items:
            attrs.sort()
            out[kind].append(('int[]', name, '{ %s }' % ', '.join('0x%08x' % a for a, _ in attrs)))
            out[kind] += [('int', f, str(i)) for i, (_, f) in enumerate(attrs)]
    return out


def write_library_r(libs, symbols):
    src = os.path.join(OUT, 'r-src')
    shutil.rmtree(src, ignore_errors=True)
    files, done = [], set()
    for name, pkg, _, rtxt in libs:
        if pkg in done or pkg.startswith('com.zendemex') or not rtxt.strip():
            continue
        done.add(pkg)
        kinds = library_fields(rtxt, symbols)
        body = ['package %s;' % pkg, '', '/** Generated by build/resources.py for the tests. */',
                'public final class R {']
        for kind in sorted(kinds):
            body.append('  public static final class %s {' % kind)
            for typ, field, value in kinds[kind]:
                if typ == 'int[]':
                    body.append('    public static final int[] %s = %s;' % (field, value))
                else:
                    body.append('    public static final int %s = %s;' % (field, value))
            body.append('  }')
        body.append('}')
        path = os.path.join(src, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as f:
            f.write('\n'.join(body) + '\n')
        files.append(path)
    if files:
        os.makedirs(TEST_CLASSES, exist_ok=True)
        argfile = os.path.join(OUT, 'r-src.args')
        with open(argfile, 'w') as f:
            f.write('\n'.join(files) + '\n')
        p = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-source', '17', '-target', '17',
                            '-J-Xmx2g', '-d', TEST_CLASSES, '@' + argfile],
                           stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        if p.returncode:
            fail('javac of the library R classes failed:\n' + p.stdout[-3000:])
    return len(files)


def framework_attrs():
    p = subprocess.run([AAPT, 'dump', 'resources', FRAMEWORK], stdout=subprocess.PIPE, text=True)
    return set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', p.stdout))


def write_ids(names, path):
    """Every id that a file defines with @+id, declared in values too: aapt1 doesn't count an id
    made in a library's file as defined when public.xml names it."""
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Generated by build/resources.py -->', '<resources>']
    lines += ['  <item type="id" name="%s"/>' % n for k, n in sorted(names) if k == 'id']
    lines.append('</resources>')
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def check_tools():
    if shutil.which(AAPT) is None or not os.path.isfile(FRAMEWORK):
        fail('needs Debian\'s aapt and android-framework-res (apt-get install aapt android-framework-res)')


def main():
    check_tools()
    FRAMEWORK_ATTRS.update(framework_attrs())
    if not FRAMEWORK_ATTRS:
        fail('no attributes read from ' + FRAMEWORK)
    manifest = os.path.join(SRC, 'AndroidManifest.xml')
    app_res = os.path.join(SRC, 'res')
    os.makedirs(OUT, exist_ok=True)

    libs = unpack_aars()
    lib_res = [r for _, _, r, _ in libs if r]
    fix_attrs_across(lib_res, app_res if os.path.isdir(app_res) else None)

    # the app's resources, with the generated public.xml and ids.xml beside them
    work_res = os.path.join(OUT, 'app', 'res')
    shutil.rmtree(os.path.dirname(work_res), ignore_errors=True)
    if os.path.isdir(app_res):
        shutil.copytree(app_res, work_res)
    os.makedirs(os.path.join(work_res, 'values'), exist_ok=True)
    ids = tree_ids()
    at = attr_type(ids)
    if at != 1:
        SWAP.update({1: at, at: 1})
    chosen, conflicts = choose_ids(ids)
    with open(os.path.join(OUT, 'id-conflicts.txt'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(conflicts) + '\n')
    res_dirs = [work_res] + lib_res
    names = defined(res_dirs)
    write_ids(names, os.path.join(work_res, 'values', 'zz_ids.xml'))
    public = write_public(chosen, names, os.path.join(work_res, 'values', 'public.xml'),
                          style_real_names(res_dirs))
    for kind, name in sorted(defined([app_res]) - set(chosen)):
        print('resources.py: warning: %s/%s has no id in the R classes' % (kind, name))

    symbols_dir = os.path.join(OUT, 'symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    rc, log = run_aapt(res_dirs, manifest, symbols_dir)
    if rc:
        fail('aapt failed (target/resources/aapt.log):\n' + log[-4000:])
    if SWAP:
        swap_apk(APK)
    symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    nr = write_library_r(libs, symbols)

    props = os.path.join(TEST_CLASSES, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w', encoding='utf-8') as f:
        f.write('# Generated by build/resources.py\n')
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % APK)
        f.write('android_custom_package=%s\n' % MAIN_PACKAGE)
    print('resources.py: %d resources (%d with the ids of the R classes, %d names with conflicting ids), '
          '%d library R classes, %s' % (len(symbols), public, len(conflicts), nr, os.path.relpath(APK, ROOT)))


if __name__ == '__main__':
    main()
