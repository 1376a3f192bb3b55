#!/usr/bin/env python3
"""Writes the flat dependency list of pom.xml from scripts/seed.txt.

Maven can't resolve the AndroidX/Koin graph as the poms give it (AARs named without <type>aar</type>, exact
version ranges between siblings, multiplatform roots). This script lets Maven collect the graph of the seed
(pinning each conflicting artifact at the highest version asked for), then lists every artifact of the graph
directly, with its own packaging as type and all its transitive dependencies excluded.
Usage: python3 scripts/deps.py   (rewrites the part of pom.xml between the DEPENDENCIES markers)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
# Multiplatform roots and desktop parts: Android/JVM builds use their -android/-jvm variants or AndroidX
# (Coil's -jvm core parts: coil-network-okhttp-jvm runs on their -android variants, which the app uses).
SKIP = re.compile(r'^(org\.jetbrains\.compose\.|org\.jetbrains\.skiko:|org\.jetbrains\.androidx\.|'
                  r'org\.jetbrains\.kotlin:kotlin-stdlib-common|org\.jetbrains\.kotlin:kotlin-stdlib-jdk|'
                  r'com\.google\.guava:listenablefuture:9999|io\.coil-kt\.coil3:coil-(core|network-core)-jvm$)')


def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (1, 0, x) for x in re.split(r'[.\-]', v)]


def seed():
    out = []
    for line in open(os.path.join(ROOT, 'scripts/seed.txt')):
        line = line.split('#')[0].strip()
        if line:
            p = line.split(':')
            out.append((p[0], p[1], p[2], p[3] if len(p) > 3 else 'jar', p[4] if len(p) > 4 else 'compile'))
    return out


def dep(g, a, v, t, s, excl=False):
    x = f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
    if t != 'jar':
        x += f'<type>{t}</type>'
    if s != 'compile':
        x += f'<scope>{s}</scope>'
    if excl:
        x += '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    return x + '</dependency>'


def collect(pins):
    d = tempfile.mkdtemp(prefix='deps-')
    deps = ''.join(dep(*s) for s in seed())
    mgmt = ''.join(dep(g, a, v, t, 'compile') for (g, a), v in sorted(pins.items()) for t in ('jar', 'aar'))
    open(f'{d}/pom.xml', 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>seed</groupId>'
        f'<artifactId>seed</artifactId><version>1</version><dependencyManagement><dependencies>{mgmt}'
        f'</dependencies></dependencyManagement><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-q', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', '-Dverbose',
                        f'-DoutputFile={d}/tree.txt'], cwd=d, capture_output=True, text=True)
    if r.returncode == 0:
        return open(f'{d}/tree.txt').read(), None
    return None, r.stdout + r.stderr


def main():
    pins = {}
    while True:
        tree, err = collect(pins)
        if tree is not None:
            break
        m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', err)
        if not m:
            sys.exit(err)
        found = {}
        for path in m.group(1).split(', '):
            g, a, _, v = path.split(' -> ')[-1].split(':')[:4]
            v = v.strip('[]').split(',')[0]
            found.setdefault((g, a), []).append(v)
        before = dict(pins)
        for ga, vs in found.items():
            pins[ga] = max(vs + [pins.get(ga, vs[0])], key=vkey)
            print('pin', ga, pins[ga], file=sys.stderr)
        if pins == before:
            sys.exit('no progress: ' + m.group(0))
    best, scope = {}, {}
    for line in tree.splitlines()[1:]:
        m = re.search(r'([\w.\-]+):([\w.\-]+):([\w\-]+):(?:[\w\-]+:)?([\w.\-]+):(compile|runtime|test|provided)', line)
        if not m:
            continue
        g, a, t, v, s = m.groups()
        c = re.search(r'omitted for conflict with ([\w.\-]+)', line)
        if c:
            v = max(v, c.group(1), key=vkey)
        if (g, a) in pins:
            v = pins[(g, a)]
        best[(g, a)] = max(best.get((g, a), v), v, key=vkey)
        if s in ('compile', 'runtime') or scope.get((g, a)) in ('compile',):
            scope[(g, a)] = 'compile'
        else:
            scope.setdefault((g, a), 'test')
    for g, a, v, t, sc in seed():  # the seed's versions stand
        best[(g, a)] = v
        scope[(g, a)] = 'compile' if sc == 'compile' else scope.get((g, a), sc)
    out = []
    for (g, a), v in sorted(best.items()):
        # a multiplatform root whose -android/-jvm variant is in the graph is left to the variant
        if SKIP.match(f'{g}:{a}') or (g, a + '-android') in best or (g, a + '-jvm') in best:
            continue
        pom = f'{M2}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.pom'
        t = 'jar'
        if os.path.exists(pom):
            p = ET.parse(pom).getroot().find('{http://maven.apache.org/POM/4.0.0}packaging')
            t = p.text.strip() if p is not None else 'jar'
        if t in ('pom', 'bundle'):
            t = 'jar' if t == 'bundle' else t
        if t == 'pom':
            continue
        out.append(dep(g, a, v, t, scope[(g, a)], True))
    pomfile = os.path.join(ROOT, 'pom.xml')
    text = open(pomfile).read()
    body = '\n    '.join(out)
    text = re.sub(r'(<!-- DEPENDENCIES -->).*(<!-- /DEPENDENCIES -->)', lambda m: f'{m.group(1)}\n    {body}\n    {m.group(2)}',
                  text, flags=re.S)
    open(pomfile, 'w').write(text)
    print(len(out), 'dependencies written', file=sys.stderr)


if __name__ == '__main__':
    main()
