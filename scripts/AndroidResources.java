import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android part of the Maven build (no Gradle, no Android SDK), run by maven-antrun-plugin in
 * generate-sources as {@code java scripts/AndroidResources.java <project.build.directory> [options]}
 * (JDK 11+ single-file source launcher). Needs Debian's package {@code aapt} (apt-get install aapt),
 * which ships both aapt (v1) and /usr/lib/android-sdk/build-tools/debian/aapt2 (2.19, Android 10).
 *
 * <ol>
 *   <li>Unpacks every AAR that maven-dependency-plugin copied to {@code target/aar-files/<scope>/} into
 *       {@code target/aar/<scope>/<name>/} and merges its classes.jar and libs/*.jar into
 *       {@code target/classes} (compile/runtime scope) or {@code target/test-classes} (test scope), where
 *       kotlinc, javac and surefire find them.</li>
 *   <li>Rewrites the resources (copies: AARs and the app's res/) that these old tools reject: {@code <macro>}
 *       (both), one attr defined differently by several libraries (both), and for aapt v1 also
 *       {@code <id>} tags, inline {@code <aapt:attr>} resources, fractions in {@code <dimen>}, formats on
 *       android: attrs and forward {@code @id/} references.</li>
 *   <li>Ids to keep: every committed R.java (under --src; its package then gets no generated R) and the
 *       --stable-ids file become aapt2's --stable-ids (or, for aapt v1, {@code <public>} entries).</li>
 *   <li>Builds target/aapt/framework-res.apk from the resources.arsc + AndroidManifest.xml of an
 *       android-all these tools can read (14 = API 34, which has android:lStar etc.; 15's they cannot).</li>
 *   <li>aapt2: compiles each res dir and links them as overlays, the app's last (it wins), the libraries
 *       before it in reverse name order; aapt v1: the app's res/ first (first -S wins), then the libraries.
 *       Output: target/resources.ap_ (resources + manifest) and target/R.txt (every symbol and id).</li>
 *   <li>Writes R.java for the manifest package and each --extra-packages package (every symbol) and for
 *       each AAR package (the symbols of its R.txt), all with the ids of target/R.txt, to
 *       target/generated-sources/r (a source root: kotlinc and javac compile them with the app).</li>
 *   <li>Writes target/test-classes/com/android/tools/test_config.properties for Robolectric.</li>
 * </ol>
 * Options: --tool aapt2|aapt (aapt2 if present), --aapt2 PATH, --aapt PATH, --extra-packages a.b:c.d,
 * --stable-ids FILE, --manifest F (src/main/AndroidManifest.xml), --res D (src/main/res),
 * --assets D (src/main/assets), --src D:D (src/main/java:src/main/kotlin),
 * --framework-dir D (target/android-framework).
 */
public class AndroidResources {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String AAPT_NS = "http://schemas.android.com/aapt";

  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new HashMap<>();
    Path target = Paths.get(args.length > 0 ? args[0] : "target").toAbsolutePath();
    for (int i = 1; i + 1 < args.length; i += 2) opt.put(args[i], args[i + 1]);
    Path manifest = Paths.get(opt.getOrDefault("--manifest", "src/main/AndroidManifest.xml")).toAbsolutePath();
    Path appRes = Paths.get(opt.getOrDefault("--res", "src/main/res")).toAbsolutePath();
    Path appAssets = Paths.get(opt.getOrDefault("--assets", "src/main/assets")).toAbsolutePath();
    Path frameworkDir = Paths.get(opt.getOrDefault("--framework-dir", target.resolve("android-framework").toString()));
    String extraApp = opt.getOrDefault("--extra-packages", "");
    // Debian's aapt package ships both: aapt2 (2.19, Android 10) is the default, aapt (v1) the fallback
    String aapt2 = opt.getOrDefault("--aapt2", "/usr/lib/android-sdk/build-tools/debian/aapt2");
    String aapt = opt.getOrDefault("--aapt", "aapt");
    boolean useAapt2 = !opt.getOrDefault("--tool", Files.isExecutable(Paths.get(aapt2)) ? "aapt2" : "aapt").equals("aapt");
    // committed R.java files (any file named R.java under these dirs): their ids are pinned with
    // <public> entries and their packages get no generated R
    // optional aapt2-style stable ids file ("pkg:type/name = 0x7f......" per line) to keep, too
    String stableIdsOpt = opt.getOrDefault("--stable-ids", "");
    List<Path> srcDirs = new ArrayList<>();
    for (String d : opt.getOrDefault("--src", "src/main/java:src/main/kotlin").split(":")) srcDirs.add(Paths.get(d).toAbsolutePath());
    long t0 = System.currentTimeMillis();
    try {
      new ProcessBuilder(useAapt2 ? aapt2 : aapt, "version").redirectErrorStream(true).start().waitFor();
    } catch (IOException e) {
      System.err.println("'" + (useAapt2 ? aapt2 : aapt) + "' not found: install Debian's aapt (apt-get install aapt)");
      System.exit(2);
    }

