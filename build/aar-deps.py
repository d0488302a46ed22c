#!/usr/bin/env python3
"""Maintenance helper (run by hand after changing AAR dependencies, not part of the build):
rewrites the generated blocks of pom.xml between
    <!-- BEGIN aar-deps: ... -->  and  <!-- END aar-deps: ... -->
(three blocks: "stand-ins" and "pins" in <dependencyManagement>, "extra-aars" in
<dependencies>) until `mvn dependency:tree -Dverbose` resolves and no version lower than one
that some POM asks for is selected:

* stand-ins: an AAR that some POM names without <type>aar</type>; Maven would fetch a .jar
  that does not exist -> the .jar is managed to a system-scope stand-in
  (${java.home}/lib/jrt-fs.jar: not downloaded, not transitive, harmless on a class path)
* extra-aars: each such AAR declared as type aar at the highest version asked for
* pins: Gradle takes the highest requested version, Maven the nearest -> pin the highest
  (also resolves "Could not resolve version conflict among [...]" of exact-version ranges)

usage: python3 build/aar-deps.py [pom.xml]
"""
import os, re, subprocess, sys

KEEP = {('org.robolectric', 'nativeruntime-dist-compat'),   # pinned on purpose
        ('com.google.guava', 'listenablefuture')}           # 9999.0-empty would hide ListenableFuture
SKIP_GROUPS = ('org.jetbrains.kotlin',)                       # managed by ${kotlin.version}
COORD = re.compile(r'([\w.\-]+):([\w.\-]+):(jar|aar)(?::[\w.\-]+)?:([\w.\-]+):(compile|runtime|test|provided|system)')


def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            out.append((3, int(p), ''))
        else:
            base = re.sub(r'\d+$', '', p.lower())
            n = re.findall(r'\d+$', p)
            q = {'alpha': 0, 'beta': 1, 'rc': 2}.get(base)
            out.append((1, q, int(n[0]) if n else 0) if q is not None else (2, 0, p))
    return out


def vmax(a, b):
    return a if b is None or vkey(a) >= vkey(b) else b


def local_repo():
    p = subprocess.run(['mvn', '-B', '-q', 'help:evaluate', '-Dexpression=settings.localRepository',
                        '-DforceStdout'], capture_output=True, text=True)
    out = re.sub(r'\x1b\[[0-9;]*m', '', p.stdout).strip()
    return out.splitlines()[-1] if p.returncode == 0 and out else os.path.expanduser('~/.m2/repository')


def packaging(repo, g, a, v):
    pom = os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.pom')
    if not os.path.exists(pom):
        return None
    s = open(pom, encoding='utf-8', errors='replace').read()
    s = re.sub(r'<dependencies>.*</dependencies>', '', s, flags=re.S)
    s = re.sub(r'<parent>.*?</parent>', '', s, flags=re.S)
    m = re.search(r'<packaging>\s*([^<\s]+)\s*</packaging>', s)
    return m.group(1) if m else 'jar'


def block(pom, name, body, indent):
    pat = re.compile(r'(<!-- BEGIN aar-deps: %s[^>]*-->\n)(.*?)([ \t]*<!-- END aar-deps: %s -->)' % (name, name), re.S)
    if not pat.search(pom):
        sys.exit(f'pom.xml has no "<!-- BEGIN aar-deps: {name} -->" ... "<!-- END aar-deps: {name} -->" block')
    return pat.sub(lambda m: m.group(1) + ''.join(indent + l + '\n' for l in body) + m.group(3), pom)


