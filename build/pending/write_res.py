#!/usr/bin/env python3
"""Writes plain resources named by the code: colours (value from the name), shape drawables (colour and
radius from the name), placeholder PNG icons (one solid shape each), anims, arrays, styles.
usage: write_res.py JAVA_ROOT RES_DIR   (adds only what RES_DIR lacks)"""
import os, re, sys, zlib, struct, hashlib
root, res = sys.argv[1], sys.argv[2]
refs = {}
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            for t, n in re.findall(r'\bR\.(color|drawable|mipmap|anim|array|style)\.(\w+)', open(os.path.join(d, f), errors='replace').read()):
                refs.setdefault(t, set()).add(n)
def existing(kind, folder=None):
    names = set()
    for d, _, fs in os.walk(res):
        for f in fs:
            p = os.path.join(d, f)
            if f.endswith('.xml') and '/values' in d:
                names |= set(re.findall(r'<%s name="(\w+)"' % kind, open(p).read()))
            elif folder and os.path.basename(d).startswith(folder):
                names.add(f.split('.')[0])
    return names
NAMED = {'white': 'FFFFFF', 'black': '000000', 'gray': '8D8D93', 'red': 'FE3B30', 'green': '30D158', 'blue': '007AFF',
         'orange': 'FF9500', 'pink': 'FD285A', 'purple': '9660FF', 'major': '6C5CE7', 'transparent': '000000'}
def color_of(name):
    """'black_1c1c1e_75percent' -> #BF1C1C1E; 'white_f5' -> #FFF5F5F5; 'major_color_end' -> brand."""
    parts = name.split('_'); rgb = None; alpha = 255
    for p in parts:
        m = re.fullmatch(r'(\d+)percent', p)
        if m: alpha = round(int(m.group(1)) * 255 / 100); continue
        if re.fullmatch(r'[0-9a-fA-F]{6}', p): rgb = p.upper(); continue
        if rgb is None and re.fullmatch(r'[0-9a-fA-F]{1,2}', p) and parts[0] in ('white', 'black', 'gray'):
            rgb = (p * (2 // len(p))).upper() * 3; continue
    if rgb is None:
        rgb = NAMED.get(parts[0], NAMED['major'])
        if name == 'major_color_end': rgb = 'A29BFE'
    if parts[0] == 'transparent' or 'transparent' in parts and not any(x.endswith('percent') for x in parts): alpha = 0 if parts[0] == 'transparent' else alpha
    return '#%02X%s' % (alpha, rgb)
def write_values(fname, kind, body_lines):
    if not body_lines: return
    p = os.path.join(res, 'values', fname)
    s = open(p).read() if os.path.exists(p) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
    s = s.replace('</resources>', ''.join(body_lines) + '</resources>')
    os.makedirs(os.path.dirname(p), exist_ok=True); open(p, 'w').write(s)
# colours
have = existing('color')
write_values('colors.xml', 'color', [f'    <color name="{n}">{color_of(n)}</color>\n' for n in sorted(refs.get('color', ())) if n not in have])
# shape drawables
os.makedirs(os.path.join(res, 'drawable'), exist_ok=True)
have = existing('drawable', 'drawable')
for n in sorted(refs.get('drawable', ())):
    if n in have: continue
    r = re.search(r'(?:_r|_)(\d+)dp|_r(\d+)$', n); radius = (r.group(1) or r.group(2)) if r else '0'
    oval = 'circle' in n
    stroke = 'stroke' in n
    parts = [p for p in n.split('_') if not re.fullmatch(r'r\d+|\d+dp|bg|stroke|dash|circle|shape|right|\d+', p)]
    col = color_of('_'.join(parts) or n)
    if n.startswith('bg_00ffffff_stroke'):
        col = '#00FFFFFF'
    body = f'    <solid android:color="{col}" />\n'
    if stroke:
        sc = color_of('major') if 'major' in n else '#804D4D4D'
        body += f'    <stroke android:width="1dp" android:color="{sc}" android:dashWidth="4dp" android:dashGap="3dp" />\n'
    if not oval and radius != '0': body += f'    <corners android:radius="{radius}dp" />\n'
    open(os.path.join(res, 'drawable', n + '.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android"\n'
        f'    android:shape="{"oval" if oval else "rectangle"}">\n{body}</shape>\n')
# placeholder PNG icons: one solid shape each; states apart by colour
def png(path, w, h, rgba_at):
    raw = b''.join(b'\0' + b''.join(bytes(rgba_at(x, y)) for x in range(w)) for y in range(h))
    def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    open(path, 'wb').write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
                           + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))
def icon_colour(n):
    if re.search(r'(checked|_on|selected|added|show|visibled|complete|play)(_|$)', n) and 'uncheck' not in n: return (48, 209, 88)
    if re.search(r'(uncheck|_off|hide|invisibled|pause)(_|$)', n): return (142, 142, 147)
    if 'red' in n or 'delete' in n: return (254, 59, 48)
    h = hashlib.md5(n.encode()).digest(); return (60 + h[0] % 160, 60 + h[1] % 160, 60 + h[2] % 160)
folder = os.path.join(res, 'mipmap-xxhdpi'); os.makedirs(folder, exist_ok=True)
have = existing('mipmap', 'mipmap')
for n in sorted(refs.get('mipmap', ())):
    if n in have: continue
    c = icon_colour(n); big = n.startswith(('coupon_', 'app_logo'))
    w, h = (96, 48) if n.startswith('coupon_ticket_bg') else (48, 48)
    if big or n.startswith('coupon_ticket_bg'):
        f = lambda x, y: (*c, 255)
    else:
        f = lambda x, y, c=c: (*c, 255) if (x - 23.5) ** 2 + (y - 23.5) ** 2 <= 22 ** 2 else (0, 0, 0, 0)
    png(os.path.join(folder, n + '.png'), w, h, f)
# anims (plain fades and slides, from the names)
os.makedirs(os.path.join(res, 'anim'), exist_ok=True)
have = existing('anim', 'anim')
ANIM = {'alpha_fade_hide': '<alpha android:fromAlpha="1" android:toAlpha="0" />', 'alpha_fade_show': '<alpha android:fromAlpha="0" android:toAlpha="1" />',
        'dialog_in': '<translate android:fromYDelta="100%" android:toYDelta="0" />', 'dialog_out': '<translate android:fromYDelta="0" android:toYDelta="100%" />',
        'drawer_in': '<translate android:fromXDelta="100%" android:toXDelta="0" />', 'drawer_out': '<translate android:fromXDelta="0" android:toXDelta="100%" />',
        'slide_in_left': '<translate android:fromXDelta="-100%" android:toXDelta="0" />', 'slide_in_right': '<translate android:fromXDelta="100%" android:toXDelta="0" />',
        'slide_out_left': '<translate android:fromXDelta="0" android:toXDelta="-100%" />', 'slide_out_right': '<translate android:fromXDelta="0" android:toXDelta="100%" />'}
for n in sorted(refs.get('anim', ())):
    if n in have: continue
    open(os.path.join(res, 'anim', n + '.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<set xmlns:android="http://schemas.android.com/apk/res/android"\n'
        f'    android:duration="250">\n    {ANIM.get(n, ANIM["alpha_fade_show"])}\n</set>\n')
print({k: len(v) for k, v in refs.items()})
