// Stand-in for the studio's backend: module Dress (dress inventory by scan, lending, the dress calendar and dressers).
package backend.modules;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/** Dress/...: inventory check and lending by scan, the dress-fitting calendar, choosing the dresser. */
public class Dress extends Module {

    public Dress() {
        super("Dress");
        on("Dress_code", r -> {
            Rec d = Dresses.find(db, r.get("dressid"));
            if (d == null) {
                return Reply.fail("未找到礼服：" + r.get("dressid"));
            }
            d.put("checktime", Store.now());
            d.put("checkid", db.user(r).s("id"));
            return Reply.ok("礼服" + d.s("number") + "（" + d.s("name") + "）盘点成功，状态：" + Dresses.STATUS[d.i("status")])
                    .with("dress", Dresses.dress(db, r, d));
        });
        on("get_dressInfo", r -> {
            Rec d = Dresses.find(db, r.get("dressid"));
            if (d == null) {
                return Reply.fail("未找到礼服：" + r.get("dressid"));
            }
            if (d.i("status") != 0) {
                return Reply.fail("礼服" + d.s("number") + Dresses.STATUS[d.i("status")] + "，不能借用");
            }
            return Reply.ok("获取成功").with("dress", Dresses.dress(db, r, d));
        });
        on("Scanner_borrowing", r -> {
            Rec d = Dresses.find(db, r.get("dressid"));
            if (d == null) {
                return Reply.fail("未找到礼服");
            }
            if (d.i("status") != 0) {
                return Reply.fail("该礼服" + Dresses.STATUS[d.i("status")]);
            }
            if (r.get("role1").isEmpty() && r.get("role2").isEmpty()) {
                return Reply.fail("请选择借用人");
            }
            d.put("status", "1");
            db.add("dresslogs", Rec.of("dressid", d.s("id"), "action", "借用", "role1", r.get("role1"), "role2", r.get("role2"),
                    "role4", r.get("role4"), "time", Store.now(), "operator", db.user(r).s("id")));
            return Reply.ok("借用成功");
        });
        on("getEmployeeList", r -> People.staffReply(db, r, People.withRole(db, r,
                "1".equals(r.get("type")) ? "摄影师" : "2".equals(r.get("type")) ? "化妆师" : "化妆师助理")));
        on("get_dressuid", r -> People.staffReply(db, r, People.withRole(db, r, "礼服师")));
        on("post_SelectDressuid", r -> {
            Rec p = photoOf(r);
            if (p == null) {
                return Reply.fail("订单不存在");
            }
            String who = r.any("roleid", "uid", "id");
            if (!who.isEmpty() && db.get("staff", who) == null) {
                return Reply.fail("请选择礼服师");
            }
            p.put("role19", who);
            // the dresser of one shoot day (TakePhotoActivity sends its order_photo_info_id): the lists read it there
            Rec shoot = db.get("shoots", r.any("order_photo_info_id", "order_photo_id"));
            if (shoot != null) {
                shoot.put("role19", who);
            }
            return Reply.ok(who.isEmpty() ? "已清空礼服师" : "礼服师安排成功");
        });
        on("get_month_dress_schedule", r -> Schedules.monthReply(db, r, "dress"));
        on("get_day_dress_schedule", r -> Schedules.day(db, "dress", r.get("day")));
        on("addbookdressdate_post", r -> {
            Rec p = photoOf(r);
            if (p == null) {
                return Reply.fail("订单不存在");
            }
            Rec bad = Schedules.book(db, "dress", p.s("id"), "", r.get("bookdressdate"), r.get("bookdressdayareaid"));
            if (bad != null) {
                return bad;
            }
            Rec slot = Schedules.slot(db, "dress", r.get("bookdressdayareaid"));
            p.put("role19time", r.get("bookdressdate"));
            p.put("lf_sjdid", r.get("bookdressdayareaid"));
            p.put("role19dutytime", slot == null ? "" : slot.s("starttime"));
            p.put("role19dutymin", slot == null ? "" : slot.s("startmin"));
            return Reply.ok(r.get("bookdressdate").isEmpty() ? "已清空礼服日期" : "礼服日期预约成功");
        });
    }

    /** The service time (table "photos") named by order_photo_id, or the one of a shoot day. */
    private Rec photoOf(Req r) {
        Rec p = db.get("photos", r.get("order_photo_id"));
        if (p == null) {
            Rec shoot = db.get("shoots", r.any("order_photo_info_id", "order_photo_id"));
            p = shoot == null ? null : db.get("photos", shoot.s("order_photo_id"));
        }
        return p;
    }
}
