#!/usr/bin/env python3
"""The Android part of the Maven build, run at generate-sources.

1. Copies src/main/java and stubs/ to target/src, less the files listed in build/excluded.txt.
2. Unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into
   target/classes (so javac, kotlinc and surefire see them), its res/ into the resource build.
3. Writes target/res-gen/values/public.xml from the given R.java files, so that the ids that
   they name keep their values.
4. Runs Debian's aapt on src/main/res, the AARs' res and that public.xml into
   target/robolectric/resources.ap_, and copies the R classes that the sources lack to target/src.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(TARGET, "src")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# the packages of the app's modules that read an R of their own
MODULES = [
    "com.selvelio.aiassistant", "com.selvelio.cpws_module", "com.selvelio.case_search_filter_module",
    "com.selvelio.mylibrary", "com.kb.baselibrary2", "com.kb.commonlibrary", "com.kb.currentlibrary",
    "com.kb.vip_center", "com.kb.guide_module", "com.kb.dishonest_module", "com.kb.lawyer_module",
    "com.dalbelia.basemodule", "com.dalbelia.endelib", "com.yz.lawreadlibrary", "com.lm.printlibrary",
    "com.tortenix.spanbuilder", "com.su.baselibrary", "com.hjq.shape",
]
APP_PACKAGE = "com.selvelio.lawdaoyibook"


def copy_sources():
    excluded = set()
    path = os.path.join(ROOT, "build", "excluded.txt")
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#")[0].strip()
            if line:
                excluded.add(line)
    if os.path.exists(SRC):
        shutil.rmtree(SRC)
    for base in ("src/main/java", "stubs"):
        top = os.path.join(ROOT, base)
        for folder, _, files in os.walk(top):
            for name in files:
                if not name.endswith((".java", ".kt")):
                    continue
                full = os.path.join(folder, name)
                rel = os.path.relpath(full, top)
                if os.path.relpath(full, ROOT) in excluded:
                    continue
                dest = os.path.join(SRC, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(full, dest)


def mend_values(path):
    """Mends, in the unpacked copy, what Debian's aapt 10 can't read in a library's values: an <id> tag,
    and an attribute that a declare-styleable names twice."""
    text = open(path, encoding="utf-8").read()
    mended = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    mended = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', mended)

    def once(match):
        seen, lines = set(), []
        for line in match.group(0).split("\n"):
            attr = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if attr and attr.group(1) in seen:
                continue
            if attr:
                seen.add(attr.group(1))
            lines.append(line)
        return "\n".join(lines)
    mended = re.sub(r'<declare-styleable.*?</declare-styleable>', once, mended, flags=re.S)
    if mended != text:
        open(path, "w", encoding="utf-8").write(mended)


def mend_layout(path):
    """aapt 10 reads no id that a library layout names before the line that declares it: each id
    reference declares it too."""
    text = open(path, encoding="utf-8").read()
    if '"@id/' in text:
        open(path, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))


# Jetifier's work, as the Android Gradle plugin does it: a library built against the old support
# library (here refresh-layout-kernel) names android.support classes that stand in androidx now.
SUPPORT_TO_ANDROIDX = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"),
    ("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
    ("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(data):
    """The class file with the support library's names in its constant pool mapped to androidx."""
    if b"android/support/" not in data:
        return data
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    index = 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unpack_aars():
    """Returns the res folders and manifest packages of the AARs."""
    res_dirs, packages = [], []
    aars = os.path.join(TARGET, "aars")
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        out = os.path.join(TARGET, "aar", name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + [
                    os.path.join(out, "libs", j) for j in (os.listdir(os.path.join(out, "libs"))
                                                           if os.path.isdir(os.path.join(out, "libs")) else [])]:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            # kotlinc finds top-level functions through META-INF/*.kotlin_module
                            if (not member.startswith("META-INF/") or member.endswith(".kotlin_module")) \
                                    and not member.endswith("/"):
                                dest = os.path.join(classes, member)
                                os.makedirs(os.path.dirname(dest), exist_ok=True)
                                data = z.read(member)
                                if member.endswith(".class") and not member.startswith("android/support/"):
                                    data = jetify(data)
                                with open(dest, "wb") as f:
                                    f.write(data)
        res = os.path.join(out, "res")
        if os.path.isdir(os.path.join(res, "values")):
            for f in os.listdir(os.path.join(res, "values")):
                mend_values(os.path.join(res, "values", f))
        for folder in os.listdir(res) if os.path.isdir(res) else []:
            if folder.startswith("layout"):
                for f in os.listdir(os.path.join(res, folder)):
                    mend_layout(os.path.join(res, folder, f))
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        m = re.search(r'package="([^"]+)"', manifest)
        if m:
            packages.append(m.group(1))
    return res_dirs, packages


def defined_resources(res_dirs):
    """{(type, name as R names it): name} of every resource that the res folders define."""
    found = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            path = os.path.join(res, folder)
            for f in os.listdir(path):
                full = os.path.join(path, f)
                if kind == "values":
                    text = open(full, encoding="utf-8").read()
                    for tag, name in re.findall(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', text):
                        if tag == "item":
                            t = re.search(r'<item\s[^>]*?name="%s"[^>]*type="(\w+)"' % re.escape(name), text) or \
                                re.search(r'<item\s[^>]*type="(\w+)"[^>]*?name="%s"' % re.escape(name), text)
                            if t:
                                found[(t.group(1), name)] = name
                            continue
                        tag = {"declare-styleable": "styleable", "string-array": "array",
                               "integer-array": "array"}.get(tag, tag)
                        found[(tag, name.replace(".", "_"))] = name
                else:
                    found[(kind, f.split(".")[0])] = f.split(".")[0]
                    if kind == "layout" or kind == "menu":
                        for ident in re.findall(r'@\+id/(\w+)', open(full, encoding="utf-8").read()):
                            found[("id", ident)] = ident
    return found


# Debian's aapt (aapt 1) always gives attr the type id 1: the given ids of the types attr (0x7f03) and
# anim (0x7f01) can't be kept. The other types keep theirs; for these two, the copies of the given R
# classes that the build compiles take the ids that aapt gave (see adjust_given_r).
UNPINNED = ("attr", "anim", "styleable")


def r_classes(text):
    """(name, start, end) of each nested class of an R.java text, found by matching braces."""
    for m in re.finditer(r'static final class (\w+)\s*\{', text):
        depth, i = 1, m.end()
        while depth:
            depth += {"{": 1, "}": -1}.get(text[i], 0)
            i += 1
        yield m.group(1), m.start(), i


def given_r_files():
    for folder, _, files in os.walk(os.path.join(ROOT, "src/main/java")):
        if "R.java" in files:
            yield os.path.join(folder, "R.java")


def write_public_xml(res_dirs):
    defined = defined_resources(res_dirs)
    ids = {}
    for path in given_r_files():
        text = open(path, encoding="utf-8").read()
        for kind, start, end in r_classes(text):
            body = text[start:end]
            if kind in UNPINNED:
                continue
            for name, value in re.findall(r'public static int (\w+) = (0x[0-9a-fA-F]+|\d+);', body):
                ids[(kind, name)] = int(value, 0)
    out = os.path.join(TARGET, "res-gen", "values")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "public.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (kind, name), value in sorted(ids.items(), key=lambda e: e[1]):
            if (kind, name) in defined:
                f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (kind, defined[(kind, name)], value))
        f.write('</resources>\n')
    # aapt 1 takes an id that a layout declares with @+id as undefined here: each pinned id is declared too
    with open(os.path.join(out, "public_ids.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for kind, name in sorted(ids):
            if kind == "id" and (kind, name) in defined:
                f.write('    <item type="id" name="%s" />\n' % name)
        f.write('</resources>\n')
    return os.path.join(TARGET, "res-gen")


def adjust_given_r(gen):
    """The copy of each given R.java that the build compiles, with aapt's ids for the unpinned types."""
    for path in given_r_files():
        rel = os.path.relpath(path, os.path.join(ROOT, "src/main/java"))
        made = open(os.path.join(gen, rel), encoding="utf-8").read() if os.path.exists(os.path.join(gen, rel)) else ""
        values = {}
        for kind, start, end in r_classes(made):
            for name, value in re.findall(r'public static final int(?:\[\])? (\w+)\s*=\s*([^;]+);', made[start:end]):
                values[(kind, name)] = value

        def fix_field(f, kind):
            value = values.get((kind, f.group(2)))
            return f.group(0) if value is None else "%s = %s;" % (f.group(1), " ".join(value.split()))
        text = open(path, encoding="utf-8").read()
        for kind, start, end in reversed(list(r_classes(text))):
            if kind in UNPINNED:
                body = re.sub(r'(public static int(?:\[\])? (\w+))(?:\s*=\s*[^;]+)?;',
                              lambda f, k=kind: fix_field(f, k), text[start:end])
                text = text[:start] + body + text[end:]
        with open(os.path.join(SRC, rel), "w", encoding="utf-8") as f:
            f.write(text)


def run_aapt(res_dirs, packages):
    out = os.path.join(TARGET, "robolectric")
    gen = os.path.join(TARGET, "r-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(out, exist_ok=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-F", os.path.join(out, "resources.ap_"), "-J", gen,
           "--extra-packages", ":".join(MODULES + packages)]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for res in res_dirs:
        cmd += ["-S", res]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    # the R classes that the sources lack; a given R.java stays as it is
    for folder, _, files in os.walk(gen):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), gen)
            if not os.path.exists(os.path.join(ROOT, "src/main/java", rel)):
                dest = os.path.join(SRC, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(os.path.join(folder, name), dest)
    adjust_given_r(gen)
    config = os.path.join(out, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(out, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    copy_sources()
    res_dirs, packages = unpack_aars()
    own = os.path.join(ROOT, "src/main/res")
    stub_res = os.path.join(ROOT, "stubs/res")
    mine = [own] + ([stub_res] if os.path.isdir(stub_res) else [])
    public = write_public_xml(mine)
    run_aapt([public] + mine + res_dirs, sorted(set(packages)))


if __name__ == "__main__":
    main()
