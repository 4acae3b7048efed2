#!/usr/bin/env python3
"""Build step of app/ (generate-sources): copies src/main/java less the files and folders named in
build/excluded.txt to app/target/src, links the resources with Debian's aapt, and writes the R classes
and the resource package that Robolectric loads.

The AARs' res/ folders are linked from copies that this aapt (framework-res of API 29) can read:
folders for API 30 and newer are left out, <macro> values are put in place of their @macro references,
<id name=.../> becomes <item type="id" .../>, a percent dimen an item of format fraction, android:lStar is dropped, an attr named twice in one
styleable is kept once (an android: attr without its format), and @id in layouts becomes @+id."""
import os, re, shutil, subprocess, sys

ROOT, TARGET = (os.path.abspath(a) for a in sys.argv[1:3])
APP_PKG = "vn.com.cyretro.meticket"
OWN_PKGS = ["vn.com.cyretro.suggest_money", "vn.com.cyretro.ms_system_error_notification"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def copy_sources():
    src, dest = os.path.join(ROOT, "src/main/java"), os.path.join(TARGET, "src")
    excluded = [l.strip().rstrip("/") for l in open(os.path.join(ROOT, "build/excluded.txt"))
                if l.strip() and not l.startswith("#")]
    shutil.rmtree(dest, ignore_errors=True)
    for d, dirs, files in os.walk(src):
        rel = os.path.relpath(d, src)
        for f in files:
            path = os.path.normpath(os.path.join(rel, f))
            if any(path == e or path.startswith(e + "/") for e in excluded):
                continue
            os.makedirs(os.path.join(dest, rel), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(dest, path))


def api_level(folder):
    m = re.search(r"-v(\d+)", folder)
    return int(m.group(1)) if m else 0


def library_res():
    """Readable copies of every AAR's res/; returns [(res dir, package, R.txt)]."""
    aar_root, out = os.path.join(ROOT, "deps/target/aar"), os.path.join(TARGET, "aar-res")
    shutil.rmtree(out, ignore_errors=True)
    libs, texts = [], {}
    for name in sorted(os.listdir(aar_root)):
        base = os.path.join(aar_root, name)
        manifest = open(os.path.join(base, "AndroidManifest.xml"), encoding="utf-8").read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(base, "R.txt")
        res = os.path.join(base, "res")
        dest = None
        if os.path.isdir(res) and os.listdir(res):
            dest = os.path.join(out, name)
            for folder in os.listdir(res):
                if api_level(folder) >= 30:
                    continue
                for f in os.listdir(os.path.join(res, folder)):
                    p = os.path.join(res, folder, f)
                    if f.endswith(".xml"):
                        texts[os.path.join(dest, folder, f)] = open(p, encoding="utf-8").read()
                    else:
                        os.makedirs(os.path.join(dest, folder), exist_ok=True)
                        shutil.copy2(p, os.path.join(dest, folder, f))
        libs.append((dest, pkg, rtxt if os.path.exists(rtxt) else None))
    macros = {}
    for text in texts.values():
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for path, text in texts.items():
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
        text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
        text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe_attrs, text, flags=re.S)
        if "/values" not in path:
            text = text.replace('"@id/', '"@+id/')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write(text)
    return libs


def dedupe_attrs(m):
    seen, lines = set(), []
    for line in m.group(0).split("\n"):
        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        lines.append(line)
    return "\n".join(lines)


def link(libs):
    gen, rdir = os.path.join(TARGET, "generated-sources/r"), os.path.join(TARGET, "robolectric")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(rdir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src/main/res")]
    for res, _, _ in libs:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "--output-text-symbols", TARGET, "--extra-packages", ":".join(OWN_PKGS),
            "-F", os.path.join(rdir, "resources.ap_")]
    subprocess.run(cmd, check=True)
    symbols = {}
    for line in open(os.path.join(TARGET, "R.txt")):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(typ, name)] = (kind, value)
    for _, pkg, rtxt in libs:
        if rtxt and pkg not in OWN_PKGS + [APP_PKG]:
            write_library_r(gen, pkg, rtxt, symbols)
    tools = os.path.join(rdir, "com/android/tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(rdir, "resources.ap_"))
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PKG)


def write_library_r(gen, pkg, rtxt, symbols):
    """A library's R holds the names its own R.txt lists, with the ids of the linked package."""
    types = {}
    for line in open(rtxt):
        parts = line.rstrip("\n").split(" ", 3)
        key = (parts[1], parts[2]) if len(parts) == 4 else None
        if key and key not in symbols and parts[1] == "styleable" and "_android_" in parts[2]:
            # an android: attr API 29 lacks (android:lStar) reads the app attr of the same name
            key = (parts[1], parts[2].replace("_android_", "_"))
        if key and key in symbols:
            types.setdefault(parts[1], []).append((parts[2],) + symbols[key])
    if not types:
        return
    out = ["package %s;" % pkg, "", "public final class R {"]
    for typ, rows in sorted(types.items()):
        out.append("  public static final class %s {" % typ)
        for name, kind, value in rows:
            if kind == "int[]":
                out.append("    public static final int[] %s = %s;" % (name, value))
            else:
                out.append("    public static final int %s = %s;" % (name, value))
        out.append("  }")
    out.append("}")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(out) + "\n")


shutil.rmtree(os.path.join(TARGET, "classes"), ignore_errors=True)  # no stale classes: every build compiles all
copy_sources()
link(library_res())
