// Stand-in for the studio's backend: module Shuma (digital department: proofs and retouch reviews, their
// calendars, choosing the digital staff of a shoot and approving those choices).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/**
 * Shuma/...: the retouch-review (看精修, "qj": pickup calendar) and proof-review (看版, "kb") lists and calendars,
 * booking their dates, the digital staff of a shoot (getDigital_list / post_digital, which files applications) and
 * approving those applications (getApply_list / putStatus).
 */
public class Shuma extends Module {

    public Shuma() {
        super("Shuma");
        on("get_month_dutygetphoto", r -> Schedules.monthReply(db, r, "pickup"));
        on("get_day_dutygetphoto", r -> Schedules.day(db, "pickup", r.get("day")));
        on("get_month_sample_schedule", r -> Schedules.monthReply(db, r, "kanban"));
        on("get_day_sample_schedule", r -> Schedules.day(db, "kanban", r.get("day")));
        on("qj_addphotodate_post", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            if (p == null) {
                return Reply.fail("订单不存在");
            }
            String date = r.any("sampledate", "checktruing", "qj_time");
            Rec bad = Schedules.book(db, "pickup", p.s("id"), "", date, r.any("selectphotoareaid", "qj_time_id"));
            if (bad != null) {
                return bad;
            }
            p.put("pickuptime", date);
            p.put("checktruing", date);
            p.put("qj_sjdid", r.any("selectphotoareaid", "qj_time_id"));
            // 看版管理 submits here: an arranged date marks the proof review done
            p.put("kbfinish", date.isEmpty() ? "" : Store.now());
            return Reply.ok(date.isEmpty() ? "已清空日期" : "预约成功");
        });
        on("addphotodate_post", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            if (p == null) {
                return Reply.fail("订单不存在");
            }
            if (r.params.containsKey("kb_time") || r.params.containsKey("qj_time")) {
                if (r.params.containsKey("qj_time")) {
                    String qj = "1".equals(r.get("qj_delete")) ? "" : r.get("qj_time");
                    Rec bad = Schedules.book(db, "pickup", p.s("id"), "", qj, qj.isEmpty() ? "" : r.get("qj_time_id"));
                    if (bad != null) {
                        return bad;
                    }
                    p.put("pickuptime", qj);
                    p.put("checktruing", qj);
                    p.put("qj_sjdid", qj.isEmpty() ? "" : r.get("qj_time_id"));
                }
                if (r.params.containsKey("kb_time")) {
                    String kb = "1".equals(r.get("kb_delete")) ? "" : r.get("kb_time");
                    Rec bad = Schedules.book(db, "kanban", p.s("id"), "", kb, kb.isEmpty() ? "" : r.get("kb_time_id"));
                    if (bad != null) {
                        return bad;
                    }
                    p.put("comparedate", kb);
                    p.put("kb_sjdid", kb.isEmpty() ? "" : r.get("kb_time_id"));
                }
                // 看精修管理: type 1 (the dialog's submit) marks the retouch review arranged, type 2 (tapping a done row) reopens it
                boolean reopen = "2".equals(r.get("type"));
                p.put("qjfinish", reopen ? "" : Store.now());
                return Reply.ok(reopen ? "已改为未完成" : "安排成功");
            }
            String date = r.get("sampledate");
            Rec bad = Schedules.book(db, "kanban", p.s("id"), "", date, r.get("selectphotoareaid"));
            if (bad != null) {
                return bad;
            }
            p.put("comparedate", date);
            p.put("kb_sjdid", r.get("selectphotoareaid"));
            return Reply.ok(date.isEmpty() ? "已清空看版日期" : "看版日期预约成功");
        });
        on("kanjingxiu", r -> review(r, "checktruing", "qj"));
        on("kanban", r -> review(r, "comparedate", "kb"));

        on("getDigital_list", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            List<Rec> photos = Orders.photos(db, o.s("id"));
            Rec p = photos.isEmpty() ? new Rec() : photos.get(0);
            List<Rec> rows = new ArrayList<>();
            for (Rec s : db.table("staff")) {
                boolean r7 = People.hasRole(s, "样前对比片");
                boolean r8 = People.hasRole(s, "样后精修师");
                if (!r7 && !r8) {
                    continue;
                }
                Rec share = Rec.of("share_title", s.s("name") + "的作品", "share_desc", "数码作品集", "share_imgUrl",
                        r.base + "images/works_" + s.s("id") + ".png", "share_link", r.base + "works/" + s.s("id"));
                rows.add(Rec.of("user_id", s.s("id"), "personid", s.s("id"), "name", s.s("name"), "tel", s.s("tel"),
                        "head", s.s("head"), "role7", r7 ? "1" : "0", "role8", r8 ? "1" : "0",
                        "role7num", String.valueOf(db.where("photos", "role7", s.s("id")).size()),
                        "role8num", String.valueOf(db.where("photos", "role8", s.s("id")).size()),
                        "dbp_satisficing", "96", "yhjx_satisficing", "95", "share", share));
            }
            Rec out = Reply.ok("获取成功").with("shumaData", rows);
            if (!p.s("role7").isEmpty()) {
                out.put("role7", role(p, "7", "样前对比片"));
            }
            if (!p.s("role8").isEmpty()) {
                out.put("role8", role(p, "8", "样后精修片"));
            }
            return out;
        });
        on("post_digital", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec shoot = db.get("shoots", r.get("order_photo_info_id"));
            Rec p = shoot == null ? null : db.get("photos", shoot.s("order_photo_id"));
            if (p == null) {
                List<Rec> photos = Orders.photos(db, o.s("id"));
                p = photos.isEmpty() ? null : photos.get(0);
            }
            if (p == null) {
                return Reply.fail("订单还未选择套系");
            }
            if (r.get("role7").isEmpty() && r.get("role8").isEmpty()) {
                return Reply.fail("请选择数码人员");
            }
            for (String role : new String[]{"7", "8"}) {
                String who = r.get("role" + role);
                if (!who.isEmpty() && db.get("staff", who) != null) {
                    final String pid = p.s("id");
                    db.table("digital_applies").removeIf(a -> a.s("order_photo_id").equals(pid) && a.s("type").equals("7".equals(role) ? "1" : "2")
                            && "0".equals(a.s("status")));
                    db.add("digital_applies", Rec.of("order_photo_id", p.s("id"), "order_photo_info_id", shoot == null ? "" : shoot.s("id"),
                            "orderid", o.s("id"), "type", "7".equals(role) ? "1" : "2", "roleid", who, "rolename", People.name(db, who),
                            "status", "0", "addtime", Store.now(), "remark", "", "applyid", db.user(r).s("id")));
                }
            }
            return Reply.ok("已提交数码选择申请");
        });
        on("getApply_list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec a : Orders.newest(db.table("digital_applies"), "addtime")) {
                Rec o = db.get("orders", a.s("orderid"));
                Rec p = db.get("photos", a.s("order_photo_id"));
                if (o == null || !Orders.matches(o, r.get("keyword").trim())) {
                    continue;
                }
                Rec b = Orders.shootBean(db, o, p, db.get("shoots", a.s("order_photo_info_id")));
                b.put("sid", a.s("id"));
                b.put("type", a.s("type"));
                b.put("rolename", a.s("rolename"));
                b.put("status", a.s("status"));
                b.put("typename", "0".equals(a.s("status")) ? "待审批" : "已同意");
                b.put("addtime", a.s("addtime"));
                b.put("remark", a.s("remark"));
                out.add(b);
            }
            return Reply.page(r, out, "orders");
        });
        on("putStatus", r -> {
            Rec a = db.get("digital_applies", r.get("sid"));
            if (a == null) {
                return Reply.fail("申请不存在");
            }
            if (!"0".equals(a.s("status"))) {
                return Reply.fail("该申请已处理");
            }
            a.put("status", "1");
            Rec p = db.get("photos", a.s("order_photo_id"));
            if (p != null) {
                p.put("1".equals(a.s("type")) ? "role7" : "role8", a.s("roleid"));
                p.put("1".equals(a.s("type")) ? "role7allot" : "role8allot", Store.now());
            }
            return Reply.ok("已同意申请");
        });
    }

    private Rec role(Rec p, String n, String typename) {
        String who = p.s("role" + n);
        Rec s = db.get("staff", who);
        return Rec.of("name", s == null ? "" : s.s("name"), "status", who.isEmpty() ? "0" : "1", "roleid", who,
                "head", s == null ? "" : s.s("head"), "editable", "1", "typename", typename);
    }

    /** The review list (tabs: 1 all, 2 today, 3 tomorrow) of service times by their review date. */
    private Rec review(Req r, String dateKey, String prefix) {
        String tab = r.get("datetype", "1");
        String day = "2".equals(tab) ? Store.today() : "3".equals(tab) ? Store.day(1) : "";
        List<Rec> out = new ArrayList<>();
        for (Rec p : db.table("photos")) {
            Rec o = db.get("orders", p.s("orderid"));
            if (o == null || p.s("shotdate").isEmpty() || (!day.isEmpty() && !p.s(dateKey).equals(day))
                    || !Orders.matches(o, r.get("keyword").trim())) {
                continue;
            }
            Rec b = Orders.shootBean(db, o, p, null);
            b.put("type", Orders.status(o));
            b.put("qjshiduanid", p.s("qj_sjdid"));
            b.put("qjshiduan", Schedules.name(db, "pickup", p.s("qj_sjdid")));
            b.put("kbshiduanid", p.s("kb_sjdid"));
            b.put("kbshiduan", Schedules.name(db, "kanban", p.s("kb_sjdid")));
            b.put("fulfi", p.s(prefix + "finish").isEmpty() ? "0" : "1");
            // shot service times can be arranged: the row's finish control shows
            b.put("finishtype", 1);
            if (b.s("pickuptime").isEmpty()) {
                b.put("pickuptime", "未安排");
            }
            out.add(b);
        }
        return Reply.page(r, out, "orders");
    }
}
