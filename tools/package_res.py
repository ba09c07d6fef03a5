#!/usr/bin/env python3
"""Packages the app's resources with Debian's aapt (Android 10's aapt 1) for Robolectric.

Usage: package_res.py BUILD_DIR FRAMEWORK_RES_APK CLASS_PATH
Unpacks each AAR of the class path into BUILD_DIR/aars and its classes.jar (and libs/*.jar) into BUILD_DIR/classes,
copies their res with the changes aapt 1 needs (aapt-notes),
runs one `aapt package` over the manifest, src/main/res, src/main/assets and those res, writes the resource
file BUILD_DIR/resources.ap_, the library R classes into BUILD_DIR/src (the app's own R.java is the committed
one) and com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

build, framework, classpath = sys.argv[1], sys.argv[2], sys.argv[3]
strict = sys.argv[4:] != ["lenient"]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
aars = os.path.join(build, "aars")
work = os.path.join(build, "aapt")
gen = os.path.join(work, "gen")
manifest = os.environ.get("MANIFEST", os.path.join(root, "src/main/AndroidManifest.xml"))
app_res = os.environ.get("APP_RES", os.path.join(root, "src/main/res"))
assets = os.path.join(root, "src/main/assets")
APP = "com.soldelor.celebchamp"

HIGH_API = re.compile(r"-v(\d+)$")


def fix_values(text, macros):
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\s+name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\">\s*(-?[\d.]+%)\s*</dimen>",
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for a in re.finditer(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", m.group(2), flags=re.S):
            tag = a.group(0)
            name = re.search(r"name=\"([^\"]+)\"", tag).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                tag = re.sub(r"\s+format=\"[^\"]*\"", "", tag)
            out.append(tag)
        return m.group(1) + "\n".join(out) + m.group(3)

    return re.sub(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)


def copy_res(src, dst, macros):
    for folder in sorted(os.listdir(src)):
        m = HIGH_API.search(folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            with open(s, encoding="utf-8") as f:
                text = f.read()
            for k, v in macros.items():
                text = text.replace("@macro/" + k, v)
            if folder.startswith("values"):
                text = fix_values(text, macros)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            with open(d, "w", encoding="utf-8") as f:
                f.write(text)


def unpack_aars():
    classes = os.path.join(build, "classes")
    for aar in classpath.split(os.pathsep):
        if not aar.endswith(".aar"):
            continue
        dest = os.path.join(aars, os.path.basename(aar)[:-4])
        if os.path.isdir(dest):
            continue
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "AndroidManifest.xml" or entry.startswith("res/") and not entry.endswith("/"):
                    z.extract(entry, dest)
                elif entry == "classes.jar" or entry.startswith("libs/") and entry.endswith(".jar"):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as j:
                        for c in j.namelist():
                            if (not c.startswith("META-INF/") or c.endswith(".kotlin_module")) and not c.endswith("/"):
                                j.extract(c, classes)


def main():
    unpack_aars()
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(gen)
    libs = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        res = os.path.join(aars, name, "res")
        man = os.path.join(aars, name, "AndroidManifest.xml")
        if not os.path.isdir(res) or not os.path.isfile(man):
            continue
        with open(man, encoding="utf-8") as f:
            pkg = re.search(r"package=\"([^\"]+)\"", f.read()).group(1)
        libs.append((name, res, pkg))
    macros = {}
    for _, res, _ in libs:
        for folder in os.listdir(res):
            if not folder.startswith("values"):
                continue
            for name in os.listdir(os.path.join(res, folder)):
                with open(os.path.join(res, folder, name), encoding="utf-8") as f:
                    for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", f.read(), flags=re.S):
                        macros[m.group(1)] = m.group(2).strip()
    if not os.path.isfile(manifest):
        return
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework,
           "-F", os.path.join(build, "resources.ap_"), "-J", gen]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for name, res, _ in libs:
        dst = os.path.join(work, "res", name)
        copy_res(res, dst, macros)
        cmd += ["-S", dst]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    packages = sorted({pkg for _, _, pkg in libs if pkg != APP})
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    if subprocess.run(cmd).returncode != 0:
        if strict or not os.path.isdir(app_res):
            sys.exit("aapt failed")
        print("aapt failed over src/main/res: packaging without it (not strict)")
        bare = os.path.join(work, "AndroidManifest.xml")
        with open(bare, "w") as f:
            f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"/>' % APP)
        i = cmd.index(app_res)
        cmd = cmd[:i - 1] + cmd[i + 1:]
        cmd[cmd.index(manifest)] = bare
        subprocess.run(cmd, check=True)
    os.remove(os.path.join(gen, *APP.split("."), "R.java"))
    # android:lStar (API 31) left the styleables: its index field reads the library's own lStar attr instead.
    for folder, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(folder, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r"( *)public static final int (\w+)_lStar = (\d+);",
                          r"\1public static final int \2_lStar = \3;\n\1public static final int \2_android_lStar = \3;", text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    shutil.copytree(gen, os.path.join(build, "src"), dirs_exist_ok=True)
    config = os.path.join(build, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, os.path.join(build, "resources.ap_"), APP))


main()
