import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build helper run by Maven (exec-maven-plugin, "java AndroidPrep.java ...", JDK 11+ source launch).
 *
 * <ol>
 *   <li>unpacks every *.aar under --aars into --unpack/&lt;file name&gt;/</li>
 *   <li>extracts each AAR's classes.jar and libs/*.jar into --classes (a directory that is on
 *       Maven's class path: target/classes or target/test-classes)</li>
 *   <li>if --manifest is given, runs aapt: R.java for the app package and for every AAR whose
 *       R.txt is not empty (--extra-packages), a resources APK (resources.ap_) and a text
 *       copy of the manifest for Robolectric</li>
 * </ol>
 */
public class AndroidPrep {
  public static void main(String[] argv) throws Exception {
    Map<String, String> a = new HashMap<>();
    for (int i = 0; i + 1 < argv.length; i += 2) {
      if (!argv[i].startsWith("--")) throw new IllegalArgumentException("bad argument " + argv[i]);
      a.put(argv[i].substring(2), argv[i + 1]);
    }
    long t0 = System.nanoTime();
    List<Path> aars = readList(Paths.get(req(a, "aar-list")));
    if (a.containsKey("jetifier")) JETIFIER = loadJetifierMap(Paths.get(a.get("jetifier")));
    Path unpack = Paths.get(req(a, "unpack"));
    Path classes = Paths.get(req(a, "classes"));

    List<Path> libs = unpackAll(aars, unpack);
    extractClasses(libs, classes);

    if (a.containsKey("manifest")) {
      aapt(a, libs);
    }
    log("done in %.1f s", (System.nanoTime() - t0) / 1e9);
  }

