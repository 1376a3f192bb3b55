#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml):
1. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes, test-only AARs into target/test-classes;
2. makes R with Debian's aapt from src/main/res and every AAR's res (two rewrites aapt v1 needs), and writes
   Robolectric's test_config.properties;
3. links the first-commit files named in scripts/sources.txt into target/generated-sources/app."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
NEWER_ATTRS = ('android:lStar',)  # attributes newer than Debian's API-29 framework


def unpack_aars():
    main = {os.path.basename(p) for p in glob.glob(f'{T}/aars/main/*.aar')}
    libs = []
    for aar in sorted(glob.glob(f'{T}/aars/all/*.aar')):
        name = os.path.basename(aar)[:-4]
        out = f'{T}/aars/x/{name}'
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        dest = f'{T}/classes' if name + '.aar' in main else f'{T}/test-classes'
        stamp = f'{dest}/.aar-{name}'
        if not os.path.exists(stamp):
            for jar in [f'{out}/classes.jar'] + glob.glob(f'{out}/libs/*.jar'):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if not n.endswith('/') and 'module-info.class' not in n and not n.startswith('META-INF/versions/9/module-info'):
                                z.extract(n, dest)
            open(stamp, 'w').close()
        libs.append(out)
    return libs


def fix_res(res):
    """aapt v1 rejects the <id name="x"/> shorthand, attributes newer than its framework, a format given to a
    framework attribute, aapt2's <macro> (inlined where it is referenced), ids named before they are declared,
    and resources for API levels above its framework's (dropped)."""
    for d in glob.glob(f'{res}/*-v3[0-9]*'):
        shutil.rmtree(d)
    macros = {}
    for f in glob.glob(f'{res}/values*/*.xml'):
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[m.group(1)] = m.group(2).strip()

    def expand(v, depth=0):
        return re.sub(r'@macro/(\w+)', lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 10 else v
    for f in glob.glob(f'{res}/*/*.xml'):
        s = open(f, encoding='utf-8').read()
        t = expand(s) if macros else s
        if '/values' in f:
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', t)
            for a in NEWER_ATTRS:
                t = re.sub(r'<attr name="%s"\s*/>' % re.escape(a), '', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
            t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
            t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        else:
            t = re.sub(r'="@id/', '="@+id/', t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)


def make_r(libs):
    gen = f'{T}/generated-sources/r'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages = [], []
    for lib in libs:
        if os.path.isdir(f'{lib}/res') and os.listdir(f'{lib}/res'):
            fix_res(f'{lib}/res')
            res_dirs += ['-S', f'{lib}/res']
        rtxt = f'{lib}/R.txt'
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            m = re.search(r'package="([^"]+)"', open(f'{lib}/AndroidManifest.xml').read())
            if m:
                packages.append(m.group(1))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', f'{ROOT}/src/main/AndroidManifest.xml',
           '-S', f'{ROOT}/src/main/res'] + res_dirs + ['-I', FRAMEWORK, '-J', gen,
           '-F', f'{T}/resources.ap_']
    if packages:
        cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
    with open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_merged_resources={ROOT}/src/main/res\n'
                f'android_merged_assets={ROOT}/src/main/assets\n'
                f'android_resource_apk={T}/resources.ap_\n'
                'android_custom_package=com.welbeno.en.flutter.comic_en\n')


def link_sources():
    out = f'{T}/generated-sources/app'
    shutil.rmtree(out, ignore_errors=True)
    base = f'{ROOT}/src/main/java'
    missing = []
    for line in open(f'{ROOT}/scripts/sources.txt'):
        rel = line.split('#')[0].strip()
        if not rel:
            continue
        if os.path.lexists(f'{out}/{rel}'):
            continue
        if not os.path.exists(f'{base}/{rel}'):
            missing.append(rel)
            continue
        os.makedirs(os.path.dirname(f'{out}/{rel}'), exist_ok=True)
        os.symlink(f'{base}/{rel}', f'{out}/{rel}')
    if missing:
        sys.exit('scripts/sources.txt names missing files: ' + ' '.join(missing))
    os.makedirs(out, exist_ok=True)


if __name__ == '__main__':
    os.makedirs(f'{T}/classes', exist_ok=True)
    os.makedirs(f'{T}/test-classes', exist_ok=True)
    make_r(unpack_aars())
    link_sources()
