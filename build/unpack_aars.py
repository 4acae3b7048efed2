#!/usr/bin/env python3
"""Unpacks the AARs that deps/ copied to target/aars: each one's res/, R.txt and AndroidManifest.xml go to
target/aar/<name>/ for aapt, and its classes.jar and libs/*.jar are merged into target/classes."""
import io, os, sys, zipfile

target = sys.argv[1]
aars, out, classes = (os.path.join(target, d) for d in ("aars", "aar", "classes"))
for name in sorted(os.listdir(aars)):
    if not name.endswith(".aar"):
        continue
    dest = os.path.join(out, name[:-4])
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        for entry in aar.namelist():
            if entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                aar.extract(entry, dest)
            elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if member.endswith("/") or member.startswith("META-INF/") and not member.startswith(
                                "META-INF/services/") and not member.endswith(".kotlin_module") or member.endswith("module-info.class"):
                            continue
                        path = os.path.join(classes, member)
                        if not os.path.exists(path):
                            jar.extract(member, classes)
