#!/usr/bin/env python3
"""Starts the program: the app under Robolectric, with the device stand-in (stubs/device/Device.kt) in the
user's place, as a debug build. Steps come from standard input; the screens go to standard output.

    python3 build/start.py [-Dname=value ...] < steps.txt      (from anywhere; see the README's "Start")

Builds first where there is no build or a source is newer than it (mvn -B -ntp -q process-test-classes: the
app, the tests and the device stand-in, the resources), then runs device.Device on the test class path of that
build. Arguments of the form -Dname=value are handed to the JVM.
"""
import os, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
BUILT = [os.path.join(TARGET, 'test-classes', 'device', 'Device.class'), os.path.join(TARGET, 'resources.ap_'),
         os.path.join(TARGET, 'classpath.txt')]
SOURCES = ['src', 'stubs', 'build', 'pom.xml']


def newest_source():
    newest = 0
    for name in SOURCES:
        path = os.path.join(ROOT, name)
        for dirpath, dirs, files in os.walk(path) if os.path.isdir(path) else [(ROOT, [], [name])]:
            dirs[:] = [d for d in dirs if d not in ('target', '__pycache__')]
            for f in files:
                newest = max(newest, os.path.getmtime(os.path.join(dirpath, f)))
    return newest


def classpath():
    with open(os.path.join(TARGET, 'classpath.txt')) as fh:
        return fh.read()


def built():
    if not all(os.path.exists(p) for p in BUILT) or 'org/robolectric/robolectric/' not in classpath():
        return False
    return min(os.path.getmtime(p) for p in BUILT) >= newest_source()


def main():
    if not built():
        print('start.py: building (mvn -B -ntp -q process-test-classes) ...', file=sys.stderr, flush=True)
        build = subprocess.run(['mvn', '-B', '-ntp', '-q', 'process-test-classes'], cwd=ROOT,
                               stdin=subprocess.DEVNULL, stdout=sys.stderr)
        if build.returncode != 0:
            sys.exit('start.py: the build failed')
    cp = os.pathsep.join([os.path.join(TARGET, 'test-classes'), os.path.join(TARGET, 'classes'), classpath()])
    props = [a for a in sys.argv[1:] if a.startswith('-D')]
    # the JVM settings of the tests (pom.xml's surefire argLine); a debug build of the app; Robolectric's file
    # descriptors (a file that the camera writes through the app's provider) reach into java.io
    cmd = ['java', '-Xmx4g', '-Drobolectric.usePreinstrumentedJars=false', '-Dzendemex.debug=true',
           '--add-opens=java.base/java.io=ALL-UNNAMED'] + props + [
        '-cp', cp, 'device.Device']
    sys.exit(subprocess.run(cmd, cwd=ROOT).returncode)


if __name__ == '__main__':
    main()
