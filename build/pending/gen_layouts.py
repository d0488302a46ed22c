#!/usr/bin/env python3
"""Writes res/layout/<name>.xml for binding classes that inflate R.layout.<name>: the root of the binding's
root type and one child per id it looks up (its type), includes for nested bindings; only the views the
binding binds. Skips layouts that exist.  usage: gen_layouts.py RES_DIR BINDING_FILE...  (prints what it wrote)"""
import os, re, sys
res = sys.argv[1]
SIMPLE = ('android.widget.', 'android.view.', 'android.webkit.')
def qualify(t, src):
    if '.' in t: return t
    m = re.search(r'^import\s+([\w.]+\.' + re.escape(t) + r');', src, re.M)
    if m:
        fq = m.group(1)
        return t if any(fq == p + t for p in SIMPLE) else fq
    pkg = re.search(r'^package\s+([\w.]+);', src, re.M)
    if t in ('View', 'ViewGroup', 'TextureView', 'SurfaceView', 'ViewStub'): return t
    if os.path.exists(os.path.join(os.path.dirname(CUR), t + '.java')) and pkg: return pkg.group(1) + '.' + t
    return t
bindings = {}   # class simple name -> (layout, src, path)
for p in sys.argv[2:]:
    s = open(p, errors='replace').read()
    m = re.search(r'R\.layout\.(\w+)', s)
    bindings[os.path.basename(p)[:-5]] = (m.group(1) if m else None, s, p)
def parse(name):
    layout, s, p = bindings[name]
    global CUR; CUR = p
    m = re.search(r'public final ([\w.]+) root(?:View)?;', s) or re.search(r'public ' + name + r'\(\s*(?:@NonNull\s+)?([\w.]+) \w+', s)
    root = qualify(m.group(1), s) if m else 'LinearLayout'
    kids = []
    for im in re.finditer(r'R\.id\.(\w+)', s):
        rid = im.group(1)
        if rid in [k[0] for k in kids]: continue
        after = s[im.end():im.end() + 400]; before = s[max(0, im.start() - 200):im.start()]
        t = None
        a = re.search(r'^;\s*(?://[^\n]*\n\s*)*([\w.]+(?:<[^>]*>)?) (\w+) = (?:\([\w.]+\)\s*)?(?:ViewBindings\.findChildViewById|[\w.]+\.g|\w+\.findViewById)\(', after)
        if a: t, var = a.group(1), a.group(2)
        b = re.search(r'([\w.]+) (\w+) = \(([\w.]+)\)\s*[\w.]+\(\s*\w+,\s*$', before)
        if not t and b: t, var = b.group(3), b.group(2)
        if not t: t, var = 'View', None
        inc = None
        if var:
            c = re.search(r'(\w+Binding)\.bind\(\s*' + re.escape(var) + r'\s*\)', s[im.end():])
            if c: inc = c.group(1)
        kids.append((rid, qualify(t.split('<')[0], s), inc))
    return layout, root, kids
def wrap_weight(t):
    return any(k in t for k in ('RecyclerView', 'ViewPager', 'ScrollView', 'RefreshLayout', 'MultipleStateLayout', 'FrameLayout'))
out = []
for name in sorted(bindings):
    layout, root, kids = parse(name)
    if not layout: continue
    path = os.path.join(res, 'layout', layout + '.xml')
    if os.path.exists(path): continue
    constraint = root.endswith('ConstraintLayout')
    linear = root.endswith(('LinearLayout', 'LinearLayoutCompat'))
    lines = []; prev = None
    for rid, t, inc in kids:
        attrs = [f'android:id="@+id/{rid}"']
        w, h = 'match_parent', 'wrap_content'
        if linear and wrap_weight(t): h = '0dp'; attrs.append('android:layout_weight="1"')
        if constraint:
            w = '0dp'
            attrs += ['app:layout_constraintStart_toStartOf="parent"', 'app:layout_constraintEnd_toEndOf="parent"',
                      f'app:layout_constraintTop_toBottomOf="@id/{prev}"' if prev else 'app:layout_constraintTop_toTopOf="parent"']
        if inc and inc in bindings and bindings[inc][0]:
            lines.append(f'    <include\n        layout="@layout/{bindings[inc][0]}"\n        ' + '\n        '.join(attrs) + f'\n        android:layout_width="{w}"\n        android:layout_height="{h}" />\n')
        else:
            tag = t if inc is None else 'FrameLayout'
            lines.append(f'    <{tag}\n        ' + '\n        '.join(attrs) + f'\n        android:layout_width="{w}"\n        android:layout_height="{h}" />\n')
        prev = rid
    ns = ' xmlns:app="http://schemas.android.com/apk/res-auto"' if constraint else ''
    orient = '\n    android:orientation="vertical"' if linear else ''
    xml = (f'<?xml version="1.0" encoding="utf-8"?>\n<{root} xmlns:android="http://schemas.android.com/apk/res/android"{ns}\n'
           f'    android:layout_width="match_parent"\n    android:layout_height="match_parent"{orient}>\n\n' + '\n'.join(lines) + f'\n</{root}>\n')
    os.makedirs(os.path.dirname(path), exist_ok=True); open(path, 'w').write(xml); out.append(layout)
print(len(out), 'layouts written:', ' '.join(out))
