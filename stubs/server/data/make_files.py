#!/usr/bin/env python3
"""Writes the binary files of the stand-in server's data (stubs/server/data): each edition's
edition.pdf, edition.sqlite and pagepng/s_N.png under editions/<files>/, and files/logo.png.
Run once from any folder: python3 stubs/server/data/make_files.py. The outputs are committed;
the server itself needs no Python.

The .sqlite has the four tables exactly as com.dorvinor.reader.data.ArticleDatabase_Impl creates
them, plus room_master_table with its identity hash and user_version 1, so Room's createFromFile
takes it. Boxes are "l t r b" in PAGE_WIDTH x PAGE_HEIGHT, the same as the PDF's points.
"""
import os, sqlite3, struct, zlib

HERE = os.path.dirname(os.path.abspath(__file__))
W, H = 300, 400
IDENTITY = 'd384aef362cb01e31481328a49642334'

# files folder -> (pages as (section, colour), articles as (id, page, headline, subhead, byline, text, box),
#                  links as (id, page, target, box))
EDITIONS = {
    'daily': (
        [('News', (200, 60, 60)), ('News', (60, 120, 200)), ('Sport', (60, 160, 90))],
        [('DT1', 1, 'Harbour bridge opens', 'Traffic eases on day one', 'Ana Kettle',
          'The new bridge opened at dawn and the morning queue was half its usual length.', (20, 40, 280, 90)),
         ('DT2', 1, 'Rain returns to the plains', 'Farmers welcome a wet week', 'Tom Reed',
          'Three days of steady rain are forecast after a dry month.', (20, 200, 280, 250)),
         ('DT3', 2, 'Council sets new budget', 'Rates rise by two percent', 'Mere Hall',
          'Councillors agreed the budget after a long meeting on Tuesday night.', (20, 40, 280, 90)),
         ('DT4', 3, 'Local side wins the final', 'A late try seals it', 'Jo Park',
          'The home team scored in the last minute to take the regional title.', (20, 40, 280, 90))],
        [('L1', 1, 'DT3', (20, 300, 140, 330)),
         ('L2', 3, 'https://www.example.com/sport', (20, 300, 140, 330))],
    ),
    'weekend': (
        [('Features', (150, 90, 170)), ('Arts', (220, 150, 40))],
        [('WK1', 1, 'A weekend on the coast', 'Walks, cafes and tides', 'Lee Shore',
          'Four walks along the coast that fit into one weekend.', (20, 40, 280, 90)),
         ('WK2', 2, 'Gallery opens its doors', 'Free entry all month', 'Ari Vale',
          'The new gallery shows local painters and is free until the end of the month.', (20, 40, 280, 90))],
        [('L1', 1, 'WK2', (20, 300, 140, 330))],
    ),
}


def png(path, w, h, rgb):
    raw = b''.join(b'\0' + bytes(rgb) * w for _ in range(h))
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def pdf(path, pages, articles):
    def text(s):
        return '(' + s.replace('\\', '\\\\').replace('(', '\\(').replace(')', '\\)') + ')'
    n = len(pages)
    kids = ' '.join('%d 0 R' % (4 + 2 * i) for i in range(n))
    objs = ['<< /Type /Catalog /Pages 2 0 R >>',
            '<< /Type /Pages /Kids [%s] /Count %d >>' % (kids, n),
            '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>']
    for i, (section, rgb) in enumerate(pages):
        ops = ['%.2f %.2f %.2f rg 0 %d %d 30 re f' % (rgb[0] / 255, rgb[1] / 255, rgb[2] / 255, H - 30, W),
               'BT /F1 12 Tf 1 1 1 rg 20 %d Td %s Tj ET' % (H - 20, text('%s - page %d' % (section, i + 1)))]
        for (_, page, head, _, _, _, box) in articles:
            if page == i + 1:
                ops.append('BT /F1 14 Tf 0 0 0 rg %d %d Td %s Tj ET' % (box[0], H - box[3] + 10, text(head)))
        stream = '\n'.join(ops)
        objs.append('<< /Type /Page /Parent 2 0 R /MediaBox [0 0 %d %d] /Resources << /Font << /F1 3 0 R >> >> '
                    '/Contents %d 0 R >>' % (W, H, 5 + 2 * i))
        objs.append('<< /Length %d >>\nstream\n%s\nendstream' % (len(stream), stream))
    out = b'%PDF-1.4\n'
    offsets = []
    for k, body in enumerate(objs):
        offsets.append(len(out))
        out += ('%d 0 obj\n%s\nendobj\n' % (k + 1, body)).encode('latin-1')
    xref = len(out)
    out += ('xref\n0 %d\n0000000000 65535 f \n' % (len(objs) + 1)).encode()
    out += ''.join('%010d 00000 n \n' % o for o in offsets).encode()
    out += ('trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n' % (len(objs) + 1, xref)).encode()
    with open(path, 'wb') as f:
        f.write(out)


