#!/usr/bin/env python3
"""Reference closure over pending/ + src/ sources (approximate: by simple names, imports, same package).
usage: closure.py ROOT_FILE...  -> prints the files reached (relative to the java roots)"""
import os, re, sys, collections
import os as _os
REPO = _os.environ.get('REPO', _os.path.abspath(_os.path.join(_os.path.dirname(__file__), '..', '..')))
ROOTS = [REPO + '/pending/src/main/java', REPO + '/src/main/java']
files = {}  # rel -> abs
for r in ROOTS:
    for d, _, fs in os.walk(r):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                p = os.path.join(d, f); files[os.path.relpath(p, r)] = p
bypkg = collections.defaultdict(dict)   # pkg -> simple -> [rel]
fq = collections.defaultdict(list)      # fq name -> [rel]
topfun = collections.defaultdict(list)  # pkg.fun -> [rel]
info = {}
pkg_re = re.compile(r'^\s*package\s+([\w.]+)', re.M)
imp_re = re.compile(r'^\s*import\s+(static\s+)?([\w.]+)(\.\*)?', re.M)
fun_re = re.compile(r'^(?:(?:public|internal|private|inline|suspend|@\w+)\s+)*fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)\s*\(', re.M)
val_re = re.compile(r'^(?:(?:public|internal|private|const|inline)\s+)*va[lr]\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)', re.M)
for rel, p in files.items():
    s = open(p, encoding='utf-8', errors='replace').read()
    m = pkg_re.search(s); pkg = m.group(1) if m else ''
    name = os.path.basename(rel).split('.')[0]
    bypkg[pkg].setdefault(name, []).append(rel); fq[pkg + '.' + name].append(rel)
    if rel.endswith('.kt'):
        for fm in fun_re.finditer(s): topfun[pkg + '.' + fm.group(1)].append(rel)
        for fm in val_re.finditer(s): topfun[pkg + '.' + fm.group(1)].append(rel)
        for cm in re.finditer(r'^(?:(?:data|open|abstract|sealed|enum|internal|private|inline|value|annotation)\s+)*(?:class|object|interface)\s+(\w+)', s, re.M):
            bypkg[pkg].setdefault(cm.group(1), []).append(rel); fq[pkg + '.' + cm.group(1)].append(rel)
    info[rel] = (pkg, s)
def refs(rel):
    pkg, s = info[rel]
    out = set(); wild = []
    for m in imp_re.finditer(s):
        name = m.group(2)
        if m.group(3): wild.append(name); continue
        parts = name.split('.')
        for i in range(len(parts), 0, -1):
            k = '.'.join(parts[:i])
            if k in fq: out.update(fq[k]); break
            if k in topfun: out.update(topfun[k]); break
    body = re.sub(r'//[^\n]*|/\*.*?\*/|' + r"'(?:\\.|[^'\\\n])'" + r'|"(?:\\.|[^"\\])*"', ' ', s, flags=re.S)
    idents = set(re.findall(r'\b([A-Z][\w$]*)', body))
    for w in [pkg] + wild:
        for ident in idents:
            if ident in bypkg.get(w, {}): out.update(bypkg[w][ident])
    for ident in set(re.findall(r'\b([a-z]\w*)\s*\(', body)):
        k = pkg + '.' + ident
        if k in topfun: out.update(topfun[k])
    out.discard(rel); return out
if __name__ == '__main__':
    args = [a for a in sys.argv[1:] if not a.startswith('--')]
    seen = set(); stack = []
    for a in args:
        for rel in files:
            if rel == a or rel.startswith(a.rstrip('/') + '/'): stack.append(rel)
    while stack:
        r = stack.pop()
        if r in seen: continue
        seen.add(r); stack.extend(refs(r) - seen)
    for r in sorted(seen): print(r)
