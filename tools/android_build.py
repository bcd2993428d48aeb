#!/usr/bin/env python3
"""Android step of the Maven build (exec-maven-plugin, phase generate-sources).
 0. src/main/java and stubs/ (less stubs/backend and the paths in tools/excluded-sources.txt) -> target/src-main
 1. target/aar/main/*.aar -> res + manifest to target/aar-unpacked/<name>/, classes.jar + libs/*.jar -> target/classes;
    target/aar/test/*.aar -> classes into target/test-classes (e.g. androidx.test:monitor for Robolectric)
 2. tools/fixres.py: library res -> target/res-libs/<name>/, rewritten for aapt1
 3. target/fwext.apk: the API 30-35 public framework attrs etc. at their real ids (aapt1's framework-res is API 29)
 4. the committed R.java -> target/res-public/values/public.xml (all types but attr, anim, styleable)
 5. one aapt1 call -> target/app.ap_ and the R.java of every library package (the app's own R.java is the committed one)
"""
import argparse, hashlib, io, os, re, shutil, subprocess, sys, tempfile, time, zipfile

ap = argparse.ArgumentParser()
for a in ('basedir', 'target', 'package', 'android-all'): ap.add_argument('--' + a, required=True)
ap.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
o = ap.parse_args()
B, T = o.basedir, o.target
TOOLS = os.path.join(B, 'tools')
MANIFEST, RES, ASSETS = (os.path.join(B, 'src', 'main', n) for n in ('AndroidManifest.xml', 'res', 'assets'))
RJAVA = os.path.join(B, 'src', 'main', 'java', *o.package.split('.'), 'R.java')
GEN, APK = os.path.join(T, 'generated-sources', 'aapt'), os.path.join(T, 'app.ap_')
t0 = time.time()


def log(*a): print('[android_build]', *a, flush=True)


def tree(*roots):
    for r in roots:
        if os.path.isfile(r): yield r
        for d, _, fs in os.walk(r):
            for f in fs: yield os.path.join(d, f)


# 0. sources
excluded = set()
exf = os.path.join(TOOLS, 'excluded-sources.txt')
if os.path.exists(exf):
    excluded = {l.strip() for l in open(exf, encoding='utf-8') if l.strip() and not l.startswith('#')}
src_out = os.path.join(T, 'src-main')
wanted = {}
for root in ('src/main/java', 'stubs'):
    for f in tree(os.path.join(B, root)):
        rel = os.path.relpath(f, B)
        if rel.startswith('stubs/backend/') or rel in excluded or not f.endswith(('.kt', '.java')): continue
        wanted[os.path.relpath(f, os.path.join(B, root))] = f
for f in list(tree(src_out)):
    if os.path.relpath(f, src_out) not in wanted: os.remove(f)
for rel, f in wanted.items():
    d = os.path.join(src_out, rel)
    if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(f) or os.path.getsize(d) != os.path.getsize(f):
        os.makedirs(os.path.dirname(d), exist_ok=True); shutil.copy2(f, d)
log(f'{len(wanted)} sources, {len(excluded)} left out (tools/excluded-sources.txt)')

# up-to-date check for the rest (keeps outputs and their mtimes, so reruns stay incremental)
h = hashlib.sha256()
for f in sorted(tree(os.path.join(T, 'aar'), RES, ASSETS, RJAVA, MANIFEST, __file__, os.path.join(TOOLS, 'fixres.py'))):
    st = os.stat(f); h.update(f'{f}|{st.st_size}|{st.st_mtime_ns}\n'.encode())
stamp = os.path.join(T, 'android_build.stamp')
if os.path.exists(stamp) and open(stamp).read() == h.hexdigest() and os.path.exists(APK) and os.path.isdir(GEN):
    log('resources up to date'); sys.exit(0)
if os.path.exists(stamp): os.remove(stamp)


def unzip_classes(src, dest):
    with zipfile.ZipFile(src) as z:
        for n in z.namelist():
            if n.endswith('/') or n.upper().startswith('META-INF/MANIFEST') or re.match(r'(?i)META-INF/.*\.(SF|RSA|DSA)$', n) \
                    or n == 'module-info.class' or n.startswith('META-INF/versions/'):
                continue
            p = os.path.join(dest, n); os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, 'wb') as f: f.write(z.read(n))


