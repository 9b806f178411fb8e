#!/usr/bin/env python3
"""Compiles the app's resources with the libraries' (unpacked by aar.py) through Debian's aapt.

Writes <target>/res.ap_ (the resource table Robolectric loads), the library R classes into
<target>/generated-sources/r, and com/android/tools/test_config.properties for Robolectric.
The app's R.java is kept as source: a public.xml pins every resource it names that res/ holds
to the id it gives. aapt's own copy of the app R is dropped, and RecyclerView's R is moved to a
folder that only javac reads, in place of the kept androidx/recyclerview/R.java, which javac
leaves out (its attr ids, type 0x04, can't be given by aapt1).
"""
import os, re, shutil, subprocess, sys

root, target, libs = sys.argv[1], sys.argv[2], sys.argv[3]
APP = "com.talmedex.newsapptelugu"
res_src = os.path.join(root, "src/main/res")
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
res = os.path.join(target, "res-app")
gen = os.path.join(target, "generated-sources/r")
shutil.rmtree(res, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
shutil.rmtree(os.path.join(target, "generated-sources/r-recyclerview"), ignore_errors=True)
shutil.copytree(res_src, res)
os.makedirs(gen)

# What res/ holds, as (type, name with '.' read as '_') -> name as written.
held, ids = {}, set()
TAGS = {"string-array": "array", "integer-array": "array", "array": "array"}
for folder in os.listdir(res):
    kind = folder.split("-")[0]
    for f in os.listdir(os.path.join(res, folder)):
        text = open(os.path.join(res, folder, f), encoding="utf-8", errors="replace").read()
        ids.update(re.findall(r'"@\+id/([^"]+)"', text))
        if kind == "values":
            for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                typ = TAGS.get(tag, tag)
                if tag == "item":
                    m = re.search(r'<item\s+name="%s"[^>]*type="(\w+)"|<item\s+type="(\w+)"\s+name="%s"'
                                  % (re.escape(name), re.escape(name)), text)
                    typ = m and (m.group(1) or m.group(2))
                if typ:
                    held[(typ, name.replace(".", "_"))] = name
        else:
            held[(kind, f.split(".")[0])] = f.split(".")[0]
for i in ids:
    held.setdefault(("id", i), i)

public, declare = [], []
source = open(os.path.join(root, "src/main/java", APP.replace(".", "/"), "R.java")).read()
for typ, body in re.findall(r"class (\w+) \{(.*?)\n    \}", source, re.S):
    for name, value in re.findall(r"int (\w+) = (\d+);", body):
        if (typ, name) in held:
            public.append(f'  <public type="{typ}" name="{held[(typ, name)]}" id="0x{int(value):08x}"/>')
            if typ == "id":
                declare.append(f'  <item type="id" name="{name}"/>')
with open(os.path.join(res, "values", "public.xml"), "w") as f:
    f.write("<resources>\n" + "\n".join(public + declare) + "\n</resources>\n")

dirs, packages = [], []
for line in open(os.path.join(libs, "packages.txt")):
    name, package, has_r, has_res = line.split()
    if has_res == "1":
        dirs += ["-S", os.path.join(libs, name, "res")]
    if has_r == "1" and package not in packages:
        packages.append(package)
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest, "-S", res, *dirs,
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen, "--extra-packages", ":".join(packages),
                "-F", os.path.join(target, "res.ap_")], check=True)

os.remove(os.path.join(gen, APP.replace(".", "/"), "R.java"))
os.renames(os.path.join(gen, "androidx/recyclerview/R.java"), os.path.join(target, "generated-sources/r-recyclerview/R.java"))
# core reads ColorStateListItem_android_lStar on SDK 31+; aapt1 knows no android:lStar.
for folder, _, files in os.walk(gen):
    for f in files:
        path = os.path.join(folder, f)
        text = open(path).read()
        text = re.sub(r"(public static final int ColorStateListItem_lStar = (\d+);)",
                      r"\1 public static final int ColorStateListItem_android_lStar = \2;", text)
        open(path, "w").write(text)

assets = os.path.join(target, "assets")
os.makedirs(assets, exist_ok=True)
config = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={os.path.join(target, 'res.ap_')}\n"
            f"android_merged_manifest={manifest}\n"
            f"android_merged_assets={assets}\n"
            f"android_custom_package={APP}\n")
