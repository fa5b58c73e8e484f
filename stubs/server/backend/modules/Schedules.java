// Stand-in for the studio's backend: the booking calendars (shoots, sample selection, proofs, pickup, dresses).
package backend.modules;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/**
 * Calendars of daily time slots (data: schedules.&lt;kind&gt;.slots with a capacity); bookings live in the table
 * "bookings" {kind, date, slotid, order_photo_id, order_photo_info_id}. Month views answer ScheduleCommon
 * (duty / android_2: one ScheduleDate {date, num = places left, title} per day), day views LevelCommon.
 */
final class Schedules {

    private Schedules() {
    }

    static List<Rec> slots(Store db, String kind) {
        return db.conf("schedules").rec(kind).recs("slots");
    }

    static Rec slot(Store db, String kind, String id) {
        for (Rec s : slots(db, kind)) {
            if (s.s("id").equals(id)) {
                return s;
            }
        }
        return null;
    }

    static int booked(Store db, String kind, String date, String slotid) {
        return db.where("bookings", b -> b.s("kind").equals(kind) && b.s("date").equals(date)
                && (slotid == null || b.s("slotid").equals(slotid))).size();
    }

    /** ScheduleDate rows of the month ("yyyy-MM"; this month when empty). */
    static List<Rec> month(Store db, String kind, String month) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        if (month.matches("\\d{4}-\\d{1,2}")) {
            String[] p = month.split("-");
            c.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, 1);
        } else {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int capacity = 0;
        for (Rec s : slots(db, kind)) {
            capacity += s.i("capacity");
        }
        List<Rec> out = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (int d = 1; d <= days; d++) {
            c.set(Calendar.DAY_OF_MONTH, d);
            String date = f.format(c.getTime());
            int left = Math.max(0, capacity - booked(db, kind, date, null));
            out.add(Rec.of("date", date, "num", left, "title", left > 0 ? "余" + left : "满"));
        }
        return out;
    }

    /** LevelCommon rows of one day: each slot with the places left. */
    static Rec day(Store db, String kind, String date) {
        List<Rec> out = new ArrayList<>();
        String title = db.conf("schedules").rec(kind).s("title");
        for (Rec s : slots(db, kind)) {
            int left = Math.max(0, s.i("capacity") - booked(db, kind, date, s.s("id")));
            out.add(Rec.of("id", s.s("id"), "levelName", s.s("levelName"), "levelName2", s.s("levelName"),
                    "starttime", s.s("starttime"), "startmin", s.s("startmin"), "num", left,
                    "securitynumber", s.s("capacity"), "levelidname", title, "name", s.s("levelName"),
                    "title", date + " " + s.s("levelName")));
        }
        return Reply.ok(out.isEmpty() ? "该日没有可预约的时段" : "获取成功").with("levelDuty", out);
    }

    /**
     * Books (or with no date and no slot, clears) the one booking of a kind that a shoot row / service time holds.
     * Answers null when done, else the failure reply (1010 when a slot comes without a date).
     */
    static Rec book(Store db, String kind, String photoId, String shootId, String date, String slotid) {
        if (date.isEmpty() && !slotid.isEmpty()) {
            return Reply.fail(1010, "请先选择日期");
        }
        db.table("bookings").removeIf(b -> b.s("kind").equals(kind) && b.s("order_photo_id").equals(photoId)
                && b.s("order_photo_info_id").equals(shootId));
        if (date.isEmpty()) {
            return null;
        }
        if (!slotid.isEmpty()) {
            Rec s = slot(db, kind, slotid);
            if (s == null) {
                return Reply.fail("时段不存在");
            }
            if (booked(db, kind, date, slotid) >= s.i("capacity")) {
                return Reply.fail("该时段已排满");
            }
        }
        db.add("bookings", Rec.of("kind", kind, "date", date, "slotid", slotid, "order_photo_id", photoId,
                "order_photo_info_id", shootId, "addtime", Store.now()));
        return null;
    }

    /** ScheduleCommon.Orders of a service time: the order and what is booked for it. */
    static Rec orders(Store db, Rec photo) {
        Rec o = photo == null ? null : db.get("orders", photo.s("orderid"));
        if (o == null) {
            return Rec.of("servicetimes", 1);
        }
        Rec src = Orders.src(db, o);
        Rec out = src.pick("mname", "mphone", "wname", "wphone", "phototypename", "orderpayforkey");
        out.put("order_price", o.s("order_price"));
        out.put("orderprice", o.s("order_price"));
        out.putAll(photo.pick("sampledate", "pickuptime", "comparedate", "role19time", "qj_sjdid", "kb_sjdid", "samplestarttime",
                "samplestartmin"));
        out.put("sample", name(db, "sample", photo.s("sample_sjdid")));
        out.put("qj_sjd", name(db, "pickup", photo.s("qj_sjdid")));
        out.put("kb_sjd", name(db, "kanban", photo.s("kb_sjdid")));
        out.put("lf_sjd", name(db, "dress", photo.s("lf_sjdid")));
        out.put("isurgent", "1".equals(photo.s("isurgent")) ? "加急" : "不加急");
        out.put("role19name", People.names(db, photo.s("role19")));
        out.put("photosampleid", photo.s("id"));
        out.put("servicetimes", Math.max(1, photo.i("servicetimes")));
        return out;
    }

    static String name(Store db, String kind, String slotid) {
        Rec s = slot(db, kind, slotid);
        return s == null ? "" : s.s("levelName");
    }

    /** The month reply of a calendar for one service time (order_photo_id). */
    static Rec monthReply(Store db, Req r, String kind) {
        List<Rec> days = month(db, kind, r.get("month"));
        Rec photo = db.get("photos", r.get("order_photo_id"));
        return Reply.ok("获取成功").with("duty", days).with("android_2", days).with("orders", orders(db, photo))
                .with("arriveareas", db.options("arriveareas"));
    }
}