def main():
    pom_path = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else 'pom.xml')
    os.chdir(os.path.dirname(pom_path))
    repo = local_repo()
    original = open(pom_path).read()
    direct = {(m.group(1), m.group(2)): m.group(3) for m in re.finditer(
        r'<dependency>\s*<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>\s*<version>([^<$]+)</version>\s*<type>aar</type>',
        re.sub(r'<!-- BEGIN aar-deps:.*?<!-- END aar-deps: [a-z-]+ -->', '',
               re.sub(r'<dependencyManagement>.*</dependencyManagement>', '', original, flags=re.S), flags=re.S))}
    standins, extra, pins, maxv = set(), {}, {}, {}

    def write():
        pom = open(pom_path).read()
        pom = block(pom, 'stand-ins', [
            f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>0</version>'
            f'<scope>system</scope><systemPath>${{java.home}}/lib/jrt-fs.jar</systemPath></dependency>'
            for g, a in sorted(standins)], ' ' * 6)
        pom = block(pom, 'pins', [
            f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
            + (f'<type>{t}</type>' if t != 'jar' else '') + '</dependency>'
            for (g, a, t), v in sorted(pins.items())], ' ' * 6)
        pom = block(pom, 'extra-aars', [
            f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
            f'<type>aar</type></dependency>'
            for (g, a), v in sorted(extra.items()) if (g, a) not in direct], ' ' * 4)
        open(pom_path, 'w').write(pom)

    for it in range(40):
        write()
        p = subprocess.run(['mvn', '-B', 'dependency:tree', '-Dverbose'], capture_output=True, text=True)
        out = p.stdout + p.stderr
        changed = False
        if p.returncode != 0:
            err = ' '.join(l for l in out.splitlines() if '[ERROR]' in l)
            if 'version conflict among' in err:
                body = err[err.index('version conflict among'):]
                for m in re.finditer(r'([\w.\-]+):([\w.\-]+):(jar|aar):(\[?[\w.\-]+(?:,[\w.\-]*)?[\])]?)', body):
                    g, a, t, v = m.groups()
                    v = re.sub(r'[\[\]()]', '', v).split(',')[0]
                    if v:
                        maxv[(g, a)] = vmax(v, maxv.get((g, a)))
                        if t == 'jar' and ((g, a) in standins or packaging(repo, g, a, v) == 'aar'):
                            if (g, a) not in standins:
                                standins.add((g, a))
                                extra[(g, a)] = maxv[(g, a)]
                                pins.pop((g, a, 'jar'), None)
                                changed = True
                            continue
                        if t == 'aar' and (g, a) in direct:
                            continue  # a direct dependency's own version wins anyway
                        if pins.get((g, a, t)) != maxv[(g, a)]:
                            pins[(g, a, t)] = maxv[(g, a)]
                            changed = True
            for m in re.finditer(r'([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)', err):
                g, a, v = m.groups()
                if (g, a) in standins or packaging(repo, g, a, v) != 'aar':
                    continue
                standins.add((g, a))
                maxv[(g, a)] = vmax(v, maxv.get((g, a)))
                extra[(g, a)] = maxv[(g, a)]
                pins.pop((g, a, 'jar'), None)
                changed = True
            if not changed:
                print('\n'.join(l for l in out.splitlines() if '[ERROR]' in l)[:3000])
                sys.exit('mvn dependency:tree failed and this helper cannot fix it')
            continue
        selected = {}
        for line in out.splitlines():
            m = COORD.search(line)
            if not m:
                continue
            g, a, t, v, scope = m.groups()
            mm = re.search(r'version managed from ([\w.\-]+)', line)
            if scope == 'system':  # a stand-in: keep the version that was asked for
                if mm:
                    maxv[(g, a)] = vmax(mm.group(1), maxv.get((g, a)))
                continue
            for req in ([v, mm.group(1)] if mm else [v]):
                maxv[(g, a)] = vmax(req, maxv.get((g, a)))
            if t == 'jar' and (g, a) not in standins and packaging(repo, g, a, v) == 'aar':
                standins.add((g, a))
                pins.pop((g, a, 'jar'), None)
                changed = True
            selected.setdefault((g, a, t), set()).add(v)
            if mm:
                selected[(g, a, t)].add(mm.group(1))
        for k in standins:
            if k not in extra or extra[k] != maxv[k]:
                extra[k] = maxv[k]
                changed = True
        # pin every artifact that is asked for at more than one version (the verbose tree's
        # "selected" version is not always the one Maven's resolution ends up with)
        for (g, a, t), vs in selected.items():
            if (g, a) in KEEP or g in SKIP_GROUPS or (g, a) in direct \
                    or (t == 'jar' and (g, a) in standins):
                continue
            hi = maxv[(g, a)]
            if len(vs) > 1 and pins.get((g, a, t)) != hi:
                pins[(g, a, t)] = hi
                changed = True
        for k in list(extra):
            if extra[k] != maxv.get(k, extra[k]):
                extra[k] = maxv[k]
                changed = True
        if not changed:
            break
    write()
    p = subprocess.run(['mvn', '-B', '-q', 'dependency:resolve'], capture_output=True, text=True)
    if p.returncode != 0:
        print('\n'.join(l for l in (p.stdout + p.stderr).splitlines() if '[ERROR]' in l)[:3000])
        sys.exit('dependency:resolve still fails')
    for (g, a), v in sorted(direct.items()):
        if vkey(v) < vkey(maxv.get((g, a), v)):
            print(f'note: {g}:{a} is declared at {v} but something asks for {maxv[(g, a)]}')
    print(f'{len(standins)} stand-ins, {len(pins)} pins, {len(extra)} extra AARs')


if __name__ == '__main__':
    main()