# 1. AARs
unp = os.path.join(T, 'aar-unpacked'); shutil.rmtree(unp, ignore_errors=True)
packages = []
for kind, cdir in (('main', os.path.join(T, 'classes')), ('test', os.path.join(T, 'test-classes'))):
    adir = os.path.join(T, 'aar', kind)
    if not os.path.isdir(adir): continue
    os.makedirs(cdir, exist_ok=True)
    for f in sorted(os.listdir(adir)):
        if not f.endswith('.aar'): continue
        name = f[:-4]
        with zipfile.ZipFile(os.path.join(adir, f)) as z:
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    unzip_classes(io.BytesIO(z.read(n)), cdir)
                elif kind == 'main' and (n.startswith('res/') or n.startswith('assets/') or n == 'AndroidManifest.xml') \
                        and not n.endswith('/'):
                    p = os.path.join(unp, name, n); os.makedirs(os.path.dirname(p), exist_ok=True)
                    with open(p, 'wb') as w: w.write(z.read(n))
        mf = os.path.join(unp, name, 'AndroidManifest.xml')
        if kind == 'main' and os.path.exists(mf):
            m = re.search(r'package="([^"]+)"', open(mf, encoding='utf-8').read())
            if m and m.group(1) != o.package: packages.append(m.group(1))
log(f'AAR classes unpacked ({time.time() - t0:.1f}s)')

# 2. library res fix-up for aapt1
libres = os.path.join(T, 'res-libs')
subprocess.run([sys.executable, os.path.join(TOOLS, 'fixres.py'), unp, libres], check=True,
               stderr=open(os.path.join(T, 'fixres.log'), 'w'))

# 3. fwext.apk: public framework resources newer than API 29, from android-all's android.R$* classes
fwext = os.path.join(T, 'fwext.apk')
if not os.path.exists(fwext):
    dump = subprocess.run(['aapt', 'dump', 'resources', o.framework], capture_output=True, text=True).stdout
    have = {f'android:{t.replace("-private", "")}/{n}' for t, n in re.findall(r'android:\^?([\w-]+)/([\w.]+)', dump)}
    tmp = tempfile.mkdtemp(dir=T)
    with zipfile.ZipFile(o.android_all) as z:
        classes = [n for n in z.namelist() if re.fullmatch(r'android/R\$\w+\.class', n)]
        for n in classes: z.extract(n, tmp)
    decl, pub = [], []
    for t in ('attr', 'color', 'dimen', 'style', 'string', 'id', 'drawable', 'integer', 'bool'):
        if f'android/R${t}.class' not in classes: continue
        out = subprocess.run(['javap', '-constants', '-cp', tmp, f'android.R${t}'], capture_output=True, text=True).stdout
        for name, val in re.findall(r'public static final int (\w+) = (-?\d+);', out):
            rname = name.replace('_', '.') if t == 'style' else name
            if f'android:{t}/{rname}' in have or f'android:{t}/{name}' in have: continue
            if t == 'attr': decl.append(f'  <attr name="{rname}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>')
            elif t == 'style': decl.append(f'  <style name="{rname}"/>')
            elif t == 'id': decl.append(f'  <item type="id" name="{rname}"/>')
            elif t == 'drawable': decl.append(f'  <drawable name="{rname}">#00000000</drawable>')
            else: decl.append(f'  <{t} name="{rname}">' + {'color': '#ff000000', 'dimen': '0dp', 'string': 'x', 'integer': '0', 'bool': 'false'}[t] + f'</{t}>')
            pub.append(f'  <public type="{t}" name="{rname}" id="0x{int(val) & 0xffffffff:08x}"/>')
    os.makedirs(os.path.join(tmp, 'res', 'values'))
    open(os.path.join(tmp, 'res', 'values', 'values.xml'), 'w').write('<resources>\n' + '\n'.join(decl) + '\n</resources>\n')
    open(os.path.join(tmp, 'res', 'values', 'public.xml'), 'w').write('<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
    open(os.path.join(tmp, 'AndroidManifest.xml'), 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    r = subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(tmp, 'AndroidManifest.xml'), '-S', os.path.join(tmp, 'res'),
                        '-I', o.framework, '-F', fwext], capture_output=True, text=True)
    if r.returncode != 0: sys.exit('fwext.apk failed: ' + r.stderr[-2000:])
    shutil.rmtree(tmp)
    log(f'fwext.apk: {len(pub)} framework resources of API 30+')

