#!/usr/bin/env python3
"""Writes res/values/strings.xml entries (English text from the names) for names.tsv rows missing there."""
import re, sys, html
tsv, out = sys.argv[1], sys.argv[2]
existing = open(out).read() if __import__('os').path.exists(out) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
have = set(re.findall(r'<string name="(\w+)"', existing))
SPECIAL = {'month_day_format_display': 'MM-dd', 'year_month_format_display': 'yyyy-MM',
           'year_month_day_format_display': 'yyyy-MM-dd', 'app_name': 'Create'}
WORDS = {'pls': 'please', 'pofi': 'Create', 'num': 'number', 'nums': 'numbers', 'vip': 'VIP', 'id': 'ID',
         'qa': 'Q&A', 'url': 'URL', 'oss': 'OSS', '3d': '3D', 'ip': 'IP', 'fb': 'Facebook', 'pwd': 'password'}
DROP = {'append', 'text', 'str', 'tv', 'title1'}
lines = []
for row in open(tsv):
    name, n = row.split('\t'); n = int(n)
    if name in have: continue
    if name in SPECIAL: text = SPECIAL[name]
    else:
        words = [WORDS.get(w, w) for w in name.split('_') if w not in DROP] or name.split('_')
        text = ' '.join(words)
        text = text[0].upper() + text[1:]
        if n: text += ':' + ''.join(f' %{i}$s' for i in range(1, n + 1))
    text = html.escape(text, quote=False).replace("'", "\\'")
    if text.startswith('@') or text.startswith('?'): text = '\\' + text
    lines.append(f'    <string name="{name}">{text}</string>\n')
res = existing.replace('</resources>', ''.join(lines) + '</resources>')
open(out, 'w').write(res)
print(len(lines), 'added')
