#!/usr/bin/env python3
"""Does for Maven what the Android Gradle plugin did for this app (run by pom.xml in generate-sources):

1. copies src/main/java, less the files that excluded-sources.txt lists, to target/included-src (the build's sources);
2. unpacks each AAR that Maven copied to target/aars: its classes into target/classes, its res/ into target/aar-res;
3. runs Debian's aapt over the app's res/ and the AARs' res/: R for the app, for each R package the code names and
   for each library, compiled into target/classes, and the resource APK that Robolectric loads;
4. writes com/android/tools/test_config.properties for Robolectric.
"""
import fnmatch
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
INCLUDED = os.path.join(TARGET, "included-src")
CLASSES = os.path.join(TARGET, "classes")
AARS = os.path.join(TARGET, "aars")
AAR_RES = os.path.join(TARGET, "aar-res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
RESOURCE_APK = os.path.join(TARGET, "resources.ap_")
ANDROID_ALL = os.path.expanduser("~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/"
                                 "android-all-15-robolectric-14663667-2.jar")

# R packages that the code names besides the manifest's own: every R shares the one id table.
R_PACKAGES = os.path.join(ROOT, "tools", "r-packages.txt")

_FRAMEWORK_ATTRS = []


def framework_attrs():
    """The android: attributes that Debian's framework-res (API 29) knows; libraries use newer ones too."""
    if not _FRAMEWORK_ATTRS:
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        _FRAMEWORK_ATTRS.extend(set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out)))
    return set(_FRAMEWORK_ATTRS)


def for_old_aapt(text, newer_in_styleables):
    """Rewrites what Debian's aapt 1 can't read: newer attributes, <id> and <macro> tags, formats on android: attrs.
    The newer android: attributes dropped from a declare-styleable go to newer_in_styleables as (styleable, attr)."""
    known = framework_attrs()
    newer = lambda m: m.group(0) if m.group(1) in known else ""

    def styleable(block):
        for attr in re.findall(r'<attr (?:format="[^"]*" )?name="android:([A-Za-z0-9_]+)"', block.group(0)):
            if attr not in known:
                newer_in_styleables.append((block.group(1), attr))
        return block.group(0)
    re.sub(r'<declare-styleable name="([^"]+)">.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^<]*</item>', newer, text)
    text = re.sub(r'\s*<attr (?:format="[^"]*" )?name="android:([A-Za-z0-9_]+)"[^>]*/>', newer, text)
    text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', newer, text)
    text = re.sub(r'<id name="([^"]+)"\s*(/>|></id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: MACROS.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    return text


MACROS = {}
# The old support libraries and arch components: androidx holds the same resources with newer formats.
OLD_SUPPORT = re.compile(r"^(support-|coordinatorlayout-28|drawerlayout-28|swiperefreshlayout-28|slidingpanelayout-28|"
                         r"viewpager-28|customview-28|asynclayoutinflater-28|cursoradapter-28|documentfile-28|"
                         r"interpolator-28|loader-28|localbroadcastmanager-28|print-28|versionedparcelable-28|"
                         r"collections-28|runtime-1.1.1|livedata|viewmodel-1.1.1)")


def exclusion_patterns():
    path = os.path.join(ROOT, "excluded-sources.txt")
    pats = []
    with open(path) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                pats.append(line)
    return pats


def excluded(rel, pats):
    for p in pats:
        if p.endswith("/**"):
            if rel.startswith(p[:-2]):
                return True
        elif fnmatch.fnmatchcase(rel, p):
            return True
    return False


def sync_sources():
    pats = exclusion_patterns()
    wanted = set()
    for d, _, files in os.walk(SRC):
        for name in files:
            if not name.endswith(".java"):
                continue
            rel = os.path.relpath(os.path.join(d, name), SRC).replace(os.sep, "/")
            if excluded(rel, pats):
                continue
            wanted.add(rel)
            src, dst = os.path.join(SRC, rel), os.path.join(INCLUDED, rel)
            s = os.stat(src)
            if os.path.exists(dst):
                t = os.stat(dst)
                if t.st_size == s.st_size and int(t.st_mtime) == int(s.st_mtime):
                    continue
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
    for d, _, files in os.walk(INCLUDED):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), INCLUDED).replace(os.sep, "/")
            if rel not in wanted:
                os.remove(os.path.join(d, name))
    print(f"android_prepare: {len(wanted)} sources in the build")


def aar_package(zf):
    text = zf.read("AndroidManifest.xml").decode("utf-8", "replace")
    m = re.search(r'package="([^"]+)"', text)
    return m.group(1) if m else None