def sqlite(path, pages, articles, links):
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.executescript('''
PRAGMA page_size = 512;
CREATE TABLE IF NOT EXISTS `ARTICLE_ARTICLE` (`ID` INTEGER NOT NULL, `HEADLINE1` TEXT, `HEADLINE2` TEXT, `BYLINE` TEXT, `CONTENT` TEXT, `ARTICLE_ID` TEXT, `PAGE_NO` TEXT, `CONTINUATION_TO` TEXT, PRIMARY KEY(`ID`));
CREATE TABLE IF NOT EXISTS `PAGE_ARTICLE` (`ID` INTEGER NOT NULL, `ARTICLE_ID` TEXT, `NAME` TEXT, `HEADLINE_BOX` TEXT, `PAGE_NO` TEXT, `CONTINUATION_TO` TEXT, `CONTINUATION_BOX` TEXT, `PAGE_WIDTH` TEXT, `PAGE_HEIGHT` TEXT, PRIMARY KEY(`ID`));
CREATE TABLE IF NOT EXISTS `PAGE_URL` (`ID` INTEGER NOT NULL, `LINK_ID` TEXT, `TARGET` TEXT, `LINK_BOX` TEXT, `PAGE_NO` TEXT, PRIMARY KEY(`ID`));
CREATE TABLE IF NOT EXISTS `TOC` (`ID` INTEGER NOT NULL, `SECTION_NAME` TEXT, `SECTION_START_PAGE_NO` TEXT, PRIMARY KEY(`ID`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
''')
    db.execute('INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)', (IDENTITY,))
    box = lambda b: ' '.join('%g' % v for v in b)
    for i, (aid, page, head, sub, by, content, b) in enumerate(articles, 1):
        db.execute('INSERT INTO ARTICLE_ARTICLE VALUES (?,?,?,?,?,?,?,NULL)', (i, head, sub, by, content, aid, str(page)))
        db.execute('INSERT INTO PAGE_ARTICLE VALUES (?,?,?,?,?,NULL,NULL,?,?)', (i, aid, head, box(b), str(page), str(W), str(H)))
    for i, (lid, page, target, b) in enumerate(links, 1):
        db.execute('INSERT INTO PAGE_URL VALUES (?,?,?,?,?)', (i, lid, target, box(b), str(page)))
    toc = [(s, p) for p, (s, _) in enumerate(pages, 1) if p == 1 or pages[p - 2][0] != s]
    for i, (s, p) in enumerate(toc, 1):
        db.execute('INSERT INTO TOC VALUES (?,?,?)', (i, s, str(p)))
    db.execute('PRAGMA user_version = 1')
    db.commit()
    db.execute('VACUUM')
    db.close()


for name, (pages, articles, links) in EDITIONS.items():
    folder = os.path.join(HERE, 'editions', name)
    os.makedirs(os.path.join(folder, 'pagepng'), exist_ok=True)
    pdf(os.path.join(folder, 'edition.pdf'), pages, articles)
    sqlite(os.path.join(folder, 'edition.sqlite'), pages, articles, links)
    for p, (_, rgb) in enumerate(pages, 1):
        png(os.path.join(folder, 'pagepng', 's_%d.png' % p), 30, 40, rgb)
os.makedirs(os.path.join(HERE, 'files'), exist_ok=True)
png(os.path.join(HERE, 'files', 'logo.png'), 16, 16, (30, 60, 120))