  static String req(Map<String, String> a, String k) {
    String v = a.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  static void log(String fmt, Object... args) {
    System.out.println("[AndroidPrep] " + String.format(fmt, args));
  }

  /** The file written by dependency:build-classpath (paths joined by the path separator). */
  static List<Path> readList(Path listFile) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.exists(listFile)) return out;
    for (String s : Files.readString(listFile).trim().split(java.io.File.pathSeparator)) {
      if (!s.isBlank()) out.add(Paths.get(s.trim()));
    }
    return out;
  }

  static final String UNPACK_VERSION = "6"; // bump when sanitizeValues changes

  /**
   * Unpacks each AAR into unpack/&lt;groupId&gt;.&lt;file name&gt;/ (sorted), unless already
   * done for this file; the folder name is taken from the local repository's layout.
   */
  static List<Path> unpackAll(List<Path> aars, Path unpack) throws IOException {
    List<Path> out = new ArrayList<>();
    for (Path aar : aars) {
      String file = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      // .../<group path>/<artifactId>/<version>/<artifactId>-<version>.aar
      Path versionDir = aar.getParent();
      Path groupDir = versionDir == null || versionDir.getParent() == null ? null : versionDir.getParent().getParent();
      String group = groupDir == null || groupDir.getParent() == null ? ""
          : groupDir.getParent().getFileName() + "." + groupDir.getFileName() + ".";
      Path dest = unpack.resolve(group + file);
      Path stamp = dest.resolve(".unpacked");
      String sig = UNPACK_VERSION + " " + aar + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar)
          + " jetifier=" + JETIFIER.size();
      if (!Files.exists(stamp) || !Files.readString(stamp).equals(sig)) {
        deleteTree(dest);
        Files.createDirectories(dest);
        try (InputStream in = Files.newInputStream(aar)) {
          unzip(in, dest, false, null);
        }
        sanitizeValues(dest.resolve("res"));
        if (!JETIFIER.isEmpty() && jetify(dest)) log("jetified %s", dest.getFileName());
        Files.writeString(stamp, sig);
      }
      out.add(dest);
    }
    return out; // Maven's class path order: direct dependencies first, in declaration order
  }

  // ---- a small Jetifier: android.support.* -> androidx.* in AARs built against the old
  // support library (e.g. SmartRefreshLayout 2.x). The type map is Jetifier's own
  // (default.generated.config inside com.android.tools.build.jetifier:jetifier-core).

  static Map<String, String> JETIFIER = Map.of();
  static final Pattern SUPPORT_SLASH = Pattern.compile("android/support/[A-Za-z0-9_/$]+");
  static final Pattern SUPPORT_DOT = Pattern.compile("android\\.support\\.[A-Za-z0-9_.$]+");

  static Map<String, String> loadJetifierMap(Path jetifierCoreJar) throws IOException {
    Map<String, String> map = new HashMap<>();
    try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(jetifierCoreJar.toFile())) {
      ZipEntry e = z.getEntry("default.generated.config");
      if (e == null) throw new IOException("no default.generated.config in " + jetifierCoreJar);
      String cfg = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
      Matcher m = Pattern.compile("\"(android/support/[^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(cfg);
      while (m.find()) if (!m.group(1).equals(m.group(2))) map.put(m.group(1), m.group(2));
    }
    return map;
  }

  /** internal name (a/b/C or a/b/C$D) -> mapped, or null */
  static String mapType(String t) {
    String r = JETIFIER.get(t);
    if (r != null) return r;
    int i = t.indexOf('$');
    if (i > 0) {
      r = JETIFIER.get(t.substring(0, i));
      if (r != null) return r + t.substring(i);
    }
    return null;
  }

  static String jetifyText(String s) {
    if (!s.contains("android/support/") && !s.contains("android.support.")) return s;
    Matcher m = SUPPORT_SLASH.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String r = mapType(m.group());
      m.appendReplacement(sb, Matcher.quoteReplacement(r != null ? r : m.group()));
    }
    m.appendTail(sb);
    m = SUPPORT_DOT.matcher(sb.toString());
    StringBuilder sb2 = new StringBuilder();
    while (m.find()) {
      String r = mapType(m.group().replace('.', '/'));
      m.appendReplacement(sb2, Matcher.quoteReplacement(r != null ? r.replace('/', '.') : m.group()));
    }
    m.appendTail(sb2);
    return sb2.toString();
  }

  /**
   * Rewrites classes.jar, libs/*.jar, res/**.xml and AndroidManifest.xml of one unpacked AAR,
   * unless its classes already use androidx (like Jetifier, which leaves AndroidX libraries
   * alone: androidx.core keeps android.support.* names on purpose, e.g. AIDL descriptors).
   */
  static boolean jetify(Path lib) throws IOException {
    boolean changed = false;
    List<Path> jars = new ArrayList<>();
    if (Files.exists(lib.resolve("classes.jar"))) jars.add(lib.resolve("classes.jar"));
    if (Files.isDirectory(lib.resolve("libs"))) {
      try (Stream<Path> s = Files.list(lib.resolve("libs"))) {
        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
      }
    }
    boolean support = false;
    for (Path jar : jars) {
      int refs = supportRefs(jar);
      if (refs < 0) return false; // references androidx: an AndroidX library
      support |= refs > 0;
    }
    if (!support) return false;
    for (Path jar : jars) changed |= jetifyJar(jar);
    List<Path> xmls = new ArrayList<>();
    if (Files.exists(lib.resolve("AndroidManifest.xml"))) xmls.add(lib.resolve("AndroidManifest.xml"));
    if (Files.isDirectory(lib.resolve("res"))) {
      try (Stream<Path> s = Files.walk(lib.resolve("res"))) {
        s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
      }
    }
    for (Path x : xmls) {
      String t = Files.readString(x, StandardCharsets.UTF_8);
      String u = jetifyText(t);
      if (!u.equals(t)) { Files.writeString(x, u, StandardCharsets.UTF_8); changed = true; }
    }
    return changed;
  }

  /** -1 if a class of the jar names an androidx type, else the number of classes naming android/support. */
  static int supportRefs(Path jar) throws IOException {
    int n = 0;
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
        String s = new String(zin.readAllBytes(), StandardCharsets.ISO_8859_1);
        if (s.contains("androidx/")) return -1;
        if (s.contains("android/support/")) n++;
      }
    }
    return n;
  }

  static boolean jetifyJar(Path jar) throws IOException {
    java.io.ByteArrayOutputStream bout = new java.io.ByteArrayOutputStream();
    boolean changed = false;
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar));
         java.util.zip.ZipOutputStream zout = new java.util.zip.ZipOutputStream(bout)) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        byte[] b = zin.readAllBytes();
        if (!e.isDirectory() && e.getName().endsWith(".class")) {
          byte[] c = jetifyClass(b);
          if (c != b) { b = c; changed = true; }
        }
        zout.putNextEntry(new ZipEntry(e.getName()));
        zout.write(b);
        zout.closeEntry();
      }
    }
    if (changed) Files.write(jar, bout.toByteArray());
    return changed;
  }

  /** Rewrites the CONSTANT_Utf8 entries of a class file; returns the input if nothing changed. */
  static byte[] jetifyClass(byte[] b) throws IOException {
    java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(b);
    in.position(8);
    int count = in.getShort() & 0xffff;
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(b.length + 256);
    out.write(b, 0, 10);
    java.io.DataOutputStream d = new java.io.DataOutputStream(out);
    boolean changed = false;
    for (int i = 1; i < count; i++) {
      int tag = in.get() & 0xff;
      d.writeByte(tag);
      int n;
      switch (tag) {
        case 1: {
          int len = in.getShort() & 0xffff;
          byte[] u = new byte[len];
          in.get(u);
          String s = new String(u, StandardCharsets.ISO_8859_1); // byte-for-byte
          String r = jetifyText(s);
          if (!r.equals(s)) { u = r.getBytes(StandardCharsets.ISO_8859_1); changed = true; }
          d.writeShort(u.length);
          d.write(u);
          continue;
        }
        case 7: case 8: case 16: case 19: case 20: n = 2; break;
        case 15: n = 3; break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: n = 4; break;
        case 5: case 6: n = 8; i++; break;
        default: throw new IOException("unknown constant pool tag " + tag);
      }
      byte[] raw = new byte[n];
      in.get(raw);
      d.write(raw);
    }
    if (!changed) return b;
    d.write(b, in.position(), b.length - in.position());
    d.flush();
    return out.toByteArray();
  }

  static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]*\")\\s*/>");
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]*\"[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s+name=\"[^\"]*\")\\s*>([^<]*%)</dimen>");

  /**
   * AARs are built with AAPT2, which accepts forms that Debian's aapt (aapt1) rejects:
   * {@code <id name="x"/>} ("Found tag id where item is expected") and a {@code format} on a
   * framework attribute inside a declare-styleable ("Attribute android:alpha has already been
   * defined"), a fraction in a {@code <dimen>} ("Fraction types not allowed") and
   * {@code <macro>} ("Found tag macro where item is expected"). Rewrite them to
   * {@code <item type="id" name="x"/>}, drop the format, use
   * {@code <item name="x" type="dimen">30%</item>}, and expand the macros.
   */
  static void sanitizeValues(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> files;
    try (Stream<Path> s = Files.walk(res, 2)) {
      files = s.filter(p -> p.toString().endsWith(".xml") && !p.getParent().equals(res))
          .collect(Collectors.toList());
    }
    // <macro name="x">value</macro> (AAPT2, material 1.9+): compile-time aliases, not in R.
    // Remove the definitions and put the value in place of every @macro/x.
    Map<String, String> macros = new HashMap<>();
    Map<Path, String> text = new HashMap<>();
    for (Path f : files) {
      String x = Files.readString(f, StandardCharsets.UTF_8);
      text.put(f, x);
      if (isValues(f) && x.contains("<macro")) {
        Matcher m = MACRO.matcher(x);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    for (int round = 0; round < 10; round++) { // macros may name other macros
      boolean more = false;
      for (Map.Entry<String, String> e : macros.entrySet()) {
        String v = expand(e.getValue(), macros);
        if (!v.equals(e.getValue())) { e.setValue(v); more = true; }
      }
      if (!more) break;
    }
    for (Path f : files) {
      String x = text.get(f);
      String y = x;
      if (!macros.isEmpty()) {
        if (isValues(f)) y = MACRO.matcher(y).replaceAll("");
        y = expand(y, macros);
      }
      if (isValues(f)) {
        y = ID_TAG.matcher(y).replaceAll("<item type=\"id\"$1/>");
        y = FRACTION_DIMEN.matcher(y).replaceAll("<item$1 type=\"dimen\">$2</item>");
        Matcher m = ANDROID_ATTR.matcher(y);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
        }
        m.appendTail(sb);
        y = sb.toString();
      }
      if (!y.equals(x)) Files.writeString(f, y, StandardCharsets.UTF_8);
    }
  }

  static boolean isValues(Path f) {
    return f.getParent().getFileName().toString().startsWith("values");
  }

  static String expand(String s, Map<String, String> macros) {
    if (!s.contains("@macro/")) return s;
    Matcher m = MACRO_REF.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * classes.jar and libs/*.jar of every AAR into one class directory. The files written are
   * listed in classes/META-INF/aar-classes.txt: when the set of AARs changes, they are deleted
   * first; when it has not changed, nothing is done.
   */
  static void extractClasses(List<Path> libs, Path classes) throws IOException {
    List<Path> jars = new ArrayList<>();
    for (Path lib : libs) {
      if (Files.exists(lib.resolve("classes.jar"))) jars.add(lib.resolve("classes.jar"));
      Path libsDir = lib.resolve("libs");
      if (Files.isDirectory(libsDir)) {
        try (Stream<Path> s = Files.list(libsDir)) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
    }
    StringBuilder sig = new StringBuilder();
    for (Path j : jars) sig.append(j).append(' ').append(Files.size(j)).append(';');
    Path record = classes.resolve("META-INF/aar-classes.txt");
    List<String> previous = Files.exists(record) ? Files.readAllLines(record) : List.of();
    if (!previous.isEmpty() && previous.get(0).equals(sig.toString())) {
      log("%d AARs: classes already in %s", libs.size(), classes);
      return;
    }
    for (String f : previous.subList(Math.min(1, previous.size()), previous.size())) {
      Files.deleteIfExists(classes.resolve(f));
    }
    Files.createDirectories(record.getParent());
    TreeSet<String> written = new TreeSet<>();
    for (Path jar : jars) {
      try (InputStream in = Files.newInputStream(jar)) {
        unzip(in, classes, true, written);
      }
    }
    List<String> lines = new ArrayList<>();
    lines.add(sig.toString());
    lines.addAll(written);
    Files.write(record, lines);
    log("%d AARs: %d jars, %d files extracted into %s", libs.size(), jars.size(), written.size(), classes);
  }

  static void unzip(InputStream raw, Path dest, boolean skipManifest, TreeSet<String> written)
      throws IOException {
    Path root = dest.toAbsolutePath().normalize();
    try (ZipInputStream zin = new ZipInputStream(raw)) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        if (skipManifest && e.getName().equalsIgnoreCase("META-INF/MANIFEST.MF")) continue;
        Path target = root.resolve(e.getName()).normalize();
        if (!target.startsWith(root)) throw new IOException("bad zip entry " + e.getName());
        if (e.isDirectory()) {
          Files.createDirectories(target);
        } else {
          String rel = root.relativize(target).toString();
          if (written != null && !written.add(rel)) continue; // first one wins, as on a class path
          Files.createDirectories(target.getParent());
          Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  static void aapt(Map<String, String> a, List<Path> libs) throws Exception {
    Path manifest = Paths.get(req(a, "manifest"));
    Path res = Paths.get(req(a, "res"));
    Path assets = Paths.get(a.getOrDefault("assets", "-"));
    Path gen = Paths.get(req(a, "gen"));
    Path out = Paths.get(req(a, "out"));
    Path apk = out.resolve("resources.ap_");

    // aapt: the LAST -S is the base and every earlier -S is an overlay over the ones after it,
    // so the first -S wins a conflict. Order: app res, then the AARs in Maven's class path
    // order (a library before its dependencies, as in AGP), then the generated ids.
    List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"),
        "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", frameworkApk(Paths.get(req(a, "framework")), out)));
    List<Path> inputs = new ArrayList<>(List.of(manifest));
    if (Files.isDirectory(res)) {
      cmd.add("-S");
      cmd.add(res.toString());
      inputs.add(res);
    }
    TreeSet<String> packages = new TreeSet<>();
    for (Path lib : libs) {
      Path libRes = lib.resolve("res");
      Path rtxt = lib.resolve("R.txt");
      boolean hasRes = Files.isDirectory(libRes);
      if (hasRes) {
        cmd.add("-S");
        cmd.add(libRes.toString());
        inputs.add(lib.resolve(".unpacked"));
      }
      boolean needsR = Files.exists(rtxt) ? Files.size(rtxt) > 0 : hasRes;
      if (needsR) {
        String m = Files.readString(lib.resolve("AndroidManifest.xml"), StandardCharsets.UTF_8);
        Matcher mm = PACKAGE.matcher(m);
        if (mm.find()) packages.add(mm.group(1));
      }
    }
    // aapt1 rejects a reference to an id that is declared (@+id) only further down in a file
    // or in another file; AAPT2 allows it. Declare every @+id of every res dir up front in an
    // extra values file, given as the last -S (the base).
    List<Path> resDirs = new ArrayList<>();
    for (int i = 0; i < cmd.size(); i++) if (cmd.get(i).equals("-S")) resDirs.add(Paths.get(cmd.get(i + 1)));
    Path idsRes = out.resolve("ids-res");
    writeIds(resDirs, idsRes.resolve("values/ids.xml"));
    cmd.addAll(List.of("-S", idsRes.toString()));
    if (Files.isDirectory(assets)) {
      cmd.add("-A");
      cmd.add(assets.toString());
      inputs.add(assets);
    }
    String appPackage = null;
    Matcher am = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
    if (am.find()) appPackage = am.group(1);
    packages.remove(appPackage);
    if (!packages.isEmpty()) {
      cmd.add("--extra-packages");
      cmd.add(String.join(":", packages));
    }
    cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", out.toString(),
        "-F", apk.toString()));

    Path cmdFile = out.resolve("aapt-command.txt");
    String cmdLine = String.join(" ", cmd);
    if (Files.exists(apk) && Files.exists(gen) && Files.exists(cmdFile)
        && Files.readString(cmdFile).equals(cmdLine)
        && newest(inputs).compareTo(Files.getLastModifiedTime(apk)) < 0) {
      log("aapt: up to date (%s)", apk);
      return;
    }
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(out);
    Files.deleteIfExists(apk);
    log("aapt: %d resource dirs, R for %s + %d library packages", cmd.stream().filter("-S"::equals).count(),
        appPackage, packages.size());
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.out.println(output);
      System.out.println("[AndroidPrep] command: " + cmdLine);
      throw new IllegalStateException("aapt failed with exit code " + rc);
    }
    if (!output.isBlank()) System.out.print(output);
    Files.copy(manifest, out.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
    Files.writeString(cmdFile, cmdLine);
  }

  /**
   * --framework: an APK/JAR that has resources.arsc (Debian's framework-res.apk, API 29), or a
   * folder holding resources.arsc and AndroidManifest.xml unpacked from an android-all jar
   * (API 34 from android-all 14 works with aapt; android-all 15's table does not), which is
   * then zipped into out/framework-res.apk.
   */
  static String frameworkApk(Path fw, Path out) throws IOException {
    if (!Files.isDirectory(fw)) return fw.toString();
    Path apk = out.resolve("framework-res.apk");
    Path arsc = fw.resolve("resources.arsc");
    if (Files.exists(apk) && Files.getLastModifiedTime(apk).compareTo(Files.getLastModifiedTime(arsc)) > 0) {
      return apk.toString();
    }
    Files.createDirectories(out);
    try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(Files.newOutputStream(apk))) {
      for (String name : List.of("AndroidManifest.xml", "resources.arsc")) {
        byte[] b = Files.readAllBytes(fw.resolve(name));
        ZipEntry e = new ZipEntry(name);
        e.setMethod(ZipEntry.STORED);
        e.setSize(b.length);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(b);
        e.setCrc(crc.getValue());
        z.putNextEntry(e);
        z.write(b);
        z.closeEntry();
      }
    }
    return apk.toString();
  }

  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");

  static void writeIds(List<Path> resDirs, Path target) throws IOException {
    TreeSet<String> ids = new TreeSet<>();
    for (Path r : resDirs) {
      List<Path> files;
      try (Stream<Path> s = Files.walk(r, 2)) {
        files = s.filter(p -> p.toString().endsWith(".xml")
            && !p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList());
      }
      for (Path f : files) {
        Matcher m = PLUS_ID.matcher(Files.readString(f, StandardCharsets.UTF_8));
        while (m.find()) ids.add(m.group(1));
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    sb.append("</resources>\n");
    Files.createDirectories(target.getParent());
    if (!Files.exists(target) || !Files.readString(target).contentEquals(sb)) Files.writeString(target, sb);
  }

  static FileTime newest(List<Path> paths) throws IOException {
    FileTime[] max = {FileTime.fromMillis(0)};
    for (Path p : paths) {
      if (!Files.exists(p)) continue;
      Files.walkFileTree(p, new SimpleFileVisitor<>() {
        @Override
        public FileVisitResult preVisitDirectory(Path d, BasicFileAttributes at) {
          if (at.lastModifiedTime().compareTo(max[0]) > 0) max[0] = at.lastModifiedTime();
          return FileVisitResult.CONTINUE;
        }

        @Override
        public FileVisitResult visitFile(Path f, BasicFileAttributes at) {
          if (at.lastModifiedTime().compareTo(max[0]) > 0) max[0] = at.lastModifiedTime();
          return FileVisitResult.CONTINUE;
        }
      });
    }
    return max[0];
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      s.sorted((x, y) -> y.getNameCount() - x.getNameCount()).forEach(q -> {
        try {
          Files.delete(q);
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      });
    }
  }
}
