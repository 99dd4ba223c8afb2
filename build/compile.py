#!/usr/bin/env python3
"""Compiles the app: Kotlin first, then javac with the Kotlin output on its class path.

Called by Maven (pom.xml) with the class path as the last argument:
  compile.py main CP    the files that build/sources.txt names, into target/classes
  compile.py test CP    src/test/kotlin, src/test/java and stubs/device (the start's device stand-in, which
                        runs on Robolectric), into target/test-classes
  compile.py errors [CP]  the whole of src/main/java and stubs/ once; its errors per package (most first),
                        into target/errors.txt or $ERRORS_OUT (the build is left as it is); without CP,
                        the class path of the last Maven build
  compile.py check PATH...  the files under the given folders/files only, against target/classes (the last
                        build) and the class path of the last Maven build; errors to stdout
  compile.py grow CP    the largest set of all files that compiles (compile, drop what fails, repeat),
                        written to target/compiles.txt
build/sources.txt: one pattern a line, relative to the project's root; '**' spans folders, a folder
stands for all below it, '!' in front excludes, '#' starts a comment.
"""
import os, re, subprocess, sys, shutil, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
KOTLINC = os.path.join(TARGET, 'kotlinc')
SOURCES = os.path.join(ROOT, 'build', 'sources.txt')
OPT_IN = ['androidx.compose.material.ExperimentalMaterialApi', 'androidx.compose.foundation.ExperimentalFoundationApi',
          'androidx.compose.foundation.layout.ExperimentalLayoutApi', 'androidx.compose.animation.ExperimentalAnimationApi',
          'androidx.compose.ui.ExperimentalComposeUiApi', 'androidx.compose.ui.InternalComposeUiApi',
          'dev.chrisbanes.snapper.ExperimentalSnapperApi', 'kotlinx.serialization.ExperimentalSerializationApi',
          'kotlinx.serialization.InternalSerializationApi', 'kotlinx.coroutines.ExperimentalCoroutinesApi']
TREES = ['src/main/java', 'stubs']


def all_files(trees=TREES):
    out = []
    for tree in trees:
        for dirpath, _, names in os.walk(os.path.join(ROOT, tree)):
            for n in names:
                if n.endswith(('.kt', '.java')):
                    out.append(os.path.relpath(os.path.join(dirpath, n), ROOT))
    return sorted(out)


def pattern(p):
    p = p.rstrip('/')
    if not any(c in p for c in '*?[') and os.path.isdir(os.path.join(ROOT, p)):
        p += '/**'
    rx = ''
    i = 0
    while i < len(p):
        if p.startswith('**/', i):
            rx += '(?:.*/)?'; i += 3
        elif p.startswith('**', i):
            rx += '.*'; i += 2
        elif p[i] == '*':
            rx += '[^/]*'; i += 1
        elif p[i] == '?':
            rx += '[^/]'; i += 1
        else:
            rx += re.escape(p[i]); i += 1
    return re.compile(rx + '$')


def listed():
    inc, exc = [], []
    for line in open(SOURCES):
        line = line.split('#', 1)[0].strip()
        if line:
            (exc if line.startswith('!') else inc).append(pattern(line.lstrip('!').strip()))
    return [f for f in all_files() if any(r.match(f) for r in inc) and not any(r.match(f) for r in exc)]


def kotlin_args(files, javas, cp, out, friends=None):
    plugins = ['kotlin-compose-compiler-plugin-embeddable', 'kotlin-serialization-compiler-plugin-embeddable',
               'kotlin-parcelize-compiler']
    args = ['-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn', '-module-name', 'zendemex',
            '-Xsuppress-version-warnings', '-d', out, '-classpath', cp,
            # android.jar marks nullability as "Recently" (warnings); android-all marks it plainly
            '-Xnullability-annotations=@android.annotation:warn']
    args += ['-opt-in=' + a for a in OPT_IN]
    args += ['-Xplugin=' + os.path.join(KOTLINC, p + '-2.2.21.jar') for p in plugins]
    if friends:  # the tests see the app's internal declarations
        args += ['-Xfriend-paths=' + friends]
    return args + files + javas


def slot():
    """Takes one of two machine-wide slots, so that checks run side by side don't exhaust the memory."""
    import fcntl
    for i in (0, 1):
        fh = open(f'/tmp/zendemex-compile-{i}.lock', 'w')
        try:
            fcntl.flock(fh, fcntl.LOCK_EX | fcntl.LOCK_NB)
            return fh
        except BlockingIOError:
            fh.close()
    fh = open(f'/tmp/zendemex-compile-{os.getpid() % 2}.lock', 'w')
    fcntl.flock(fh, fcntl.LOCK_EX)
    return fh