def unpack_aars():
    """Returns [(package, res dir or None)] of the AARs."""
    out = []
    os.makedirs(CLASSES, exist_ok=True)
    for name in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if not name.endswith(".aar"):
            continue
        base = name[:-4]
        res_dir = os.path.join(AAR_RES, base)
        stamp = os.path.join(AAR_RES, base + ".done")
        with zipfile.ZipFile(os.path.join(AARS, name)) as zf:
            pkg = aar_package(zf)
            if not os.path.exists(stamp):
                newer = []
                for entry in zf.namelist():
                    if entry.startswith("res/values") and entry.endswith(".xml"):
                        MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                                 zf.read(entry).decode("utf-8")))
                shutil.rmtree(res_dir, ignore_errors=True)
                for entry in zf.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        jar = zf.open(entry)
                        tmp = os.path.join(TARGET, "tmp.jar")
                        with open(tmp, "wb") as f:
                            shutil.copyfileobj(jar, f)
                        with zipfile.ZipFile(tmp) as inner:
                            for member in inner.namelist():
                                if member.endswith(".class") and not member.startswith("META-INF/versions/"):
                                    inner.extract(member, CLASSES)
                        os.remove(tmp)
                    elif entry.startswith("res/") and not entry.endswith("/") and not OLD_SUPPORT.match(base):
                        folder = entry.split("/")[1]
                        if re.search(r"-v(3[0-9])\b", folder):
                            continue  # newer than the framework aapt links against
                        dst = os.path.join(res_dir, entry)
                        os.makedirs(os.path.dirname(dst), exist_ok=True)
                        data = zf.read(entry)
                        if entry.endswith(".xml"):
                            text = for_old_aapt(data.decode("utf-8"), newer)
                            if folder.startswith("layout"):
                                text = text.replace('"@id/', '"@+id/')  # aapt 1 wants ids made at first use
                            data = text.encode("utf-8")
                        with open(dst, "wb") as f:
                            f.write(data)
                with open(stamp, "w") as f:
                    f.write("".join(f"{name} {attr}\n" for name, attr in newer))
        res = os.path.join(res_dir, "res")
        out.append((pkg, res if os.path.isdir(res) else None))
    return out


def tree_digest(paths):
    h = hashlib.sha1()
    for top in paths:
        if os.path.isfile(top):
            h.update(open(top, "rb").read())
            continue
        for d, _, files in sorted(os.walk(top)):
            for name in sorted(files):
                p = os.path.join(d, name)
                h.update(p.encode())
                h.update(open(p, "rb").read())
    return h.hexdigest()


def newer_styleable_attrs():
    """{(styleable, attr): id} of the android: attributes newer than API 29 that libraries' styleables name."""
    pairs = set()
    for name in os.listdir(AAR_RES):
        if name.endswith(".done"):
            pairs.update(tuple(l.split()) for l in open(os.path.join(AAR_RES, name)) if l.strip())
    if not pairs:
        return {}
    out = subprocess.run(["javap", "-constants", "-cp", ANDROID_ALL, "android.R$attr"],
                         capture_output=True, text=True).stdout
    ids = dict(re.findall(r"int (\w+) = (\d+);", out))
    return {pair: int(ids[pair[1]]) for pair in pairs if pair[1] in ids}


def add_to_styleables(text, newer):
    """Puts the newer android: attributes back into R's styleables, with the ids of the SDK that runs
    the app, in sorted place, and renumbers the indexes after them."""
    for (name, attr), attr_id in sorted(newer.items()):
        m = re.search(r"public static final int\[\] " + name + r" = \{([^}]*)\};", text)
        if not m:
            continue
        ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
        pos = sorted(ids + [attr_id]).index(attr_id)
        ids.insert(pos, attr_id)
        end = text.find("public static final int[]", m.end())
        end = len(text) if end < 0 else end
        block = re.sub(r"(public static final int " + name + r"_\w+ = )(\d+);",
                       lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ";",
                       text[m.end():end])
        block = f"\n        public static final int {name}_android_{attr} = {pos};" + block
        array = "public static final int[] " + name + " = {\n            " + ", ".join(f"0x{i:08x}" for i in ids) + "\n        };"
        text = text[:m.start()] + array + block + text[end:]
    return text


def run_aapt(aars):
    app_pkgs = [l.strip() for l in open(R_PACKAGES) if l.strip() and not l.startswith("#")]
    lib_pkgs = sorted({p for p, _ in aars if p})
    extra = [p for p in dict.fromkeys(app_pkgs + lib_pkgs)]
    res_dirs = [RES] + [r for _, r in aars if r]
    digest = tree_digest([MANIFEST, R_PACKAGES, RES] + ([ASSETS] if os.path.isdir(ASSETS) else [])) \
        + ":" + ",".join(res_dirs[1:])
    stamp = os.path.join(TARGET, "aapt.digest")
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(RESOURCE_APK):
        return
    r_src = os.path.join(TARGET, "r-src")
    shutil.rmtree(r_src, ignore_errors=True)
    os.makedirs(r_src)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", r_src, "-F", RESOURCE_APK,
           "--extra-packages", ":".join(extra)]
    for r in res_dirs:
        cmd += ["-S", r]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stdout + proc.stderr)
        sys.exit("android_prepare: aapt failed")
    sources = [os.path.join(d, f) for d, _, fs in os.walk(r_src) for f in fs if f.endswith(".java")]
    newer = newer_styleable_attrs()
    for source in sources:
        with open(source) as f:
            text = f.read()
        with open(source, "w") as f:
            f.write(add_to_styleables(text, newer))
    listing = os.path.join(TARGET, "r-sources.txt")
    with open(listing, "w") as f:
        f.write("\n".join(sources))
    proc = subprocess.run(["javac", "-J-Xmx3g", "-nowarn", "--release", "17", "-encoding", "UTF-8",
                           "-d", CLASSES, "@" + listing], capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stdout + proc.stderr)
        sys.exit("android_prepare: compiling R failed")
    with open(stamp, "w") as f:
        f.write(digest)
    print(f"android_prepare: R for {len(extra)} packages")


def write_test_config():
    d = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_merged_resources={RES}\n")
        f.write(f"android_merged_assets={ASSETS}\n")
        f.write(f"android_resource_apk={RESOURCE_APK}\n")


def main():
    os.makedirs(TARGET, exist_ok=True)
    sync_sources()
    aars = unpack_aars()
    run_aapt(aars)
    write_test_config()


if __name__ == "__main__":
    main()
