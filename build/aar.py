#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to <target>/aars.

Their classes (classes.jar and libs/*.jar) go into <target>/classes, so that the module's jar
holds them. Their res/, manifest and R.txt go into <target>/aar-res/<name>/, with res/ rewritten
where Debian's aapt (aapt1, framework API 29) can't read what newer build tools write.
"""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
aars, classes, out = (os.path.join(target, d) for d in ("aars", "classes", "aar-res"))
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
NEW_API = re.compile(r"-v(3[1-9]|[4-9]\d)\b")


def unjar(data):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            if entry.endswith((".class", ".kotlin_module")) or entry.startswith("META-INF/services/"):
                jar.extract(entry, classes)


seen_attrs = set()


def once(match, in_styleable):
    """aapt1 takes an enum or flag attr defined again by another AAR as a clash: keep the first."""
    name = match.group(1)
    if name.startswith("android:") or name not in seen_attrs:
        seen_attrs.add(name)
        return match.group(0)
    return '<attr name="%s"/>' % name if in_styleable else ""


def rewrite(res):
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            path = os.path.join(root, f)
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                text = open(path, encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()
    for root, _, files in os.walk(res):
        for f in files:
            path = os.path.join(root, f)
            if not f.endswith(".xml"):
                continue
            text = orig = open(path, encoding="utf-8").read()
            for name, value in macros.items():
                text = text.replace("@macro/" + name, value)
            if os.path.basename(root).startswith("values"):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)', r"\1\2", text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
                parts = re.split(r'(<declare-styleable\b.*?</declare-styleable>)', text, flags=re.S)
                text = "".join(re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(?<!/)>.*?</attr>',
                                      lambda m: once(m, i % 2), part, flags=re.S)
                               for i, part in enumerate(parts))
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            if text != orig:
                open(path, "w", encoding="utf-8").write(text)


packages = []
for aar in sorted(os.listdir(aars)):
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                unjar(io.BytesIO(z.read(entry)))
        dest = os.path.join(out, name)
        members = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")
                   and not NEW_API.search(e.split("/")[1])]
        members += [e for e in ("AndroidManifest.xml", "R.txt") if e in z.namelist()]
        z.extractall(dest, members)
    manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    rtxt = os.path.join(dest, "R.txt")
    has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
    if os.path.isdir(os.path.join(dest, "res")):
        rewrite(os.path.join(dest, "res"))
    packages.append(f"{name} {package} {int(has_r)} {int(os.path.isdir(os.path.join(dest, 'res')))}")
open(os.path.join(out, "packages.txt"), "w").write("\n".join(packages) + "\n")
