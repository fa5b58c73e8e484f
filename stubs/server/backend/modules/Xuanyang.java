// Stand-in for the studio's backend: module Xuanyang (sample-selection calendar; the schedule overview).
package backend.modules;

import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Store;

/**
 * Xuanyang/...: the sample-selection calendar (month, day, booking a date with the urgent flag), and the schedule
 * overview of CalendarFindActivity (type 1 shoots, 2 sample selection, 3 retouch review, 4 proofs, 5 pickup).
 */
public class Xuanyang extends Module {

    static final String[] KINDS = {"", "shoot", "sample", "pickup", "kanban", "pickup"};

    public Xuanyang() {
        super("Xuanyang");
        on("get_month_sample_schedule", r -> Schedules.monthReply(db, r, "sample"));
        on("get_day_sample_schedule", r -> Schedules.day(db, "sample", r.get("day")));
        on("addphotodate_post", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            if (p == null) {
                return Reply.fail("订单不存在");
            }
            String date = r.get("sampledate");
            Rec bad = Schedules.book(db, "sample", p.s("id"), "", date, r.get("selectphotoareaid"));
            if (bad != null) {
                return bad;
            }
            Rec slot = Schedules.slot(db, "sample", r.get("selectphotoareaid"));
            p.put("sampledate", date);
            p.put("sample_sjdid", r.get("selectphotoareaid"));
            p.put("samplestarttime", slot == null ? "" : slot.s("starttime"));
            p.put("samplestartmin", slot == null ? "" : slot.s("startmin"));
            p.put("isurgent", "1".equals(r.get("isurgent")) ? "1" : "0");
            p.put("isurgenttime", "1".equals(r.get("isurgent")) ? Store.now() : "");
            return Reply.ok(date.isEmpty() ? "已清空选样日期" : "选样日期预约成功");
        });
        on("getDateDuty", r -> {
            List<Rec> days = Schedules.month(db, kind(r.get("type")), r.get("month"));
            return Reply.ok("获取成功").with("android_2", days).with("duty", days);
        });
        on("getDateDutyarea", r -> Schedules.day(db, kind(r.get("type")), r.get("day")));
    }

    private static String kind(String type) {
        int t = Rec.toInt(type);
        return t >= 1 && t < KINDS.length ? KINDS[t] : "shoot";
    }
}
