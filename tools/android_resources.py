#!/usr/bin/env python3
"""Build step: unpacks the AARs Maven resolved, links their res/ with the app's in one Debian aapt
run, writes R for the app and for each library package, and Robolectric's test_config.properties.
Usage: android_resources.py <basedir> <file listing the AARs>"""
import os, re, shutil, subprocess, sys, zipfile

base, listing = sys.argv[1], sys.argv[2]
target = os.path.join(base, "target")
aar_dir, gen_dir = os.path.join(target, "aars"), os.path.join(target, "generated-sources", "r")
ids_dir, classes = os.path.join(target, "aapt-ids"), os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
framework = "/usr/share/android-framework-res/framework-res.apk"

aars = [p for p in open(listing).read().strip().split(os.pathsep) if p.endswith(".aar")]
for d in (aar_dir, gen_dir, ids_dir):
    shutil.rmtree(d, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(test_classes, exist_ok=True)


def unzip_jar(data_zip, name, into):
    with data_zip.open(name) as f, zipfile.ZipFile(f) as jar:
        for entry in jar.namelist():
            if entry.startswith("META-INF/versions") or entry.endswith(("MANIFEST.MF", "module-info.class")):
                continue
            if not entry.endswith("/"):
                jar.extract(entry, into)


libraries = []  # (package, unpacked dir)
for path in aars:
    name = os.path.basename(path)[:-4]
    out = os.path.join(aar_dir, name)
    into = test_classes if "/androidx/test/" in path.replace(os.sep, "/") else classes
    with zipfile.ZipFile(path) as z:
        for entry in z.namelist():
            if entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                z.extract(entry, out)
            elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                unzip_jar(z, entry, into)
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
    libraries.append((package, out))


def rewrite_res(res):
    """Rewrites what aapt 10 can't read in resources that AAPT2 built."""
    for folder in os.listdir(res):
        if re.search(r"-v3\d", folder):
            shutil.rmtree(os.path.join(res, folder))
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            text = open(p, encoding="utf-8").read()
            new = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
            new = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', new)
            macros = dict(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", new))
            if macros:
                new = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", new)
            new = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item name="\1" type="dimen">\2</item>', new)
            new = re.sub(r"<attr format=\"[^\"]*\" (name=\"android:)", r"<attr \1", new)
            new = re.sub(r"(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", r"\1", new)
            new = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", new)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)
    return res


all_macros = {}
res_dirs = [os.path.join(base, "src", "main", "res")]
for _, out in libraries:
    res = os.path.join(out, "res")
    if os.path.isdir(res):
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    all_macros.update(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>",
                                                 open(os.path.join(root, f), encoding="utf-8").read()))
        res_dirs.append(rewrite_res(res))
ids = set()
for res in res_dirs:
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                p = os.path.join(root, f)
                text = open(p, encoding="utf-8").read()
                if all_macros and "@macro/" in text:
                    text = re.sub(r"@macro/([\w.]+)", lambda m: all_macros[m.group(1)], text)
                    open(p, "w", encoding="utf-8").write(text)
                if os.path.basename(root).startswith(("layout", "menu", "xml", "navigation")):
                    ids.update(re.findall(r"\"@\+id/([\w.]+)\"", text))
os.makedirs(os.path.join(ids_dir, "values"))
with open(os.path.join(ids_dir, "values", "ids.xml"), "w") as f:
    f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")

symbols = os.path.join(target, "symbols")
os.makedirs(symbols, exist_ok=True)
os.makedirs(gen_dir, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
       "-S", res_dirs[0], "-S", ids_dir]
for res in res_dirs[1:]:
    cmd += ["-S", res]
cmd += ["-I", framework, "-J", gen_dir, "--output-text-symbols", symbols,
        "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)

# R for every library package, from its own R.txt, with the values the app's link gave.
values = {}
for line in open(os.path.join(symbols, "R.txt")):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    values[(rtype, name)] = (kind, value)
lstar = values.get(("styleable", "ColorStateListItem_lStar"))
if lstar:
    values[("styleable", "ColorStateListItem_android_lStar")] = lstar
by_package = {}
for package, out in libraries:
    rtxt = os.path.join(out, "R.txt")
    if package == "com.evrenex.valentineday" or not os.path.exists(rtxt):
        continue
    for line in open(rtxt):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            by_package.setdefault(package, {}).setdefault(parts[1], set()).add(parts[2])
for package, types in by_package.items():
    folder = os.path.join(gen_dir, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for rtype in sorted(types):
            f.write("  public static final class %s {\n" % rtype)
            for name in sorted(types[rtype]):
                kind, value = values[(rtype, name)]
                if kind == "int[]":
                    f.write("    public static final int[] %s = %s;\n" % (name, value))
                else:
                    f.write("    public static final int %s = %s;\n" % (name, value))
            f.write("  }\n")
        f.write("}\n")

config = os.path.join(test_classes, "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.evrenex.valentineday\n"
            % (os.path.abspath(manifest), os.path.abspath(os.path.join(target, "resources.ap_"))))
