#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources).

1. Mirrors src/main/java into <target>/app-src, leaving out what build/excluidos.txt lists
   (files of the first commit that do not compile yet; the README says why).
2. Unpacks each AAR that copy-dependencies put in <target>/aar: its classes.jar and libs/*.jar
   into <target>/aar-classes, its res/ into <target>/aar-res (mending what aapt v1 rejects).
3. Runs aapt v1 over src/main/res and the AARs' res: the app's R, the resource APK that
   Robolectric reads, and one R per library written from the library's R.txt with the final ids.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
excluidos_txt = os.environ.get("EXCLUIDOS", os.path.join(base, "build", "excluidos.txt"))


def mirror_sources():
    src = os.path.join(base, "src", "main", "java")
    out = os.path.join(target, "app-src")
    excluded = []
    if os.path.exists(excluidos_txt):
        for line in open(excluidos_txt, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.append(line.rstrip("/"))
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, src)
            if any(rel == e or rel.startswith(e + "/") for e in excluded):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


def mend_res(res_dir):
    """aapt v1 rejects a few things newer AARs hold; rewrite them in place (copies only)."""
    for path in glob.glob(os.path.join(res_dir, "**", "*.xml"), recursive=True):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        if "<declare-styleable" in new:
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        if "/layout" in path:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def unpack_aars(folder, classes):
    """AARs of <target>/<folder>: classes into <target>/<classes>, res kept for aapt."""
    classes = os.path.join(target, classes)
    res_root = os.path.join(target, "aar-res")
    libs = []
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(target, folder, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(res_root, name)
        stamp = os.path.join(dest, ".hecho-" + os.path.basename(classes))
        if not os.path.exists(stamp):
            os.makedirs(dest, exist_ok=True)
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        jar = os.path.join(dest, entry.replace("/", "_"))
                        with open(jar, "wb") as f:
                            f.write(z.read(entry))
                        with zipfile.ZipFile(jar) as j:
                            for c in j.namelist():
                                if c.endswith(".kotlin_module") or (c.endswith(".class") and not c.startswith("META-INF/")):
                                    j.extract(c, classes)
                    elif (entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml")) \
                            and not os.path.exists(os.path.join(dest, ".res")):
                        z.extract(entry, dest)
            if os.path.isdir(os.path.join(dest, "res")) and not os.path.exists(os.path.join(dest, ".res")):
                mend_res(os.path.join(dest, "res"))
            open(os.path.join(dest, ".res"), "w").close()
            open(stamp, "w").close()
        manifest = os.path.join(dest, "AndroidManifest.xml")
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        libs.append((name, package, dest))
    return libs


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, final, out_dir):
    types = {}
    for (rtype, rname) in names:
        if (rtype, rname) in final:
            types.setdefault(rtype, []).append(rname)
    lines = ["/* Written by build/preparar.py from aapt's symbols. */", "package %s;" % package, "",
             "public final class R {"]
    for rtype in sorted(types):
        lines.append("  public static final class %s {" % rtype)
        for rname in sorted(types[rtype]):
            jtype, value = final[(rtype, rname)]
            lines.append("    public static %s %s = %s;" % (jtype, rname, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def run_aapt(libs):
    gen = os.path.join(target, "generated-sources", "r")
    symbols_dir = os.path.join(target, "r-symbols")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-J", gen, "-F", apk,
           "--output-text-symbols", symbols_dir, "-S", os.path.join(base, "src", "main", "res")]
    for _, _, dest in libs:
        if os.path.isdir(os.path.join(dest, "res")):
            cmd += ["-S", os.path.join(dest, "res")]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    final = read_symbols(os.path.join(symbols_dir, "R.txt"))
    app_package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    for _, package, dest in libs:
        rtxt = os.path.join(dest, "R.txt")
        if package != app_package and os.path.exists(rtxt):
            write_r(package, read_symbols(rtxt), final, gen)
    props = os.path.join(target, "generated-test-resources", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, app_package))


mirror_sources()
unpack_aars("aar-test", "aar-test-classes")
run_aapt(unpack_aars("aar", "aar-classes"))
