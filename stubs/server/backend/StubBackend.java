// Stand-in for the studio's backend: a JDK-only HTTP server on 127.0.0.1 that answers the app's calls to the
// PHP front controller (index.php?g=..&m=..&a=..), the picture upload (upload.php) and the APK download.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import backend.modules.*;

/**
 * The stand-in backend. {@link #start(int)} starts it on 127.0.0.1 (port 0 = a free port); the app reaches it
 * because its HTTP client sends every request to the server named by the system property xcg.server, keeping
 * path and query. Calls are routed by m and a (case-insensitive) to the module classes in backend.modules;
 * GET query parameters and POST form fields are read alike. The starting data comes from stubs/server/data.
 */
public final class StubBackend {

    /** The module classes; a new module is one class here. */
    private static Module[] modules() {
        return new Module[]{
                new Login(), new Index(), new Version(), new PersonalInformation(), new Employee(), new Remark(),
                new Orderfor(), new Customer(), new Guest(), new Order(), new Orderinfo(), new Payfor(), new Bank(),
                new Wxxcx(), new Shekong(), new WorkList(), new Dress(), new FullDress(), new Scene(), new Orderlist(),
                new Xuanyang(), new Shuma(), new Digit(), new Digital(), new PhotoSampleSchedule(), new PhotoTakeSchedule(),
                new OrderCancel(), new Assets(), new Upgrades()
        };
    }

    /** The APK offered by the update check (a placeholder package: the real one is not rebuilt here). */
    static final String APK_PATH = "download/xcg.apk";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Module.Action> routes = new HashMap<>();
    private final String url;
    private volatile boolean log;

    private StubBackend(int port) throws IOException {
        File uploads = Files.createTempDirectory("xcg-uploads").toFile();
        uploads.deleteOnExit();
        File data = dataDir();
        if (!data.isDirectory()) {
            System.err.println("[stand-in backend] no data folder stubs/server/data (working directory " + new File("").getAbsolutePath()
                    + "): starting empty");
        }
        store = new Store(data, uploads);
        for (Module m : modules()) {
            m.attach(store);
            for (String name : m.names) {
                for (Map.Entry<String, Module.Action> e : m.actions.entrySet()) {
                    routes.put(name.toLowerCase() + "/" + e.getKey(), e.getValue());
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the backend on 127.0.0.1; port 0 picks a free port. */
    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in backend: " + e, e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The store, for tests that check what the app wrote. */
    public Store store() {
        return store;
    }

    /** The last SMS verification code "sent" to this phone number (null when none): no SMS leaves this machine. */
    public String lastSmsCode(String tel) {
        synchronized (store) {
            return store.smsCodes().get(tel);
        }
    }

    /** Prints each request and reply to standard output. */
    public StubBackend log(boolean on) {
        this.log = on;
        return this;
    }

    /** Starts the backend on the port given as the first argument (default 8765) and blocks. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StubBackend b = start(port).log(true);
        System.out.println("stand-in backend at " + b.url());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("/" + APK_PATH) || path.equals("/" + APK_PATH)) {
                send(ex, 200, "application/vnd.android.package-archive", apkBytes());
                return;
            }
            if (path.startsWith("/images/")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            if (path.startsWith("/qr/")) {
                send(ex, 200, "image/png", qrImage(path));
                return;
            }
            if (path.startsWith("/uploads/")) {
                File f = new File(store.uploadDir, new File(path.substring("/uploads/".length())).getName());
                if (f.isFile()) {
                    send(ex, 200, contentType(f.getName()), Files.readAllBytes(f.toPath()));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Req req = read(ex, path);
            Object reply;
            synchronized (store) {
                reply = path.endsWith("upload.php") ? upload(req) : dispatch(req);
            }
            String json = GSON.toJson(reply);
            if (log) {
                System.out.println("<- " + req + "\n-> " + (json.length() > 600 ? json.substring(0, 600) + "..." : json));
            }
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            String json = GSON.toJson(Reply.fail("服务器错误: " + e));
            send(ex, 500, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req req) throws Exception {
        Module.Action action = routes.get(req.m().toLowerCase() + "/" + req.a().toLowerCase());
        if (action == null) {
            return Reply.fail("未知接口: m=" + req.m() + "&a=" + req.a());
        }
        try {
            return action.run(req);
        } catch (Store.Refused e) {
            return Reply.fail(e.getMessage());
        }
    }

    /** upload.php: keeps the file and answers its address (savepath) and its name (alt). */
    private Object upload(Req req) throws IOException {
        if (req.files.isEmpty()) {
            return Reply.fail("没有收到文件");
        }
        Req.Upload up = req.files.values().iterator().next();
        String name = up.name == null || up.name.isEmpty() ? "upload.jpg" : new File(up.name).getName();
        String stored = System.currentTimeMillis() + "_" + store.table("uploads").size() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(new File(store.uploadDir, stored).toPath(), up.bytes);
        String savepath = req.base + "uploads/" + stored;
        store.add("uploads", Rec.of("savepath", savepath, "alt", name, "application", req.get("application"),
                "size", up.bytes.length, "time", Store.now()));
        return Reply.ok("上传成功").with("savepath", savepath).with("alt", name);
    }

    private Req read(HttpExchange ex, String path) throws IOException {
        Req req = new Req(ex.getRequestMethod(), path, url);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, req.params);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            int b = type.indexOf("boundary=");
            if (b >= 0) {
                String boundary = type.substring(b + 9).replace("\"", "");
                int semi = boundary.indexOf(';');
                multipart(body, semi >= 0 ? boundary.substring(0, semi) : boundary, req);
            }
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), req.params);
        }
        return req;
    }

    private static void form(String text, Map<String, String> into) throws UnsupportedEncodingException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    /** Splits a multipart/form-data body: fields go to the parameters, files to the uploads. */
    private static void multipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (filename != null) {
                String ct = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        ct = line.substring(13).trim();
                    }
                }
                req.files.put(name == null ? "file" : name, new Req.Upload(filename, ct, data));
            } else if (name != null) {
                req.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String part : line.split(";")) {
                String p = part.trim();
                if (p.startsWith(key + "=")) {
                    String v = p.substring(key.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    /** A plain picture for the image addresses the data names (banners, icons, dress photos): a colour per name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(240, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The address of a PNG showing text as a QR code ("qr/" + the text in URL-safe base64 + ".png"; a query is ignored). */
    public static String qrUrl(String base, String text) {
        return base + "qr/" + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8)) + ".png";
    }

    private static byte[] qrImage(String path) throws IOException {
        String name = path.substring("/qr/".length()).replaceFirst("\\.png$", "");
        String text = new String(java.util.Base64.getUrlDecoder().decode(name), StandardCharsets.UTF_8);
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
                    com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
    }

    /** Some fixed bytes standing for the APK of the newer version (256 KiB, so the download shows progress). */
    private static byte[] apkBytes() {
        byte[] b = new byte[256 * 1024];
        new Random(42).nextBytes(b);
        b[0] = 'P';
        b[1] = 'K';
        b[2] = 3;
        b[3] = 4;
        return b;
    }

    /** stubs/server/data under the working directory (the project root), else found from this class's location. */
    private static File dataDir() {
        File d = new File("stubs/server/data");
        if (d.isDirectory()) {
            return d;
        }
        try {
            File at = new File(StubBackend.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (File p = at; p != null; p = p.getParentFile()) {
                File c = new File(p, "stubs/server/data");
                if (c.isDirectory()) {
                    return c;
                }
            }
        } catch (Exception ignored) {
            // no code source: fall through
        }
        return d;
    }
}
