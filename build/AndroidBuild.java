// The build's Android step, run by exec-maven-plugin before the compilers (JDK single-file program):
// copies the sources that are in the build, unpacks the AARs' classes into target/classes, makes
// aapt 1 read the AARs' resources, runs aapt on the app and library resources, writes the R classes
// (the app's three packages in full, each library package with its own names) and the
// test_config.properties that Robolectric reads.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All methods read the two static paths set at the start of main, so main must run before any of
 * them.
 */
public class AndroidBuild {
    /**
     * Passed to aapt with -I so that the app and library resources can refer to the platform's
     * resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Each of these packages gets a complete R class with the same ids. The set also seeds the
     * package names treated as done, so a library with one of these packages gets no R class of
     * its own.
     */
    static final String[] APP_PACKAGES = {"com.digital.otago", "com.dorvinor.newsstand", "com.dorvinor.reader"};
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // The arguments are the project base, the output directory and a whitespace-separated
        // exclusion list, in that order.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        List<String> excluded = new ArrayList<>();
        // Splitting text with leading whitespace yields an empty first element, which isBlank
        // drops. For example, " app/state/ a.kt" keeps "app/state/" and "a.kt".
        for (String s : args[2].split("\\s+")) if (!s.isBlank()) excluded.add(s.trim());
        copySources(excluded);
        List<Path> aars;
        // Files.list throws if target/aars does not exist. Sorting fixes the order, so the same
        // set of AARs always gives the same key.
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // The stamp holds the newline-joined AAR file names. Unpacking reruns when the stamp is
        // missing, when the set of names differs, or when target/classes has lost the AppCompat
        // class while aar-res kept its stamp.
        Path stamp = target.resolve("aar-res/.stamp");
        String key = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(key)
                || !Files.exists(target.resolve("classes/androidx/appcompat/app/AppCompatActivity.class"))) {
            unpackAars(aars);
            // The stamp is written only after unpacking returns, so an unpack that throws is
            // repeated on the next run.
            Files.writeString(stamp, key);
        }
        // Runs on every build, even when unpacking was skipped, because the app's own resources
        // may have changed.
        runAapt(aars);
    }

    static void copySources(List<String> excluded) throws IOException {
        Path out = target.resolve("sources");
        // The copy is rebuilt from scratch, so deleted files and newly excluded files do not
        // linger from an earlier run.
        deleteTree(out);
        // Both roots land in one tree. The stubs are copied second, so a stub with the same
        // relative path replaces the main source.
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs/android"))) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Backslashes become forward slashes so that exclusions match the same way on
                    // every platform.
                    String rel = root.relativize(p).toString().replace('\\', '/');
                    // An entry ending in "/" drops everything under that prefix, while any other
                    // entry drops only that exact path. For example, "app/settings/" drops
                    // "app/settings/login/LoginTasks.kt". Exclusions apply to both roots.
                    if (excluded.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) continue;
                    Path dest = out.resolve(rel);
                    Files.createDirectories(dest.getParent());
                    Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order places each path after its children, so every directory is already
            // empty when it is deleted. A missing path is a no-op, as handled above.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static String name(Path aar) {
        String n = aar.getFileName().toString();
        // Drops the last four characters, the ".aar" suffix guaranteed by main's filter, to name
        // the AAR's directory under aar-res.
        return n.substring(0, n.length() - 4);
    }

    static void unpackAars(List<Path> aars) throws IOException {
        Path classes = target.resolve("classes");
        Path resRoot = target.resolve("aar-res");
        // Only aar-res is cleared. target/classes keeps earlier files, and the files unpacked
        // below overwrite them.
        deleteTree(resRoot);
        for (Path aar : aars) {
            Path dir = resRoot.resolve(name(aar));
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and any jar under libs/ are expanded straight into
                    // target/classes. An AAR later in sorted order overwrites a class of the same
                    // name from an earlier one.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                            for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                                // && binds tighter than ||, so this skips directories and META-INF
                                // entries, except .kotlin_module files, which Kotlin uses to find
                                // top-level declarations.
                                if (c.isDirectory() || c.getName().startsWith("META-INF/") && !c.getName().endsWith(".kotlin_module")) continue;
                                Path dest = classes.resolve(c.getName());
                                Files.createDirectories(dest.getParent());
                                // Copying from the ZipInputStream reads only the current nested
                                // entry.
                                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        // Skips any resource directory qualified -v30 to -v99, with other
                        // qualifiers allowed before or after. For example, values-v31 and
                        // values-night-v31 are skipped, while values-v21 is kept.
                        if (n.matches("res/[^/]*-v(3[0-9]|[4-9][0-9])(-[^/]*)?/.*")) continue;
                        Path dest = dir.resolve(n);
                        Files.createDirectories(dest.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            // The rewrite runs per AAR right after its files are extracted, so each library's
            // macros stay within that library.
            if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
        }
    }

    /** Library resources are written for aapt2; these rewrites let aapt 1 read them. */
    static void rewriteRes(Path res) throws IOException {
        // Macros are collected from all of this AAR's XML files before any replacement, so a use
        // in one file can resolve a definition made in another.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // The trailing \s* is consumed with each definition, so removing it leaves no blank line
        // behind.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path p : files) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : files) {
            String text = Files.readString(p), orig = text;
            text = macro.matcher(text).replaceAll("");
            for (Map.Entry<String, String> m : macros.entrySet()) {
                // A reference is replaced only when a quote or "<" follows it. So "@macro/m" does
                // not match inside "@macro/mx". With <macro name="m">@string/a</macro>, the value
                // "@macro/m" becomes "@string/a".
                text = text.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                        .replace("@macro/" + m.getKey() + "<", m.getValue() + "<");
            }
            // The parent directory's name, for example "values-night" or "layout", picks the
            // rewrites below.
            String dir = p.getParent().getFileName().toString();
            if (dir.startsWith("values")) {
                // <id name="x"/> becomes <item type="id" name="x"/>.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Only dimens whose value ends in "%" are rewritten, into a generic dimen item.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                // The format attribute is removed from references to android: attrs, whether it
                // comes before or after the name.
                text = text.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                // The platform lStar reference becomes a local float attr named android_lStar.
                text = text.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                text = dedupeStyleableAttrs(text);
            } else {
                // Outside values directories, android:lStar attributes are removed wherever they
                // are used.
                text = text.replaceAll("android:lStar=\"[^\"]*\"", "");
            }
            // In layouts, every "@id/" reference becomes "@+id/", so an id is created even where
            // no other resource declares it.
            if (dir.startsWith("layout")) text = text.replace("\"@id/", "\"@+id/");
            // Only files that changed are written back.
            if (!text.equals(orig)) Files.writeString(p, text);
        }
    }

    static String dedupeStyleableAttrs(String text) {
        // (?s) lets a block span lines, and the lazy .*? stops at each block's own closing tag.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            // Each attr is matched with its leading whitespace, either self-closed or up to the
            // first </attr>. The first attr with a given name is kept and later ones become "".
            // For example, the attrs a, b, a give a, b. The seen set is per block, so two
            // styleables may share an attr.
            Matcher a = Pattern.compile("(?s)\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(b);
            // quoteReplacement keeps "$" and "\" in the text from being read as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        // Text outside the styleable blocks is carried over unchanged by appendReplacement and
        // appendTail.
        m.appendTail(sb);
        return sb.toString();
    }

    static void runAapt(List<Path> aars) throws Exception {
        Path out = target.resolve("aapt");
        Files.createDirectories(out);
        // --auto-add-overlay lets the library -S directories add names that the app's resources do
        // not declare.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", base.resolve("src/main/res").toString()));
        List<Path> libs = new ArrayList<>();
        for (Path aar : aars) {
            Path dir = target.resolve("aar-res").resolve(name(aar));
            if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
            // Only AARs with an R.txt get an R class of their own below.
            if (Files.exists(dir.resolve("R.txt"))) libs.add(dir);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // -F writes the resource package, -J writes aapt's R.java, and --output-text-symbols
        // writes the R.txt that is parsed below, all into target/aapt.
        cmd.addAll(List.of("-F", out.resolve("resources.ap_").toString(), "-J", out.toString(), "--output-text-symbols", out.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's output in the build log. A non-zero exit stops the build before
        // any R class is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // R.txt lines: "int type name 0x7f..." and "int[] styleable name { ... }"
        Map<String, String> ids = new LinkedHashMap<>();
        // A split limited to 4 fields keeps an array's "{ ... }" as one value. For example, "int
        // id rv 0x7f..." gives the key "id rv" and the value "int 0x7f...". Lines with fewer
        // fields are ignored.
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        Path rDir = target.resolve("generated-sources/r");
        // The generated R tree is rebuilt each time, so packages from removed libraries disappear.
        deleteTree(rDir);
        for (String pkg : APP_PACKAGES) writeR(rDir, pkg, ids, null);
        Set<String> done = new HashSet<>(Arrays.asList(APP_PACKAGES));
        for (Path lib : libs) {
            String manifest = Files.readString(lib.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // A manifest without a package attribute is skipped. So is a package that is already
            // done, which is either an app package or one written by an earlier AAR in sorted
            // order.
            if (!m.find() || !done.add(m.group(1))) continue;
            // The library's R.txt supplies only the names. The values come from the app's merged
            // R.txt, so the library's fields carry the final ids. A name missing from the app's
            // R.txt is left out.
            Set<String> names = new HashSet<>();
            for (String line : Files.readAllLines(lib.resolve("R.txt"))) {
                String[] f = line.split(" ", 4);
                if (f.length == 4) names.add(f[1] + " " + f[2]);
            }
            writeR(rDir, m.group(1), ids, names);
        }
        // Written under test-classes, where Robolectric finds it as
        // com/android/tools/test_config.properties.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The app manifest itself serves as the merged manifest. The custom package is the first
        // of the app packages.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + out.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.digital.otago\n");
    }

    static void writeR(Path rDir, String pkg, Map<String, String> ids, Set<String> only) throws IOException {
        // The TreeMap sorts the nested classes by type name. The fields inside each class keep
        // aapt's order from the LinkedHashMap.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (Map.Entry<String, String> e : ids.entrySet()) {
            // A null set means every entry. Otherwise only the listed "type name" keys are
            // written.
            if (only != null && !only.contains(e.getKey())) continue;
            // A limit of 2 splits "int[] { 0x1, 0x2 }" into "int[]" and the whole brace list,
            // which then serves as the array initializer.
            String[] k = e.getKey().split(" "), v = e.getValue().split(" ", 2);
            String decl = v[0].equals("int[]")
                    ? "public static final int[] " + k[1] + " = " + v[1].replace("{", "{").trim() + ";"
                    : "public static final int " + k[1] + " = " + v[1] + ";";
            types.computeIfAbsent(k[0], t -> new StringBuilder()).append("    ").append(decl).append("\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        // In an app R class with xml ids but no navigation type, the xml fields are repeated in a
        // navigation class, so R.navigation.x and R.xml.x hold the same value.
        if (only == null && types.containsKey("xml") && !types.containsKey("navigation")) {
            sb.append("  public static final class navigation {\n").append(types.get("xml")).append("  }\n");
        }
        sb.append("}\n");
        // The file path follows the package, for example com/digital/otago/R.java.
        Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }
}
