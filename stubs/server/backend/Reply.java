// Stand-in for the studio's backend (index.php front controller): the flat JSON replies.
package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Replies are flat JSON objects: "code" (1 = success) and "message" beside the payload the app's model reads.
 */
public final class Reply {

    private Reply() {
    }

    public static Rec ok() {
        return ok("操作成功");
    }

    public static Rec ok(String message) {
        return Rec.of("code", 1, "message", message);
    }

    public static Rec fail(String message) {
        return fail(0, message);
    }

    public static Rec fail(int code, String message) {
        return Rec.of("code", code, "message", message);
    }

    /** The page asked for: 1 for pagetype=up (a refresh), else the "page" parameter (2 when missing). */
    public static int pageNo(Req r) {
        if ("up".equals(r.get("pagetype"))) {
            return 1;
        }
        return Math.max(1, r.i("page", "down".equals(r.get("pagetype")) ? 2 : 1));
    }

    public static int pageSize(Req r) {
        return Math.max(1, r.i("pagenumber", 10));
    }

    /** One page of rows. */
    public static <T> List<T> slice(Req r, List<T> rows) {
        int size = pageSize(r);
        int from = Math.min(rows.size(), (pageNo(r) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /**
     * A success reply holding one page of rows under key, with "pagedefault" {page, pagetime, pagenumber, count}
     * and the total in "count" and "result_count" (as text: some screens parse it).
     */
    public static Rec page(Req r, List<Rec> rows, String key) {
        Rec out = ok("获取成功");
        out.put(key, slice(r, rows));
        out.put("pagedefault", pageDefault(r, rows.size()));
        out.put("count", String.valueOf(rows.size()));
        out.put("result_count", String.valueOf(rows.size()));
        return out;
    }

    public static Rec pageDefault(Req r, int count) {
        String pagetime = r.has("pagetime") ? r.get("pagetime") : String.valueOf(System.currentTimeMillis() / 1000);
        return Rec.of("page", pageNo(r), "pagetime", pagetime, "pagenumber", pageSize(r), "count", count);
    }
}
