#!/usr/bin/env python3
"""Symlink farm of the closure of ROOTS over pending/ (one side of each twin pair, per twins.tsv;
no .N pieces), for `mvn -Ppending -Dpending.src=OUT compile`.
usage: farm.py REPO OUT ROOT_REL...   (REPO = a worktree root)"""
import os, sys, shutil
repo, out, roots = os.path.abspath(sys.argv[1]), sys.argv[2], sys.argv[3:]
here = os.path.dirname(os.path.abspath(__file__))
os.environ['REPO'] = os.path.abspath(repo)
src = open(os.path.join(here, 'closure.py')).read().split("if __name__ == '__main__':")[0]
ns = {'__file__': os.path.join(here, 'closure.py')}; exec(src, ns)
files, refs = ns['files'], ns['refs']
drop = set()
for line in open(os.path.join(here, 'twins.tsv')):
    p, side = line.split('\t')[:2]
    drop.add(p + ('.java' if side == 'K' else '.kt'))
drop.update(l.split('\t')[0] for l in open(os.path.join(here, 'kept-out.tsv')) if l.strip())
skip = lambda r: r in drop or '.2.' in r or '.3.' in r or r.endswith('R$styleable.java')
seen = set(); stack = [r for r in files for a in roots if r == a or r.startswith(a.rstrip('/') + '/')]
while stack:
    r = stack.pop()
    if r in seen or skip(r): continue
    seen.add(r); stack.extend(refs(r) - seen)
shutil.rmtree(out, ignore_errors=True)
pend = os.path.join(repo, 'pending/src/main/java')
n = 0
for r in sorted(seen):
    a = os.path.join(pend, r)
    if not os.path.exists(a): continue   # already built (src/main/java)
    t = os.path.join(out, r); os.makedirs(os.path.dirname(t), exist_ok=True); os.symlink(a, t); n += 1
print(n, 'files linked into', out)
