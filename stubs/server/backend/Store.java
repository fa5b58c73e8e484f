// Stand-in for the studio's backend (index.php front controller): the in-memory store and its starting data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Everything the backend knows, in memory: tables of rows (staff, shops, orders, remarks, payments...) and
 * settings (option lists, the Work tab's sections...). It starts from the JSON files of the data folder:
 * each file is an object whose array members become tables and whose object members become settings.
 * Writes of the app go into the tables and stay until the server stops.
 */
public final class Store {

    private final Map<String, List<Rec>> tables = new LinkedHashMap<>();
    private final Map<String, Rec> settings = new LinkedHashMap<>();
    /** One id counter for all tables, so ids of generated rows never collide across tables. */
    private int lastId;
    /** Sent SMS codes by phone number. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** The signed-in staff member and the chosen shop; the app sends no session token, so there is one. */
    private String sessionUid = "";
    private String sessionShop = "";
    final File uploadDir;

    Store(File dataDir, File uploadDir) {
        this.uploadDir = uploadDir;
        File[] files = dataDir == null ? null : dataDir.listFiles((d, n) -> n.endsWith(".json"));
        List<Object[]> rows = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                load(f, rows);
            }
        }
        // ids given in the data come first, so rows without one get ids above all of them
        for (Object[] r : rows) {
            try {
                lastId = Math.max(lastId, Integer.parseInt(((Rec) r[1]).s("id")));
            } catch (NumberFormatException ignored) {
                // no or non-numeric id
            }
        }
        for (Object[] r : rows) {
            add((String) r[0], (Rec) r[1]);
        }
    }

    private void load(File f, List<Object[]> rows) {
        try (Reader in = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
            JsonObject root = new JsonParser().parse(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                Object v = plain(e.getValue(), true);
                if (v instanceof List) {
                    for (Object o : (List<?>) v) {
                        if (o instanceof Rec) {
                            rows.add(new Object[]{e.getKey(), o});
                        }
                    }
                } else if (v instanceof Rec && !e.getKey().startsWith("_")) {
                    settings.put(e.getKey(), (Rec) v);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad data file " + f + ": " + e, e);
        }
    }

    /** A parsed JSON value as Rec / List / String / Integer / Long / Double / Boolean. */
    public static Object plain(JsonElement e) {
        return plain(e, false);
    }

    private static Object plain(JsonElement e, boolean data) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Rec r = new Rec();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                r.put(m.getKey(), plain(m.getValue(), data));
            }
            return r;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) {
                l.add(plain(x, data));
            }
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d == Math.rint(d) && Math.abs(d) < Integer.MAX_VALUE) {
                return (int) d;
            }
            return d;
        }
        return data ? relativeDay(p.getAsString()) : p.getAsString();
    }

    /** "@-3" in a data file stands for the date 3 days before today ("@2 10:00:00" = in 2 days at 10:00). */
    static String relativeDay(String s) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^@([+-]?\\d+)(.*)$").matcher(s);
        return m.matches() ? day(Integer.parseInt(m.group(1).replace("+", ""))) + m.group(2) : s;
    }

    /** Parses JSON text sent by the app (e.g. a form field holding an array); null when it is not JSON. */
    public static Object parse(String json) {
        try {
            return json == null || json.trim().isEmpty() ? null : plain(new JsonParser().parse(json));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- tables ----

    /** The rows of a table (created empty on first use); the list itself, so callers may sort or remove. */
    public List<Rec> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row, giving it the next id (unique over all tables) unless it has one. */
    public Rec add(String name, Rec row) {
        String id = row.s("id");
        if (id.isEmpty()) {
            row.put("id", String.valueOf(++lastId));
        } else {
            try {
                lastId = Math.max(lastId, Integer.parseInt(id));
            } catch (NumberFormatException ignored) {
                // a non-numeric id does not move the counter
            }
            row.put("id", id);
        }
        table(name).add(row);
        return row;
    }

    /** The row with this id, or null. */
    public Rec get(String name, String id) {
        for (Rec r : table(name)) {
            if (r.s("id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** The first row whose key holds this value, or null. */
    public Rec find(String name, String key, String value) {
        for (Rec r : table(name)) {
            if (r.s(key).equals(value)) {
                return r;
            }
        }
        return null;
    }

    /** The rows that match, in table order. */
    public List<Rec> where(String name, Predicate<Rec> test) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : table(name)) {
            if (test.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    public List<Rec> where(String name, String key, String value) {
        return where(name, r -> r.s(key).equals(value));
    }

    public boolean remove(String name, String id) {
        return table(name).removeIf(r -> r.s("id").equals(id));
    }

    /** The SMS verification codes "sent", by phone number. */
    public Map<String, String> smsCodes() {
        return smsCodes;
    }

    // ---- settings ----

    /** A setting object of the data files (an empty one when there is none). */
    public Rec conf(String name) {
        Rec r = settings.get(name);
        return r == null ? new Rec() : r;
    }

    /** A list inside a setting object, e.g. conf("options").recs("origins"). */
    public List<Rec> options(String key) {
        return conf("options").recs(key);
    }

    /** The name of an option by id ("" when unknown). */
    public String optionName(String key, String id) {
        for (Rec r : options(key)) {
            if (r.s("id").equals(id)) {
                return r.s("name");
            }
        }
        return "";
    }

    // ---- session ----

    /**
     * The signed-in staff member: the one named by a personid/uid parameter, else the last to log in. With
     * neither, the request is refused (see {@link Refused}).
     */
    public Rec user(Req r) {
        for (String k : new String[]{"uid", "personid", "userid"}) {
            Rec s = r == null || !r.has(k) ? null : get("staff", r.get(k));
            if (s != null) {
                return s;
            }
        }
        Rec s = get("staff", sessionUid);
        if (s == null) {
            throw new Refused("用户不存在，请重新登录");
        }
        return s;
    }

    /** A request the server refuses with this message (code 0), wherever in its action it turns out so. */
    public static final class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    public void signIn(Rec staff) {
        sessionUid = staff.s("id");
    }

    /** The shop of the session: the shopid parameter, else the last shop switched to, else the user's first. */
    public String shopId(Req r) {
        if (r != null && r.has("shopid") && get("shops", r.get("shopid")) != null) {
            return r.get("shopid");
        }
        if (!sessionShop.isEmpty()) {
            return sessionShop;
        }
        List<String> mine = user(r).strings("shops");
        return mine.isEmpty() ? "" : mine.get(0);
    }

    public void switchShop(String shopid) {
        sessionShop = shopid;
    }

    // ---- time ----

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A date n days from today, "yyyy-MM-dd". */
    public static String day(int n) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + n * 86400000L));
    }
}
