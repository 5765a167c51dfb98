// Runs at initialize: unpacks the AARs onto the class path and builds R and the resources package with aapt.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import groovy.io.FileType
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def work = new File(target, 'aars')
def assets = new File(target, 'assets')
def gen = new File(project.properties['r.dir'])
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def pkg = 'com.fenrerex.py'
def jetify = ['com.afollestad.material-dialogs:core', 'me.zhanghai.android.materialprogressbar:library']

def unzip = { File zip, File dir, Closure want ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().findAll { !it.directory && want(it.name) }.each { e ->
            def f = new File(dir, e.name)
            f.parentFile.mkdirs()
            f.withOutputStream { it << z.getInputStream(e) }
        }
    }
}
def copyTree = { File from, File to ->
    from.eachFileRecurse(FileType.FILES) { f ->
        def t = new File(to, from.toPath().relativize(f.toPath()).toString())
        t.parentFile.mkdirs()
        t.bytes = f.bytes
    }
}
def fixRes = { File res ->
    res.eachFileRecurse(FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        def n = f.parentFile.name.startsWith('values')
                ? t.replaceAll(/<id\s+name="([^"]*)"\s*(\/>|>\s*<\/id>)/, '<item type="id" name="$1"/>')
                : t.replace('"@id/', '"@+id/')
        if (n != t) f.write(n, 'UTF-8')
    }
}

[work, assets, gen].each { it.deleteDir(); it.mkdirs() }
def processor = null
def resDirs = []
def packages = new LinkedHashSet()
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aar = a.file
    if ("${a.groupId}:${a.artifactId}".toString() in jetify) {
        processor = processor ?: Processor.getField('Companion').get(null).createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
        def out = new File(work, "${a.groupId}_${a.artifactId}-jetified.aar")
        processor.transform2([new FileMapping(aar, out)] as Set, true, false)
        aar = out
    }
    def dir = new File(work, "${a.groupId}_${a.artifactId}")
    unzip(aar, dir) { true }
    def classes = new File(a.scope == 'test' ? project.build.testOutputDirectory : project.build.outputDirectory)
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.file }.each { unzip(it, classes) { n -> !n.startsWith('META-INF/MANIFEST') } }
    if (a.scope == 'test') return
    def res = new File(dir, 'res')
    if (res.directory) { fixRes(res); resDirs << res }
    def libAssets = new File(dir, 'assets')
    if (libAssets.directory) copyTree(libAssets, assets)
    def rtxt = new File(dir, 'R.txt')
    def p = new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    if (p && p != pkg && (!rtxt.file || rtxt.length() > 0)) packages << p
}
def appAssets = new File(base, 'src/main/assets')
if (appAssets.directory) copyTree(appAssets, assets)

def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen,
           '--custom-package', pkg, '--extra-packages', packages.join(':'), '-S', new File(base, 'src/main/res')] +
        resDirs.collectMany { ['-S', it] } + ['-A', assets, '-F', apk]
def proc = new ProcessBuilder(cmd*.toString()).directory(base).redirectErrorStream(true).start()
def output = proc.inputStream.text
if (proc.waitFor() != 0) {
    log.error(output)
    throw new RuntimeException("aapt failed (exit ${proc.exitValue()}); see the lines above")
}
log.info("aapt: R for ${pkg} and ${packages.size()} library packages, ${apk}")

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${pkg}
"""