    // ---- 1. AARs: res/ etc. unpacked afresh every build (cheap; no stale state), classes merged
    //      into target/classes once per AAR file (stamps in target/classes/.aar-merged/) ----
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path aarRoot = target.resolve("aar");
    deleteTree(aarRoot);
    List<Path> libDirs = new ArrayList<>();
    for (String scope : List.of("compile", "runtime", "provided", "system", "test")) {
      Path scopeDir = target.resolve("aar-files").resolve(scope);
      if (!Files.isDirectory(scopeDir)) continue;
      List<Path> aars;
      try (Stream<Path> s = Files.list(scopeDir)) {
        aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
      }
      for (Path aar : aars) {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = aarRoot.resolve(scope).resolve(name);
        Path dest = scope.equals("test") ? testClasses : classes;
        Path stamp = dest.resolve(".aar-merged").resolve(name);   // goes away with the classes dir
        boolean merge = !Files.exists(stamp) || Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(stamp)) > 0;
        unzip(aar, dir, n -> n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml")
            || n.equals("R.txt") || (merge && (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar"))));
        if (merge) {
          List<Path> jars = new ArrayList<>();
          if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
          if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
              s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
          }
          for (Path jar : jars) {
            // keep META-INF/*.kotlin_module (kotlinc needs them for top-level functions) and services
            unzip(jar, dest, n -> !n.equals("META-INF/MANIFEST.MF") && !n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)"));
          }
          Files.createDirectories(stamp.getParent());
          Files.deleteIfExists(stamp);
          Files.createFile(stamp);
        }
        // support-media-compat's notification media resources crash Debian's aapt2 (SIGSEGV) beside
        // androidx core's; nothing uses them, so its classes are merged but its res/ is not linked
        if (name.startsWith("com.android.support.support-media-compat-")) deleteTree(dir.resolve("res"));
        if (Files.isDirectory(dir.resolve("res"))) downlevel(dir.resolve("res"), name);
        if (!scope.equals("test")) libDirs.add(dir);
      }
    }

    // ---- 2. app res: a copy, downleveled the same way (the source tree is never touched) ----
    Path aaptDir = target.resolve("aapt");
    Path appResCopy = aaptDir.resolve("app-res");
    deleteTree(appResCopy);
    if (Files.isDirectory(appRes)) {
      copyTree(appRes, appResCopy);
      downlevel(appResCopy, "app");
    } else {
      Files.createDirectories(appResCopy);
    }
    // ids to keep: from committed R.java files and the --stable-ids file
    List<String[]> pins = new ArrayList<>();
    Set<String> committedRPackages = collectCommittedR(srcDirs, pins);
    if (!stableIdsOpt.isBlank() && Files.exists(Paths.get(stableIdsOpt))) collectStableIds(Paths.get(stableIdsOpt), pins);
    Path stableIds = writePins(pins, useAapt2, appResCopy, aaptDir, manifestPackage(manifest));
    // an attr defined (format or enum/flag values) in more than one res dir: aapt v1 rejects the later
    // definitions ("already defined with incompatible format"); keep the first (app first, then -S order)
    List<Path> resDirs = new ArrayList<>(List.of(appResCopy));
    for (Path lib : libDirs) if (Files.isDirectory(lib.resolve("res"))) resDirs.add(lib.resolve("res"));
    // the old android.support libraries last: their attrs are older subsets of androidx/material's
    List<Path> dedupeOrder = new ArrayList<>(resDirs);
    dedupeOrder.sort(Comparator.comparing(d -> d.getParent().getFileName().toString().startsWith("com.android.support.")));
    int reduced = dedupeAttrDefinitions(dedupeOrder);

    // ---- 3. framework-res.apk for aapt -I ----
    Path fw = aaptDir.resolve("framework-res.apk");
    Path arsc = frameworkDir.resolve("resources.arsc");
    if (!Files.exists(fw) || (Files.exists(arsc) && Files.getLastModifiedTime(arsc).compareTo(Files.getLastModifiedTime(fw)) > 0)) {
      if (!Files.exists(arsc)) throw new IllegalStateException(arsc + " missing (maven-dependency-plugin unpacks it from android-all)");
      Files.createDirectories(aaptDir);
      try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(fw))) {
        storeEntry(zo, "resources.arsc", Files.readAllBytes(arsc));
        storeEntry(zo, "AndroidManifest.xml", Files.readAllBytes(frameworkDir.resolve("AndroidManifest.xml")));
      }
    }

    // ---- 4. aapt2 (or aapt) ----
    Map<Path, String> libPackages = new LinkedHashMap<>();
    // assets: the AARs' then the app's (app wins) merged into one dir, for aapt and for Robolectric
    Path mergedAssets = aaptDir.resolve("merged-assets");
    deleteTree(mergedAssets);
    Files.createDirectories(mergedAssets);
    for (int i = libDirs.size() - 1; i >= 0; i--) {
      if (Files.isDirectory(libDirs.get(i).resolve("assets"))) copyTree(libDirs.get(i).resolve("assets"), mergedAssets);
    }
    if (Files.isDirectory(appAssets)) copyTree(appAssets, mergedAssets);
    List<Path> libRes = new ArrayList<>();   // priority order after the app's: name order
    for (Path lib : libDirs) {
      Path res = lib.resolve("res");
      if (Files.isDirectory(res) && !isEmptyDir(res)) libRes.add(res);
      Path libManifest = lib.resolve("AndroidManifest.xml");
      if (Files.exists(libManifest)) {
        String p = manifestPackage(libManifest);
        if (p != null && !p.isEmpty()) libPackages.put(lib, p);
      }
    }
    String appPackage = manifestPackage(manifest);
    Set<String> appPackages = new TreeSet<>();
    appPackages.add(appPackage);
    for (String p : extraApp.split("[:,]")) if (!p.isBlank()) appPackages.add(p.trim());
    Path apk = target.resolve("resources.ap_"), rTxt = target.resolve("R.txt");
    List<String> link;
    if (useAapt2) {
      // compile every res dir to a flat zip, then link them as overlays: a later -R wins, so the
      // libraries go in reverse priority order and the app's res last
      Path flat = aaptDir.resolve("flat");
      deleteTree(flat);
      Files.createDirectories(flat);
      List<String> overlays = new ArrayList<>();
      for (int i = libRes.size() - 1; i >= -1; i--) {
        Path res = i < 0 ? appResCopy : libRes.get(i);
        Path zip = flat.resolve((i < 0 ? "app" : res.getParent().getFileName().toString()) + ".zip");
        run(List.of(aapt2, "compile", "--dir", res.toString(), "-o", zip.toString()), aaptDir, appResCopy, appRes);
        overlays.addAll(List.of("-R", zip.toString()));
      }
      link = new ArrayList<>(List.of(aapt2, "link", "--auto-add-overlay", "--no-version-vectors",
          "-I", fw.toString(), "--manifest", manifest.toString(), "-A", mergedAssets.toString(),
          "--output-text-symbols", rTxt.toString(), "-o", apk.toString()));
      if (stableIds != null) link.addAll(List.of("--stable-ids", stableIds.toString()));
      link.addAll(overlays);
    } else {
      // aapt v1: the first -S wins: the app's res, then the libraries in name order
      Path aaptR = aaptDir.resolve("r-aapt");   // -J is needed for --output-text-symbols; unused
      deleteTree(aaptR);
      Files.createDirectories(aaptR);
      link = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
          "-M", manifest.toString(), "-I", fw.toString(), "-S", appResCopy.toString()));
      for (Path res : libRes) link.addAll(List.of("-S", res.toString()));
      link.addAll(List.of("-A", mergedAssets.toString(), "-J", aaptR.toString(),
          "--output-text-symbols", target.toString(), "-F", apk.toString()));
    }
    run(link, aaptDir, appResCopy, appRes);
    long t1 = System.currentTimeMillis();

    // ---- 4b. R.java: the app packages get every symbol, each library package the symbols of its own
    //      R.txt; all with aapt's ids (target/R.txt). Written here rather than by aapt --extra-packages,
    //      which takes 18 s and writes ~45 R.java of 2.5 MB each (every symbol, with javadoc). ----
    Map<String, String> table = new LinkedHashMap<>();   // "type name" -> value ("0x7f..." or "{ ... }")
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) table.put((f[0].equals("int[]") ? "[]" : "") + f[1] + " " + f[2], f[3]);
    }
    Path rSrc = target.resolve("generated-sources").resolve("r");   // a source root (build-helper-maven-plugin)
    deleteTree(rSrc);
    List<Path> rFiles = new ArrayList<>();
    List<String> missing = new ArrayList<>();
    appPackages.removeAll(committedRPackages);
    for (String p : appPackages) rFiles.add(writeR(rSrc, p, table.keySet(), table));
    Set<String> done = new HashSet<>(appPackages);
    done.addAll(committedRPackages);
    for (Map.Entry<Path, String> e : libPackages.entrySet()) {
      Path rtxt = e.getKey().resolve("R.txt");
      if (!done.add(e.getValue()) || !Files.exists(rtxt)) continue;
      Set<String> keys = new LinkedHashSet<>();
      for (String line : Files.readAllLines(rtxt)) {
        String[] f = line.split(" ", 4);
        if (f.length < 3) continue;
        String k = (f[0].equals("int[]") ? "[]" : "") + f[1] + " " + f[2];
        if (table.containsKey(k)) keys.add(k);
        else missing.add(e.getValue() + ".R: " + line);
      }
      rFiles.add(writeR(rSrc, e.getValue(), keys, table));
    }
    long t2 = System.currentTimeMillis();
    // symbols a library's R.txt lists that no resource defines (that library was built against older
    // versions of its dependencies, whose R.txt it copied); left out of its R
    Files.write(aaptDir.resolve("missing-symbols.txt"), missing);
    if (!missing.isEmpty()) System.out.println(missing.size() + " library R symbols have no resource; see " + aaptDir.resolve("missing-symbols.txt"));
    // ---- 5. Robolectric (binary resources mode) reads this from the test class path ----
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.write(cfg, List.of(
        "android_merged_manifest=" + manifest,
        "android_merged_assets=" + mergedAssets,
        "android_resource_apk=" + apk,
        "android_custom_package=" + appPackage));
    System.out.println("android resources (" + (useAapt2 ? "aapt2" : "aapt") + "): " + libDirs.size() + " AARs, " + rFiles.size() + " R.java"
        + (reduced > 0 ? ", " + reduced + " repeated attr definitions reduced" : "") + "; unpack+aapt "
        + (t1 - t0) + " ms, R.java " + (t2 - t1) + " ms");
  }

  // ------------------------------------------------------------------ aapt2 -> aapt v1 rewrites

  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)(/>|>\\s*</id>)");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
  static final Pattern BARE_ATTR = Pattern.compile("\\s*<attr\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ANDROID_ATTR_TAG = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern ID_REF = Pattern.compile("=\"@id/");

  static void downlevel(Path res, String lib) throws Exception {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
    Map<String, String> macros = new HashMap<>();
    // values: <id>, <macro>, duplicate attrs in a declare-styleable
    for (Path f : xmls) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String s = Files.readString(f), o = s;
      s = ID_TAG.matcher(s).replaceAll(m -> Matcher.quoteReplacement("<item type=\"id\"" + m.group(1) + "/>"));
      Matcher mm = MACRO.matcher(s);
      while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
      s = MACRO.matcher(s).replaceAll("");
      s = STYLEABLE.matcher(s).replaceAll(m -> Matcher.quoteReplacement(dedupeStyleable(m.group())));
      // aapt v1 takes a fraction as a dimen only in the <item type="dimen"> form
      s = FRACTION_DIMEN.matcher(s).replaceAll("<item type=\"dimen\"$1>$2</item>");
      // a framework attr inside a declare-styleable must not carry a format (aapt v1: "already defined")
      s = ANDROID_ATTR_TAG.matcher(s).replaceAll(m -> Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
      if (!s.equals(o)) Files.writeString(f, s);
    }
    // @macro/x -> its value (macros may refer to macros)
    if (!macros.isEmpty()) {
      for (Path f : xmls) {
        String s = Files.readString(f), o = s;
        for (int round = 0; round < 10 && s.contains("@macro/"); round++) {
          s = MACRO_REF.matcher(s).replaceAll(m -> {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException(lib + ": unknown macro " + m.group() + " in " + f);
            return Matcher.quoteReplacement(v);
          });
        }
        if (!s.equals(o)) Files.writeString(f, s);
      }
    }
    // inline <aapt:attr> resources -> separate files; forward id references need @+id in aapt v1
    for (Path f : xmls) {
      if (f.getParent().getFileName().toString().startsWith("values")) continue;
      String s = Files.readString(f);
      if (s.contains("=\"@id/")) Files.writeString(f, s = ID_REF.matcher(s).replaceAll("=\"@+id/"));
      if (s.contains(AAPT_NS)) extractInline(f);
    }
  }

  static final Pattern ATTR_ELEM = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
  static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");

  static int dedupeAttrDefinitions(List<Path> resDirs) throws IOException {
    Set<String> defined = new HashSet<>();
    int[] reduced = {0};
    // names some library defines with a format: a bare top-level <attr name=x/> elsewhere (support
    // design's floatingActionButtonStyle) conflicts with that in aapt2, so it is dropped
    Set<String> formatted = new HashSet<>();
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
          Matcher m = ATTR_ELEM.matcher(Files.readString(f));
          while (m.find()) {
            Matcher nm = NAME.matcher(m.group(1));
            if (nm.find() && m.group(1).contains("format=")) formatted.add(nm.group(1));
          }
        }
      }
    }
    for (Path res : resDirs) {
      List<Path> files;
      try (Stream<Path> s = Files.walk(res)) {
        files = s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values"))
            .sorted().collect(Collectors.toList());
      }
      Set<String> definedHere = new HashSet<>();
      for (Path f : files) {
        String s = Files.readString(f);
        if (!s.contains("<attr")) continue;
        // ranges of declare-styleable blocks: a reduced definition stays there as a bare reference
        List<int[]> blocks = new ArrayList<>();
        Matcher bm = STYLEABLE.matcher(s);
        while (bm.find()) blocks.add(new int[] {bm.start(), bm.end()});
        StringBuilder out = new StringBuilder();
        int last = 0;
        Matcher m = ATTR_ELEM.matcher(s);
        while (m.find()) {
          Matcher nm = NAME.matcher(m.group(1));
          if (!nm.find()) continue;
          String name = nm.group(1);
          if (name.startsWith("android:")) continue;
          String body = m.group(3) == null ? "" : m.group(3);
          boolean isDefinition = m.group(1).contains("format=") || body.contains("<enum") || body.contains("<flag");
          if (!isDefinition) {
            boolean topLevel = blocks.stream().noneMatch(r -> r[0] < m.start() && m.end() < r[1]);
            if (topLevel && body.isEmpty() && formatted.contains(name)) {
              out.append(s, last, m.start());
              last = m.end();
              reduced[0]++;
            }
            continue;
          }
          if (defined.contains(name)) {
            boolean inStyleable = blocks.stream().anyMatch(r -> r[0] < m.start() && m.end() < r[1]);
            out.append(s, last, m.start()).append(inStyleable ? "<attr name=\"" + name + "\"/>" : "");
            last = m.end();
            reduced[0]++;
          } else {
            definedHere.add(name);
          }
        }
        if (last > 0) {
          out.append(s.substring(last));
          Files.writeString(f, out.toString());
        }
      }
      defined.addAll(definedHere);
    }
    return reduced[0];
  }

  static String dedupeStyleable(String block) {
    Set<String> seen = new HashSet<>();
    Matcher m = BARE_ATTR.matcher(block);
    StringBuilder sb = new StringBuilder();
    int last = 0;
    // attrs defined with a format/body count as seen too
    Matcher def = Pattern.compile("<attr\\s+name=\"([^\"]+)\"[^/>]*>").matcher(block);
    Set<String> defined = new HashSet<>();
    while (def.find()) defined.add(def.group(1));
    while (m.find()) {
      String n = m.group(1);
      boolean dup = !seen.add(n) || defined.contains(n);
      sb.append(block, last, m.start());
      if (!dup) sb.append(m.group());
      last = m.end();
    }
    sb.append(block.substring(last));
    return sb.toString();
  }

  static void extractInline(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(f.toFile());
    String base = f.getFileName().toString().replaceFirst("\\.xml$", "");
    String type = f.getParent().getFileName().toString().split("-")[0];
    int[] counter = {0};
    List<Path> created = new ArrayList<>();
    NodeList nl = doc.getElementsByTagNameNS(AAPT_NS, "attr");
    List<Element> inl = new ArrayList<>();
    for (int i = 0; i < nl.getLength(); i++) inl.add((Element) nl.item(i));
    for (Element e : inl) {
      if (e.getParentNode() == null) continue;
      Element parent = (Element) e.getParentNode();
      Element child = null;
      for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
      String attrName = e.getAttribute("name");
      parent.removeChild(e);
      if (child == null) continue;
      String resName = base + "__inline_" + counter[0]++;
      Document nd = dbf.newDocumentBuilder().newDocument();
      Node imported = nd.importNode(child, true);
      nd.appendChild(imported);
      copyNamespaceDecls(doc.getDocumentElement(), (Element) imported);
      Path nf = f.getParent().resolve(resName + ".xml");
      write(nd, nf);
      created.add(nf);
      String prefix = attrName.contains(":") ? attrName.substring(0, attrName.indexOf(':')) : null;
      String local = attrName.contains(":") ? attrName.substring(attrName.indexOf(':') + 1) : attrName;
      String ns = prefix == null ? null : (prefix.equals("android") ? ANDROID_NS : parent.lookupNamespaceURI(prefix));
      parent.setAttributeNS(ns, prefix == null ? local : prefix + ":" + local, "@" + type + "/" + resName);
    }
    removeNamespaceDecl(doc.getDocumentElement(), AAPT_NS);
    write(doc, f);
    for (Path nf : created) if (Files.readString(nf).contains(AAPT_NS)) extractInline(nf);
  }

  static void copyNamespaceDecls(Element from, Element to) {
    NamedNodeMap as = from.getAttributes();
    for (int i = 0; i < as.getLength(); i++) {
      Attr a = (Attr) as.item(i);
      if ("http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()) && !AAPT_NS.equals(a.getValue())
          && !to.hasAttribute(a.getName())) {
        to.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
      }
    }
  }

  static void removeNamespaceDecl(Element e, String uri) {
    NamedNodeMap as = e.getAttributes();
    for (int i = as.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) as.item(i);
      if ("http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()) && uri.equals(a.getValue())) e.removeAttributeNode(a);
    }
  }

  static void write(Document d, Path f) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream os = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(os)); }
  }

  static final Pattern R_CLASS = Pattern.compile("\\bclass\\s+(\\w+)");
  static final Pattern R_FIELD = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]{8}|[0-9]{10})\\b");
  static final Pattern JAVA_PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
  static final Pattern STABLE_ID = Pattern.compile("^\\s*(?:[\\w.]+:)?([\\w^-]+)/([\\w.]+)\\s*=\\s*(0x[0-9a-fA-F]{8})\\s*$");

  /** Committed R.java files (any file named R.java under srcDirs): their int fields (not styleable). */
  static Set<String> collectCommittedR(List<Path> srcDirs, List<String[]> pins) throws IOException {
    Set<String> pkgs = new TreeSet<>();
    for (Path dir : srcDirs) {
      if (!Files.isDirectory(dir)) continue;
      List<Path> rs;
      try (Stream<Path> s = Files.walk(dir)) {
        rs = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
      }
      for (Path r : rs) {
        String src = Files.readString(r);
        Matcher pm = JAVA_PACKAGE.matcher(src);
        if (pm.find()) pkgs.add(pm.group(1));
        String type = null;
        for (String line : src.split("\n")) {
          Matcher cm = R_CLASS.matcher(line);
          if (cm.find() && !cm.group(1).equals("R")) type = cm.group(1);
          if (type == null || type.equals("styleable")) continue;
          Matcher fm = R_FIELD.matcher(line);
          while (fm.find()) {
            String id = fm.group(2).startsWith("0x") ? fm.group(2).toLowerCase() : String.format("0x%08x", Long.parseLong(fm.group(2)));
            pins.add(new String[] {type, fm.group(1), id, r.toString()});
          }
        }
      }
    }
    return pkgs;
  }

  static void collectStableIds(Path file, List<String[]> pins) throws IOException {
    for (String line : Files.readAllLines(file)) {
      Matcher m = STABLE_ID.matcher(line);
      if (m.matches()) pins.add(new String[] {m.group(1).replace("^attr-private", "attr"), m.group(2), m.group(3).toLowerCase(), file.toString()});
    }
  }

  /**
   * aapt2: a --stable-ids file (returned). aapt v1: values/zz_pinned_public.xml in the app res copy
   * with one <public> per id (v1 always gives attr the type id 0x01 and no other type may have it).
   */
  static Path writePins(List<String[]> pins, boolean aapt2, Path appResCopy, Path aaptDir, String appPackage) throws IOException {
    if (pins.isEmpty()) return null;
    Map<String, String[]> byName = new TreeMap<>();
    Map<String, String> byId = new HashMap<>();
    for (String[] p : pins) {
      String key = p[0] + "/" + p[1];
      String[] prev = byName.putIfAbsent(key, p);
      if (prev != null && !prev[2].equals(p[2]))
        throw new IllegalStateException(key + " pinned to " + prev[2] + " (" + prev[3] + ") and " + p[2] + " (" + p[3] + ")");
      String other = byId.putIfAbsent(p[2], key);
      if (other != null && !other.equals(key))
        throw new IllegalStateException(p[2] + " pinned for both " + other + " and " + key + " (" + p[3] + ")");
      int typeId = Integer.parseInt(p[2].substring(4, 6), 16);
      if (!aapt2 && p[0].equals("attr") != (typeId == 1))
        throw new IllegalStateException(p[3] + ": " + key + " = " + p[2] + " cannot be kept by aapt v1: it always gives attr "
            + "the type id 0x01 and no other type may have it; use aapt2 (-Dandroid.aapt.tool=aapt2)");
    }
    Files.createDirectories(aaptDir);
    if (aapt2) {
      Path f = aaptDir.resolve("stable-ids.txt");
      List<String> lines = new ArrayList<>();
      for (String[] p : byName.values()) lines.add(appPackage + ":" + p[0] + "/" + p[1] + " = " + p[2]);
      Files.write(f, lines);
      return f;
    }
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String[] p : byName.values()) {
      if (p[0].equals("id")) xml.append("  <item type=\"id\" name=\"").append(p[1]).append("\"/>\n");
      xml.append("  <public type=\"").append(p[0]).append("\" name=\"").append(p[1]).append("\" id=\"").append(p[2]).append("\"/>\n");
    }
    Path f = appResCopy.resolve("values/zz_pinned_public.xml");
    Files.createDirectories(f.getParent());
    Files.writeString(f, xml.append("</resources>\n"));
    return null;
  }

  static Path writeR(Path root, String pkg, Collection<String> keys, Map<String, String> table) throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    for (String k : keys) {
      boolean array = k.startsWith("[]");
      String[] tn = (array ? k.substring(2) : k).split(" ");
      StringBuilder sb = byType.computeIfAbsent(tn[0], t -> new StringBuilder());
      String v = table.get(k);
      if (array) sb.append("    public static final int[] ").append(tn[1]).append(" = ").append(v).append(";\n");
      else sb.append("    public static final int ").append(tn[1]).append(" = ").append(v).append(";\n");
    }
    StringBuilder src = new StringBuilder("/* generated by scripts/AndroidResources.java from aapt's R.txt */\n");
    src.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
      src.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
          .append("() {}\n").append(e.getValue()).append("  }\n");
    }
    src.append("}\n");
    Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, src);
    return f;
  }

  // ------------------------------------------------------------------ helpers

  /** Runs aapt/aapt2; on failure prints its output (copied app res paths mapped back) and exits. */
  static void run(List<String> cmd, Path aaptDir, Path appResCopy, Path appRes) throws Exception {
    Files.createDirectories(aaptDir);
    Files.write(aaptDir.resolve("last-command.txt"), List.of(String.join(" \\\n  ", cmd)));
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    if (rc != 0) {
      System.err.println(out.replace(appResCopy.toString(), appRes.toString() + " (copy in " + appResCopy + ")"));
      System.err.println(cmd.get(0) + " failed (" + rc + "); command in " + aaptDir.resolve("last-command.txt"));
      System.exit(rc);
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    Files.createDirectories(dest);
    try (ZipInputStream zi = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = zi.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || !keep.test(n) || n.contains("..")) continue;
        Path out = dest.resolve(n);
        Files.createDirectories(out.getParent());
        Files.copy(zi, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void storeEntry(ZipOutputStream zo, String name, byte[] data) throws IOException {
    ZipEntry e = new ZipEntry(name);
    e.setMethod(ZipEntry.STORED);
    e.setSize(data.length);
    CRC32 crc = new CRC32();
    crc.update(data);
    e.setCrc(crc.getValue());
    zo.putNextEntry(e);
    zo.write(data);
    zo.closeEntry();
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        Path q = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(q);
        else Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