def run_kotlin(files, javas, cp, out, log, friends=None):
    os.makedirs(out, exist_ok=True)
    argfile = log + '.args'
    with open(argfile, 'w') as fh:
        fh.write('\n'.join(quote(a) for a in kotlin_args(files, javas, cp, out, friends)))
    cmd = ['java', '-Xmx10g', '-Xss8m', '-cp', os.path.join(KOTLINC, '*'),
           'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argfile]
    with open(log, 'w') as fh, slot():
        return subprocess.run(cmd, cwd=ROOT, stdout=fh, stderr=subprocess.STDOUT).returncode


def run_javac(javas, cp, out, log):
    os.makedirs(out, exist_ok=True)
    argfile = log + '.args'
    with open(argfile, 'w') as fh:
        fh.write('\n'.join(quote(a) for a in ['-d', out, '-cp', out + os.pathsep + cp, '-source', '17',
                 '-target', '17', '-encoding', 'UTF-8', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000']
                 + javas))
    with open(log, 'w') as fh, slot():
        return subprocess.run(['javac', '-J-Xmx8g', '@' + argfile], cwd=ROOT, stdout=fh,
                              stderr=subprocess.STDOUT).returncode


def quote(a):
    return '"' + a.replace('\\', '\\\\').replace('"', '\\"') + '"'


ERR = re.compile(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+)(?::\d+)?:? (?:error: )?(.*)$')


def errors(log):
    """{file relative to ROOT: [messages]} of the errors in a compiler log."""
    res = collections.defaultdict(list)
    crash = False
    for line in open(log, errors='replace'):
        line = line.rstrip('\n')
        if crash and re.match(r'^/\S+\.kt:\d+:\d+$', line):  # the file that a back-end exception names
            res[os.path.relpath(line.rsplit(':', 2)[0], ROOT)].append(line.rsplit(':', 2)[1] + ': ' + crash)
        crash = line[len('exception: '):] if line.startswith('exception: ') else False
        if line.startswith('e: ') or ': error: ' in line:
            m = ERR.match(line)
            if m:
                res[os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT)].append(m.group(2) + ': ' + m.group(3))
    return res


def compile_set(files, cp, out, tag, friends=None):
    """Compiles files (Kotlin, then javac); returns (ok, {file: errors})."""
    kts = [f for f in files if f.endswith('.kt')]
    javas = [f for f in files if f.endswith('.java')]
    if os.path.isdir(out):
        shutil.rmtree(out)
    os.makedirs(out)
    klog = os.path.join(TARGET, tag + '-kotlin.log')
    if kts and run_kotlin(kts, javas, cp, out, klog, friends) != 0:
        return False, errors(klog)
    jlog = os.path.join(TARGET, tag + '-javac.log')
    if javas and run_javac(javas, cp, out, jlog) != 0:
        return False, errors(jlog)
    return True, {}


def main():
    mode = sys.argv[1]
    os.makedirs(TARGET, exist_ok=True)
    if len(sys.argv) > 2 and mode != 'check':
        cp = sys.argv[2]
        with open(os.path.join(TARGET, 'classpath.txt'), 'w') as fh:
            fh.write(cp)
    else:
        cp = open(os.path.join(TARGET, 'classpath.txt')).read()
    if mode == 'main':
        files = listed()
        print(f'compile.py: {len(files)} files in the build')
        ok, errs = compile_set(files, cp, os.path.join(TARGET, 'classes'), 'main')
        if not ok:
            for f, ms in sorted(errs.items()):
                for m in ms:
                    print(f'{f}:{m}')
            print('compile.py: the build does not compile (target/main-*.log)')
            sys.exit(1)
    elif mode == 'test':
        files = [f for f in all_files(['src/test/kotlin', 'src/test/java', 'stubs/device'])]
        if not files:
            return
        ok, errs = compile_set(files, os.path.join(TARGET, 'classes') + os.pathsep + cp,
                               os.path.join(TARGET, 'test-classes'), 'test', os.path.join(TARGET, 'classes'))
        if not ok:
            for f, ms in sorted(errs.items()):
                for m in ms:
                    print(f'{f}:{m}')
            sys.exit(1)
    elif mode == 'errors':
        built = set(listed())
        files = all_files()
        tag = f'errors-{os.getpid()}'
        ok, errs = compile_set(files, cp, os.path.join(TARGET, tag), tag)
        shutil.rmtree(os.path.join(TARGET, tag), ignore_errors=True)
        bypkg = collections.defaultdict(list)
        for f, ms in errs.items():
            bypkg[os.path.dirname(f)].append((f, ms))
        report = os.environ.get('ERRORS_OUT', os.path.join(TARGET, 'errors.txt'))
        with open(report, 'w') as fh:
            for pkg in sorted(bypkg, key=lambda p: -sum(len(m) for _, m in bypkg[p])):
                fh.write(f'== {pkg}: {sum(len(m) for _, m in bypkg[pkg])} errors\n')
                for f, ms in sorted(bypkg[pkg]):
                    for m in ms:
                        fh.write(f'{f}:{m}{"  [IN THE BUILD]" if f in built else ""}\n')
        print(f'compile.py: {sum(len(m) for m in errs.values())} errors in {len(errs)} files, '
              f'{len([f for f in errs if f in built])} of them in the build -> {report}')
    elif mode == 'check':
        files = [f for f in all_files() if any(f == p or f.startswith(p.rstrip('/') + '/')
                                               for p in (os.path.normpath(a) for a in sys.argv[2:]))]
        tag = f'check-{os.getpid()}'
        ok, errs = compile_set(files, os.path.join(TARGET, 'classes') + os.pathsep + cp, os.path.join(TARGET, tag), tag,
                               os.path.join(TARGET, 'classes'))
        shutil.rmtree(os.path.join(TARGET, tag), ignore_errors=True)
        for f, ms in sorted(errs.items()):
            for m in ms:
                print(f'{f}:{m}')
        print(f'compile.py check: {len(files)} files, {sum(len(m) for m in errs.values())} errors in {len(errs)} files')
    elif mode == 'grow':
        files = all_files()
        while True:
            ok, errs = compile_set(files, cp, os.path.join(TARGET, 'grow-classes'), 'grow')
            print(f'compile.py grow: {len(files)} files, {len(errs)} with errors', flush=True)
            if ok:
                break
            if not errs:
                print('compile.py grow: the compiler failed without naming a file (target/grow-*.log)')
                sys.exit(1)
            files = [f for f in files if f not in errs]
        with open(os.path.join(TARGET, 'compiles.txt'), 'w') as fh:
            fh.write('\n'.join(files) + '\n')


if __name__ == '__main__':
    main()
