/*
 * Build step run by Maven in generate-sources (there is no Android Gradle plugin here):
 * unpacks the AAR libraries' classes onto the class paths, links the app's and the libraries'
 * resources with aapt into target/resources.ap_, writes R for the app and for each library package,
 * and writes the properties Robolectric reads to find the manifest and the resources.
 * Usage: java build-tools/AndroidPrep.java BASEDIR
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidPrep {
    /**
     * Set once by main from its first argument. Every other method gets its paths as arguments, so
     * only main reads these two fields.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // Each list file holds one class path joined with the platform path separator. A missing
        // file gives an empty list, so a module without test AARs still runs.
        List<Path> mainAars = list(target.resolve("aars-main.txt"));
        List<Path> testAars = new ArrayList<>(list(target.resolve("aars-test.txt")));
        // An AAR on both class paths is handled once, as a main AAR. Its classes then go to
        // target/classes and its resources are linked. A test-only AAR gets its classes unpacked,
        // but its resources are never passed to aapt.
        testAars.removeAll(mainAars);
        Path resRoot = target.resolve("aar-res");
        // The numbered directories are rebuilt on every run. Without this, resources from an AAR
        // dropped since the last run would still be found by the walk in rewriteResources.
        deleteTree(resRoot);
        // Several AARs can declare the same package, so each package keeps a list of R.txt files.
        // The TreeMap makes the library R classes come out in package order.
        Map<String, List<Path>> rTxtByPackage = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        int n = 0;
        for (Path aar : mainAars) {
            // Each AAR gets its own numbered directory, so two libraries with the same res file
            // names never overwrite each other. For example, the first main AAR goes to aar-res/0
            // and the second to aar-res/1.
            Path out = resRoot.resolve(String.valueOf(n++));
            String pkg = unpackAar(aar, out, target.resolve("classes"));
            // An AAR with no manifest package still has its classes extracted. Its res and R.txt
            // are left out of linking and R generation.
            if (pkg == null) continue;
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            if (Files.exists(out.resolve("R.txt")))
                rTxtByPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(out.resolve("R.txt"));
        }
        // Numbering carries on from the main AARs, so test AAR directories never reuse a main
        // AAR's number. The returned package is ignored here.
        for (Path aar : testAars) unpackAar(aar, resRoot.resolve(String.valueOf(n++)), target.resolve("test-classes"));
        // This must run before aapt, because aapt reads these same directories in place.
        rewriteResources(resDirs);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("aapt-symbols");
        Files.createDirectories(symbols);
        // The app's own res is the first -S. --auto-add-overlay lets the library directories that
        // follow add resources the app does not declare.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", target.resolve("aapt/android-all.jar").toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any R file is moved or written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path appR = gen.resolve("com/pelterio/wms/R.java");
        Files.createDirectories(appR.getParent());
        // The move expects aapt to have written R.java directly under gen. Files.move throws if it
        // is missing, and it also throws if the destination exists. Deleting gen at the start
        // keeps the destination from existing.
        Files.move(gen.resolve("R.java"), appR);
        // The ids aapt assigned in this link are the only values the library R classes receive.
        Map<String, String> finalIds = readSymbols(symbols.resolve("R.txt"));
        for (Map.Entry<String, List<Path>> e : rTxtByPackage.entrySet()) {
            // The app's own package already has R from aapt, and an empty package could not name a
            // Java package.
            if (e.getKey().isEmpty() || e.getKey().equals("com.pelterio.wms")) continue;
            writeLibraryR(e.getKey(), e.getValue(), finalIds, gen);
        }
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The file lies under test-classes, so it is on the test class path.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.pelterio.wms\n");
    }

    static List<Path> list(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        // Entries not ending in .aar are dropped. For example, "x.jar:y.aar" on a Unix path
        // separator gives only y.aar.
        for (String s : Files.readString(file).trim().split(File.pathSeparator))
            if (s.endsWith(".aar")) out.add(Paths.get(s));
        return out;
    }

    /** Extracts classes.jar and libs/*.jar into classesDir, res/ and R.txt into out; returns the package. */
    static String unpackAar(Path aar, Path out, Path classesDir) throws IOException {
        // This stays null when the AAR has no AndroidManifest.xml, or when that manifest has no
        // package attribute.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // Nested jars are read as streams, without a temporary file. A class that appears
                // in several jars ends up as whichever was extracted last.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        extractJar(jar, classesDir);
                    }
                } else if (name.startsWith("res/") || name.equals("R.txt")) {
                    Path dest = out.resolve(name);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                } else if (name.equals("AndroidManifest.xml")) {
                    // This is a text search for the first package="..." and not an XML parse. An
                    // attribute written with single quotes would not match.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        return pkg;
    }

    static void extractJar(ZipInputStream jar, Path dir) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            // All jars are merged into one directory. Skipping these files keeps any jar's module
            // descriptor, manifest or signature files out of that directory.
            if (e.isDirectory() || name.endsWith("module-info.class") || name.matches("META-INF/.*\\.(SF|RSA|DSA|MF)")) continue;
            Path dest = dir.resolve(name);
            Files.createDirectories(dest.getParent());
            // With a ZipInputStream, Files.copy reads only up to the end of the current entry.
            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The AARs were built by aapt2; these rewrites let aapt (v1) read them without changing their meaning. */
    static void rewriteResources(List<Path> resDirs) throws IOException {
        // A first pass gathers every macro from all library files, so a reference can resolve a
        // macro that is defined in another file or library.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> files = new ArrayList<>();
        for (Path d : resDirs) try (var s = Files.walk(d)) { s.filter(f -> f.toString().endsWith(".xml")).forEach(files::add); }
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String text = Files.readString(f), old = text;
            text = macro.matcher(text).replaceAll("");
            // Up to five rounds resolve macros that refer to other macros. For example, if a is
            // @macro/b and b is 4dp, round one gives @macro/b and round two gives 4dp. An unknown
            // name is left as written, so only the round limit ends the loop.
            for (int i = 0; i < 5 && text.contains("@macro/"); i++)
                text = macroRef.matcher(text).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            // This is the name of the file's own directory, such as values-v21 or layout.
            String dir = f.getParent().getFileName().toString();
            if (dir.startsWith("values")) {
                // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
                // Only attr tags that name an android: attribute lose their format. Other attrs
                // keep it.
                text = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(text)
                        .replaceAll(r -> Matcher.quoteReplacement(r.group().replaceAll("\\s*format=\"[^\"]*\"", "")));
                // For example, <dimen name="w">50%</dimen> becomes a fraction item holding 50%.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // Outside values folders, "@id/x" becomes "@+id/x", so aapt creates an id that no
                // values file declares.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // Files with no change are not rewritten.
            if (!text.equals(old)) Files.writeString(f, text);
        }
    }

    /** Reads aapt's R.txt: "type/name" -> "int value" or "int[] { ... }". */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // "int id foo 0x7f0b0001" becomes the key id/foo with the value "int 0x7f0b0001". The
            // limit of 4 keeps an int[] line's "{ 0x1, 0x2 }" together in the last field. Lines
            // with fewer than four fields are skipped.
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + "/" + f[2], f[0] + " " + f[3]);
        }
        return ids;
    }

    static void writeLibraryR(String pkg, List<Path> rTxts, Map<String, String> finalIds, Path gen) throws IOException {
        // The TreeMaps sort classes and fields by name. When two R.txt files of one package name
        // the same symbol, it becomes a single field.
        Map<String, Map<String, String>> byType = new TreeMap<>();
        for (Path rTxt : rTxts) {
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                // The library's own value in f[3] is ignored. Each field takes the id from this
                // link, and symbols the link lacks are dropped.
                String v = finalIds.get(f[1] + "/" + f[2]);
                if (v != null) byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], v);
            }
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (var t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (var s : t.getValue().entrySet()) {
                // tv[0] is int or int[]. An array value "{ 1, 2 }" is written as new int[]{ 1, 2
                // }. The fields are static but not final.
                String[] tv = s.getValue().split(" ", 2);
                sb.append("    public static ").append(tv[0]).append(' ').append(s.getKey()).append(" = ")
                        .append(tv[0].equals("int[]") ? "new int[]" + tv[1] : tv[1]).append(";\n");
            }
            sb.append("  }\n");
        }
        // For example, package a.b is written to gen/a/b/R.java.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n").toString());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order visits children before their parents, so each directory is empty when it
        // is deleted.
        try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
    }
}
