// Stand-in for the studio's backend (index.php front controller): one stored row or one JSON object of a reply.
package backend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON object / stored row: keys keep their order. Values are strings, numbers, booleans, Recs or lists.
 * The getters never return null, so handlers can read a row without checks.
 */
public class Rec extends LinkedHashMap<String, Object> {

    public Rec() {
    }

    public Rec(Map<String, ?> m) {
        if (m != null) {
            putAll(m);
        }
    }

    /** Rec.of("a", 1, "b", "x") */
    public static Rec of(Object... kv) {
        Rec r = new Rec();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            r.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return r;
    }

    public Rec with(String k, Object v) {
        put(k, v);
        return this;
    }

    /** The value as text; "" when absent or null. Whole numbers print without ".0". */
    public String s(String k) {
        return text(get(k));
    }

    public static String text(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d)) {
                return String.valueOf((long) d);
            }
        }
        return String.valueOf(v);
    }

    /** The value as an int; 0 when absent or not a number. */
    public int i(String k) {
        return toInt(get(k));
    }

    public static int toInt(Object v) {
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return (int) Double.parseDouble(text(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public double d(String k) {
        Object v = get(k);
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return Double.parseDouble(text(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean is(String k, String value) {
        return value.equals(s(k));
    }

    /** A nested object; an empty one (not stored) when absent. */
    public Rec rec(String k) {
        Object v = get(k);
        if (v instanceof Rec) {
            return (Rec) v;
        }
        if (v instanceof Map) {
            @SuppressWarnings("unchecked")
            Rec r = new Rec((Map<String, ?>) v);
            put(k, r);
            return r;
        }
        return new Rec();
    }

    /** A nested list of objects; an empty one (not stored) when absent. */
    @SuppressWarnings("unchecked")
    public List<Rec> recs(String k) {
        Object v = get(k);
        List<Rec> out = new ArrayList<>();
        if (v instanceof Collection) {
            for (Object o : (Collection<Object>) v) {
                if (o instanceof Rec) {
                    out.add((Rec) o);
                } else if (o instanceof Map) {
                    out.add(new Rec((Map<String, ?>) o));
                }
            }
        }
        return out;
    }

    /** A nested list of texts; an empty one when absent. A single value counts as a list of one. */
    @SuppressWarnings("unchecked")
    public List<String> strings(String k) {
        Object v = get(k);
        List<String> out = new ArrayList<>();
        if (v instanceof Collection) {
            for (Object o : (Collection<Object>) v) {
                out.add(text(o));
            }
        } else if (v != null && !text(v).isEmpty()) {
            out.add(text(v));
        }
        return out;
    }

    /** A shallow copy. */
    public Rec copy() {
        return new Rec(this);
    }

    /** A copy holding just these keys, each as text ("" when absent). */
    public Rec pick(String... keys) {
        Rec r = new Rec();
        for (String k : keys) {
            r.put(k, s(k));
        }
        return r;
    }

    /** Makes each key a number (0 when absent or not numeric), for fields the app reads as int. */
    public Rec ints(String... keys) {
        for (String k : keys) {
            put(k, i(k));
        }
        return this;
    }

    /** Fills each key with "" when absent, for fields the app reads as text without a null check. */
    public Rec texts(String... keys) {
        for (String k : keys) {
            if (get(k) == null) {
                put(k, "");
            }
        }
        return this;
    }
}
