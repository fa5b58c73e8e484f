import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Build helper, run as a single-file source program (java Aapt.java ...), JDK 11+.
 * usage: Aapt <AndroidManifest.xml> <app res dir> <unpacked AARs dir> <R.java out dir> <resource apk> <test_config.properties>
 * Runs Debian's aapt once over the app's res and every unpacked AAR's res, with --extra-packages for each
 * AAR package that has resources (their code reads its own R), then writes Robolectric's test_config.properties.
 */
public class Aapt {
    public static void main(String[] a) throws Exception {
        Path manifest = Paths.get(a[0]).toAbsolutePath(), res = Paths.get(a[1]).toAbsolutePath(), aars = Paths.get(a[2]),
                gen = Paths.get(a[3]).toAbsolutePath(), apk = Paths.get(a[4]).toAbsolutePath(), config = Paths.get(a[5]);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", apk.toString(), "-S", res.toString()));
        Set<String> packages = new TreeSet<>();
        List<Path> dirs = new ArrayList<>();
        if (Files.isDirectory(aars)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars)) { ds.forEach(dirs::add); }
        Collections.sort(dirs);
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path dir : dirs) {
            Path r = dir.resolve("res");
            if (!Files.isDirectory(r)) continue;
            try (DirectoryStream<Path> rs = Files.newDirectoryStream(r)) { if (!rs.iterator().hasNext()) continue; }
            cmd.add("-S"); cmd.add(r.toAbsolutePath().toString());
            Matcher m = pkg.matcher(new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8"));
            if (m.find()) packages.add(m.group(1));
        }
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        Files.createDirectories(gen);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_resource_apk=" + apk + "\nandroid_merged_manifest=" + manifest
                + "\nandroid_custom_package=net.jaltemex.xcg\n").getBytes("UTF-8"));
        System.out.println("Aapt: R for net.jaltemex.xcg and " + packages.size() + " library packages");
    }
}
