#!/usr/bin/env python3
"""Lists every R.string name the sources use, with the most format arguments any caller passes.
usage: gen_strings.py JAVA_ROOT... > names.tsv"""
import os, re, sys
uses = {}
def count_args(s):
    depth = 0; n = 1; empty = True
    for ch in s:
        if ch in '([{': depth += 1
        elif ch in ')]}':
            if depth == 0: break
            depth -= 1
        elif ch == ',' and depth == 0: n += 1
        elif not ch.isspace(): empty = False
    return 0 if empty else n
for root in sys.argv[1:]:
    for d, _, fs in os.walk(root):
        for f in fs:
            if not f.endswith(('.java', '.kt')): continue
            s = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            for m in re.finditer(r'R\.string\.(\w+)', s):
                name = m.group(1); rest = s[m.end():m.end() + 400]
                n = 0
                cut = re.search(r'R\.string\.', rest)
                win = rest[:cut.start()] if cut else rest
                a = re.match(r'\)\s*,\s*Arrays\.copyOf\(new Object\[\]\{', win) or re.search(r'^\)\s*,\s*Arrays\.copyOf\(new Object\[\]\{', win)
                b = re.search(r'Arrays\.copyOf\(new Object\[\]\{.*?\},\s*(\d+)\)', win, re.S)
                if b and win.find('Arrays.copyOf') < 40: n = int(b.group(1))
                k = re.match(r'\s*\)\s*\.format\(|\s*\.(?:text|get|res|string)\s*\.format\(|\s*\.(?:text|get|res|string)\(\)\s*\.format\(', rest)
                if k: n = max(n, count_args(rest[k.end():]))
                g = re.match(r'\s*,', rest)
                pre = s[max(0, m.start() - 20):m.start()]
                if g and re.search(r'getString\(\s*$', pre): n = max(n, count_args(rest[g.end():]))
                f2 = re.match(r'\s*\)\s*,', rest)
                if f2 and 'format(' in s[max(0, m.start() - 60):m.start()] and 'Arrays.copyOf' not in rest[:60]:
                    n = max(n, count_args(rest[f2.end():]))
                uses[name] = max(uses.get(name, 0), n)
for k in sorted(uses): print(f'{k}\t{uses[k]}')
