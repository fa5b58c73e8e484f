// Stand-in for the studio's backend (index.php front controller): one request's parameters.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one call: the query string and the form body (url-encoded or multipart) in one map, since
 * the app sends them either way. Getters never return null.
 */
public final class Req {

    /** An uploaded file of a multipart body. */
    public static final class Upload {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    /** The server's own address, "http://127.0.0.1:PORT/". */
    public final String base;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();

    Req(String method, String path, String base) {
        this.method = method;
        this.path = path;
        this.base = base;
    }

    public String get(String k) {
        String v = params.get(k);
        return v == null ? "" : v;
    }

    public String get(String k, String def) {
        String v = params.get(k);
        return v == null || v.isEmpty() ? def : v;
    }

    /** The first non-empty one of these parameters, or "". */
    public String any(String... keys) {
        for (String k : keys) {
            String v = params.get(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    public boolean has(String k) {
        String v = params.get(k);
        return v != null && !v.isEmpty();
    }

    public int i(String k, int def) {
        try {
            return Integer.parseInt(get(k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String m() {
        return get("m");
    }

    public String a() {
        return get("a");
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params;
    }
}
