#!/usr/bin/env python3
"""Build step run by Maven in `initialize` (exec-maven-plugin): prepares what Maven can't do for an Android app.

1. Unpacks every AAR of the class path (target/aar-classpath.txt): classes.jar and libs/*.jar into target/classes,
   res/ into target/aars/<name>/res (rewritten where Debian's aapt v1 can't read it).
2. Links src/main/res with the AARs' res through aapt: R.java for the app, com.torvibex.app and each AAR's package
   (compiled into target/classes) and target/app.ap_, the resources file Robolectric loads.
3. Copies src/main/java into target/src-included, less the files named in build/excluded.txt (not compiled yet).
4. Writes target/classpath.txt (every compile jar and dir) and the Robolectric test config.
"""
import glob
import hashlib
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
CLASSES = os.path.join(TARGET, 'classes')
AARS = os.path.join(TARGET, 'aars')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')


def read_list(name):
    path = os.path.join(TARGET, name)
    return [p for p in open(path).read().strip().split(':') if p] if os.path.exists(path) else []


# the support-library names a pre-AndroidX AAR (SmartRefreshLayout) still uses, and their AndroidX names
SUPPORT = [('android/support/annotation/', 'androidx/annotation/'),
           ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
           ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
           ('android/support/v4/content/', 'androidx/core/content/'),
           ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
           ('android/support/v4/view/', 'androidx/core/view/'),
           ('android/support/v4/widget/', 'androidx/core/widget/'),
           ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool to their AndroidX names."""
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in SUPPORT:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            i += 1 if tag not in (5, 6) else 2
            continue
        i += 1
    out.append(data[pos:])
    return b''.join(out)


def unzip(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('.kotlin_module') or n.endswith('.class') and not n.startswith('META-INF/'):
                data = z.read(n)
                if not n.startswith(('androidx/', 'android/')) and b'android/support/' in data:
                    data = jetify(data)
                os.makedirs(os.path.dirname(os.path.join(dest, n)), exist_ok=True)
                open(os.path.join(dest, n), 'wb').write(data)


def rewrite_res(res):
    """aapt v1 can't read a few newer forms in library resources: rewrite them in the unpacked copy."""
    for d in glob.glob(os.path.join(res, '*-v[0-9][0-9]')):
        if int(d.rsplit('-v', 1)[1]) >= 30:  # newer than the framework aapt links against (API 29)
            shutil.rmtree(d)
    files = glob.glob(os.path.join(res, '**', '*.xml'), recursive=True)
    macros, fractions = {}, set()
    for path in files:
        text = open(path, encoding='utf-8').read()
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        fractions.update(re.findall(r'<dimen name="([^"]+)">[-\d.]+%</dimen>', text))
    for path in files:
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        new = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', new)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        for _ in range(3):
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'@dimen/([\w.]+)', lambda m: ('@fraction/' if m.group(1) in fractions else '@dimen/') + m.group(1), new)
        if os.sep + 'layout' in path:
            new = new.replace('"@id/', '"@+id/')
        # attributes newer than the framework aapt links against (API 29)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def stamp_of(paths):
    h = hashlib.sha1()
    for p in paths:
        for f in sorted(glob.glob(os.path.join(p, '**'), recursive=True)) if os.path.isdir(p) else [p]:
            if os.path.isfile(f):
                st = os.stat(f)
                h.update(f'{f}:{st.st_size}:{st.st_mtime_ns}'.encode())
    return h.hexdigest()


def unpack_aars(aars):
    os.makedirs(CLASSES, exist_ok=True)
    res_dirs, packages = [], []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(AARS, name)
        if not os.path.exists(os.path.join(out, '.done')):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    unzip(jar, CLASSES)
            if os.path.isdir(os.path.join(out, 'res')):
                rewrite_res(os.path.join(out, 'res'))
            open(os.path.join(out, '.done'), 'w').close()
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        m = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
    return res_dirs, packages


def add_lstar(text):
    """androidx.core reads ColorStateListItem_android_lStar (API 31), which the framework aapt links against lacks: add it
    to the styleable, in attribute order, so colour state lists inflate on SDK 35."""
    m = re.search(r'int\[\] ColorStateListItem = \{([^}]*)\};', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        return text
    ids = [int(v, 16) for v in m.group(1).replace(',', ' ').split()]
    fields = dict((int(i), n) for n, i in re.findall(r'int ColorStateListItem_(\w+) = (\d+);', text))
    pairs = sorted([(ids[i], fields[i]) for i in range(len(ids))] + [(0x01010647, 'android_lStar')])
    text = re.sub(r'\s*public static final int ColorStateListItem_\w+ = \d+;', '', text)
    decl = 'int[] ColorStateListItem = {' + ', '.join('0x%08x' % v for v, _ in pairs) + '};'
    decl += ''.join(f'\n        public static final int ColorStateListItem_{n} = {i};' for i, (_, n) in enumerate(pairs))
    return text[:m.start()] + decl + text[m.end():]


def link_resources(res_dirs, packages):
    app_res = os.path.join(BASE, 'src/main/res')
    assets = os.path.join(BASE, 'src/main/assets')
    gen = os.path.join(TARGET, 'generated-r')
    stamp_file = os.path.join(TARGET, 'r.stamp')
    inputs = [app_res, assets, MANIFEST, __file__] + res_dirs
    stamp = stamp_of(inputs)
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = ['com.torvibex.app'] + [p for p in packages if p != 'com.lorraro.providence']
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(TARGET, 'app.ap_'), '--extra-packages', ':'.join(extra)]
    for d in [app_res] + res_dirs:
        if os.path.isdir(d):
            cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    sources = glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)
    for src in sources:
        text = open(src, encoding='utf-8').read()
        text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
        open(src, 'w', encoding='utf-8').write(add_lstar(text))
    subprocess.run(['javac', '-nowarn', '-proc:none', '-d', CLASSES] + sources, check=True)
    open(stamp_file, 'w').write(stamp)


def filter_sources():
    src = os.path.join(BASE, 'src/main/java')
    out = os.path.join(TARGET, 'src-included')
    excluded = [l.split('#')[0].strip() for l in open(os.path.join(BASE, 'build/excluded.txt'))
                if l.split('#')[0].strip()]
    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if not any(rel == e or rel.startswith(e.rstrip('/') + '/') for e in excluded):
                wanted.add(rel)
    for root, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), out)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(out, rel)
        if not os.path.exists(d) or os.path.getmtime(d) < os.path.getmtime(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)


def main():
    aars = read_list('aar-classpath.txt')
    res_dirs, packages = unpack_aars(aars)
    link_resources(res_dirs, packages)
    filter_sources()
    jars = [p for p in read_list('full-classpath.txt') if p.endswith('.jar')]
    open(os.path.join(TARGET, 'classpath.txt'), 'w').write(':'.join([CLASSES] + jars))
    config = os.path.join(CLASSES, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, 'w').write(f'android_resource_apk={TARGET}/app.ap_\n'
                            f'android_merged_manifest={MANIFEST}\n'
                            'android_custom_package=com.lorraro.providence\n')


main()