# 4. public.xml from the committed R.java
src = re.sub(r'private \w+\(\) \{\s*\}', '', open(RJAVA, encoding='utf-8').read())  # empty constructors would end a class body early
stylenames, defined = {}, set()  # only resources that res/ defines are pinned (aapt1 refuses a public undefined one)
for f in tree(RES):
    folder = os.path.basename(os.path.dirname(f))
    if folder.startswith('values') and f.endswith('.xml'):
        for t, n in re.findall(r'<([\w-]+)\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
            t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(t, t)
            defined.add((t, n.replace('.', '_')))
            if t == 'style': stylenames[n.replace('.', '_')] = n
        for t, n in re.findall(r'<item[^>]*type="(\w+)"[^>]*name="([^"]+)"', open(f, encoding='utf-8').read()):
            defined.add((t, n))
        for n, t in re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="(\w+)"', open(f, encoding='utf-8').read()):
            defined.add((t, n))
    else:
        defined.add((folder.split('-')[0], os.path.basename(f).split('.')[0]))
pub = os.path.join(T, 'res-public'); shutil.rmtree(pub, ignore_errors=True); os.makedirs(os.path.join(pub, 'values'))
ents = []
for m in re.finditer(r'public static (?:final )?class (\w+)\s*\{(.*?)\n\s*\}', src, re.S):
    t = m.group(1)
    if t in ('styleable', 'attr', 'anim'): continue  # aapt1 cannot pin these: attr must be type 0x01
    for n, v in re.findall(r'public static (?:final )?int (\w+)\s*=\s*(-?(?:0x[0-9a-fA-F]+|\d+))\s*;', m.group(2)):
        if t != 'id' and (t, n) not in defined: continue
        if t == 'style': n = stylenames.get(n, n)
        ents.append(f'  <public type="{t}" name="{n}" id="0x{int(v, 0) & 0xffffffff:08x}"/>')
        if t == 'id': ents.append(f'  <item type="id" name="{n}"/>')  # '@+id/x' alone is not 'defined' for public.xml
open(os.path.join(pub, 'values', 'public.xml'), 'w').write(
    '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(ents) + '\n</resources>\n')

# 5. aapt: app res, its pinned ids, every library's res; assets of the app and the libraries
assets = os.path.join(T, 'assets'); shutil.rmtree(assets, ignore_errors=True); os.makedirs(assets)
for d in [os.path.join(unp, n, 'assets') for n in sorted(os.listdir(unp))] + [ASSETS]:
    if os.path.isdir(d): shutil.copytree(d, assets, dirs_exist_ok=True)
mpath = os.path.join(T, 'AndroidManifest.xml'); shutil.copy(MANIFEST, mpath)
rtmp = os.path.join(T, 'aapt-r'); shutil.rmtree(rtmp, ignore_errors=True); os.makedirs(rtmp)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', mpath, '-S', RES, '-S', pub]
for d in sorted(os.listdir(libres)): cmd += ['-S', os.path.join(libres, d)]
cmd += ['-I', o.framework, '-I', fwext, '--extra-packages', ':'.join(sorted(set(packages))),
        '-A', assets, '-J', rtmp, '-F', APK]
open(os.path.join(T, 'aapt-cmd.txt'), 'w').write(' '.join(cmd) + '\n')
r = subprocess.run(cmd, capture_output=True, text=True)
open(os.path.join(T, 'aapt.log'), 'w').write(r.stdout + r.stderr)
if r.returncode != 0:
    errs = [l for l in (r.stdout + r.stderr).splitlines() if 'error' in l.lower() and 'ResourceType W' not in l]
    print('\n'.join(errs[:60]), file=sys.stderr); sys.exit(f'aapt failed rc={r.returncode} (see target/aapt.log)')
os.remove(os.path.join(rtmp, *o.package.split('.'), 'R.java'))  # the committed R.java is the app's R
shutil.rmtree(GEN, ignore_errors=True); shutil.copytree(rtmp, GEN)
log(f'aapt ok: {len(set(packages))} library R classes, {sum(e.startswith("  <public") for e in ents)} pinned ids, '
    f'{time.time() - t0:.1f}s')
open(stamp, 'w').write(h.hexdigest())
