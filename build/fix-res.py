"""Rewrites two forms in the unpacked libraries' value resources that Debian's aapt (Android 10) does not read,
into the older forms that mean the same: <id name="x"/> becomes <item type="id" name="x"/>, and a styleable's
reference to a framework attribute loses the format that aapt takes for a second definition; in a layout,
a reference to an id declared further down (@id/x) declares it (@+id/x)."""
import re, sys, pathlib
for root in sys.argv[1:]:
    for f in pathlib.Path(root).glob('res/values*/*.xml'):
        s = f.read_text(encoding='utf-8')
        t = re.sub(r'<id\s+name=', '<item type="id" name=', s)
        t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
        if t != s:
            f.write_text(t, encoding='utf-8')
    for f in pathlib.Path(root).glob('res/layout*/*.xml'):
        s = f.read_text(encoding='utf-8')
        t = s.replace('"@id/', '"@+id/')
        if t != s:
            f.write_text(t, encoding='utf-8')
