/*
 * Reads two path-separated lists of AAR files from the target dir. Each AAR is unpacked into its
 * own numbered folder, and its jars are spread into target/classes or target/test-classes. Main
 * AARs also add their res folders and manifest package names, gathered in first-seen order. After
 * the loop, all of that feeds one aapt package call, which has to come last because it needs every
 * -S folder and extra package at once. read, concat and unzip handle list parsing, joining and
 * extraction.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * A step of the Maven build (run from its source file by exec-maven-plugin): unpacks each AAR that
 * Maven resolved, copies its classes onto the class path (test-only AARs onto the test class path)
 * and runs aapt once over the app's resources and every AAR's, which writes the R classes and the
 * resource APK that Robolectric reads.
 * Arguments: target dir, src/main dir, framework-res.apk, folder for the generated R classes.
 */
public class Aars {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]), main = Paths.get(args[1]);
        String framework = args[2];
        Path rDir = Paths.get(args[3]);
        List<String> mainAars = read(target.resolve("aars-main.txt"));
        List<String> testAars = new ArrayList<>(read(target.resolve("aars-test.txt")));
        // An AAR listed in both scopes stays only in the main list, so it is unpacked once and
        // goes to classes with its resources.
        testAars.removeAll(mainAars);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        int n = 0;
        for (String aar : concat(mainAars, testAars)) {
            // The counter prefix keeps folders apart when two AARs share a file name, e.g.
            // 0-core.aar and 3-core.aar.
            Path dir = target.resolve("aar").resolve((n++) + "-" + Paths.get(aar).getFileName());
            unzip(Paths.get(aar), dir);
            Path classes = target.resolve(testAars.contains(aar) ? "test-classes" : "classes");
            List<Path> jars = new ArrayList<>();
            jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (DirectoryStream<Path> libs = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                    for (Path jar : libs) jars.add(jar);
                }
            }
            // All jars extract into the same folder with REPLACE_EXISTING, so a later jar's entry
            // replaces a same-named one from an earlier jar. An AAR without classes.jar
            // contributes only its libs jars.
            for (Path jar : jars) if (Files.exists(jar)) unzip(jar, classes);
            // Test-only AARs stop here, so their resources and packages never reach aapt.
            if (testAars.contains(aar)) continue;
            Path res = dir.resolve("res");
            // A res folder that exists but is empty is left out of the -S list.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res.toString());
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Only the first package attribute found is taken; the LinkedHashSet drops repeats
                // and keeps first-seen order.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
                if (m.find()) packages.add(m.group(1));
            }
        }
        Files.createDirectories(rDir);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", main.resolve("AndroidManifest.xml").toString(), "-I", framework,
                "-S", main.resolve("res").toString()));
        for (String res : resDirs) { cmd.add("-S"); cmd.add(res); }
        if (Files.isDirectory(main.resolve("assets"))) { cmd.add("-A"); cmd.add(main.resolve("assets").toString()); }
        // With packages a.b and c.d the flag gets "a.b:c.d", so aapt writes an R class for each of
        // those packages as well as the app's.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.addAll(Arrays.asList("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The child's output goes straight to this console through inheritIO, and any non-zero
        // exit fails the step.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static List<String> read(Path file) throws IOException {
        // A missing or blank list file gives an empty list; otherwise the text is split on the
        // platform path separator, ':' on Unix.
        String text = Files.exists(file) ? new String(Files.readAllBytes(file), "UTF-8").trim() : "";
        return text.isEmpty() ? Collections.emptyList() : Arrays.asList(text.split(File.pathSeparator));
    }

    static List<String> concat(List<String> a, List<String> b) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside the target folder are skipped, and
                // so is every META-INF entry.
                if (!out.startsWith(into) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
