// Stand-in for the studio's backend: module Shekong (shoot control: arranging shoots, the control table, dresses).
package backend.modules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/**
 * Shekong/...: orders waiting for a shoot and shoots arranged (AllWait), arranging / editing / cancelling a shoot
 * day (table "shoots", booked in the "shoot" calendar), the control table, return-customer orders, the dress
 * dispatch and dresser lists, and the dress stock by scan (lend, return, laundry) and per shoot.
 */
public class Shekong extends Module {

    public Shekong() {
        super("Shekong");
        // calendar
        on("get_month_sample_schedule", r -> Schedules.monthReply(db, r, "shoot"));
        on("get_day_sample_schedule", r -> Schedules.day(db, "shoot", r.get("day")));

        // waiting and arranged shoots
        on("get_shoot_list", r -> shootList(r, false));
        on("get_realitypat", r -> shootList(r, true));
        on("get_order_info", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            Rec o = p == null ? null : db.get("orders", p.s("orderid"));
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec out = planForm(r, o, p, null);
            List<Rec> days = new ArrayList<>();
            for (Rec s : Orders.shoots(db, p.s("id"))) {
                days.add(shootInfo(s));
            }
            return out.with("order_photo_info", days);
        });
        on("post_photograph", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            if (p == null) {
                return Reply.fail("订单不存在");
            }
            Rec bad = check(r);
            if (bad != null) {
                return bad;
            }
            Rec shoot = db.add("shoots", Rec.of("order_photo_id", p.s("id"), "orderid", p.s("orderid"), "status", "0",
                    "zhuangtai", "已安排", "add_person", db.user(r).s("name"), "add_time", Store.now(), "isphoto", "0", "isphotos", "0",
                    "shoot_start_time3", 0, "role1_appoint", "0", "role2_appoint", "0"));
            fill(shoot, r);
            bad = Schedules.book(db, "shoot", p.s("id"), shoot.s("id"), r.get("shotdate"), r.get("selectphotoareaid"));
            if (bad != null) {
                db.remove("shoots", shoot.s("id"));
                return bad;
            }
            p.put("zhuangtai", "已安排");
            firstShot(p);
            return Reply.ok("拍照安排成功");
        });
        on("get_photograph", r -> {
            Rec s = db.get("shoots", r.get("order_photo_info_id"));
            if (s == null) {
                return Reply.fail("拍摄安排不存在");
            }
            if (s.i("shoot_start_time3") > 0) {
                return Reply.fail("已开始拍摄，不能修改");
            }
            Rec p = db.get("photos", s.s("order_photo_id"));
            Rec o = db.get("orders", s.s("orderid"));
            return planForm(r, o, p, s);
        });
        on("patch_photograph", r -> {
            Rec s = db.get("shoots", r.get("order_photo_info_id"));
            if (s == null) {
                return Reply.fail("拍摄安排不存在");
            }
            Rec bad = check(r);
            if (bad != null) {
                return bad;
            }
            bad = Schedules.book(db, "shoot", s.s("order_photo_id"), s.s("id"), r.get("shotdate"), r.get("selectphotoareaid"));
            if (bad != null) {
                return bad;
            }
            fill(s, r);
            firstShot(db.get("photos", s.s("order_photo_id")));
            return Reply.ok("修改成功");
        });
        on("put_photograph", r -> {
            Rec s = db.get("shoots", r.get("order_photo_info_id"));
            if (s == null) {
                return Reply.fail("拍摄安排不存在");
            }
            if (s.i("shoot_start_time3") > 0) {
                return Reply.fail("已开始拍摄，不能取消");
            }
            Schedules.book(db, "shoot", s.s("order_photo_id"), s.s("id"), "", "");
            db.remove("shoots", s.s("id"));
            Rec p = db.get("photos", s.s("order_photo_id"));
            firstShot(p);
            if (p != null && Orders.shoots(db, p.s("id")).isEmpty()) {
                p.put("zhuangtai", "未安排");
            }
            return Reply.ok("已取消该次拍摄");
        });
        on("shekongbiao", r -> {
            // the app's date picker sends "2027-1-5" (no zero padding)
            String date = padDate(r.get("shotdate", Store.today()));
            List<Rec> out = new ArrayList<>();
            for (Rec s : db.where("shoots", s -> s.s("shotdate").equals(date))) {
                Rec o = db.get("orders", s.s("orderid"));
                Rec p = db.get("photos", s.s("order_photo_id"));
                if (o != null) {
                    Rec b = Orders.shootBean(db, o, p, s);
                    for (String role : new String[]{"1", "2", "3", "4", "16", "17"}) {
                        b.put("role" + role, b.s("role" + role + "name"));
                    }
                    out.add(b);
                }
            }
            out.sort((a, b) -> (a.s("starttime") + a.s("startmin")).compareTo(b.s("starttime") + b.s("startmin")));
            return Reply.page(r, out, "orders");
        });
        on("get_guest_list", r -> {
            String me = db.user(r).s("id");
            String tab = r.get("datetype", "1");
            List<Rec> rows = Orders.filter(db.where("orders", o -> "return".equals(o.s("kind")) && "1".equals(o.s("isorder"))
                    && (o.s("open_customer_id").equals(me) || o.s("introducerid").equals(me) || o.s("introducerid2").equals(me))
                    && ("1".equals(tab) || ("2".equals(tab) == !o.s("comboid").isEmpty()))), r, "open_order_time");
            List<Rec> out = new ArrayList<>();
            for (Rec o : Orders.newest(rows, "open_order_time")) {
                out.add(Orders.createdBean(db, o));
            }
            return Reply.page(r, out, "orders").with("label", db.options("orderlabels"));
        });

        // dress dispatch (礼服调度) and the dresser's list (礼服师)
        on("get_dresslist", r -> WorkList.roleList(db, r, "19", true));
        on("get_lifushilist", r -> WorkList.roleList(db, r, "19", false));
        on("shotOperation", r -> {
            Rec s = db.get("shoots", r.get("order_photo_info_id"));
            if (s == null) {
                return Reply.fail("拍摄安排不存在");
            }
            boolean done = "1".equals(r.get("status"));
            s.put("role19fulfiltime", done ? (int) (System.currentTimeMillis() / 1000) : 0);
            s.put("role19fulfil", done ? "1" : "0");
            return Reply.ok(done ? "已标记完成" : "已取消完成");
        });

        // dresses
        on("get_all_dresslist", r -> {
            String k = r.get("keyword").trim();
            String type = r.get("searchtype", "2");
            List<Rec> rows = db.where("dresses", d -> k.isEmpty() || ("1".equals(type) ? d.s("number").contains(k)
                    : "3".equals(type) ? d.s("typeid").equals(k) : "4".equals(type) ? d.s("areaid").equals(k) : d.s("name").contains(k)));
            return Reply.page(r, Dresses.dresses(db, r, rows), "dresses").with("dresstypes", db.table("dresstypes"))
                    .with("dressarea", db.table("dress_zones"));
        });
        on("get_dress_info", r -> {
            Rec d = Dresses.find(db, r.any("dressid", "id"));
            if (d == null) {
                return Reply.fail("礼服不存在");
            }
            Rec x = Dresses.dress(db, r, d);
            return Reply.ok("获取成功").with("dress", x).with("photos", x.get("photos"));
        });
        on("get_order_dresslist", r -> Reply.page(r, Dresses.dresses(db, r, Dresses.ofShoot(db, r.get("order_photo_info_id"))), "dresses"));
        on("post_dress", r -> {
            Rec shoot = db.get("shoots", r.get("order_photo_info_id"));
            if (shoot == null) {
                return Reply.fail("请先安排拍照");
            }
            List<String> added = new ArrayList<>();
            for (String id : r.get("dressids").split(",")) {
                Rec d = Dresses.find(db, id);
                if (d != null && Dresses.choose(db, r, shoot, d) == null) {
                    added.add(d.s("number"));
                }
            }
            return added.isEmpty() ? Reply.fail("没有可添加的礼服") : Reply.ok("已添加" + added.size() + "件礼服");
        });
        on("post_dressborrow", r -> {
            Rec shoot = db.get("shoots", r.get("order_photo_info_id"));
            Rec d = Dresses.find(db, r.get("dressid"));
            if (shoot == null) {
                return Reply.fail("请先安排拍照");
            }
            if (d == null) {
                return Reply.fail("未找到礼服：" + r.get("dressid"));
            }
            String why = Dresses.choose(db, r, shoot, d);
            return why == null ? Reply.ok("礼服" + d.s("number") + "已添加") : Reply.fail(1005, why);
        });
        on("patch_drsss_return", r -> move(r, 1, 0, "借用归还"));
        on("patch_dress_borrow", r -> move(r, 1, 0, "取消借用"));
        on("patch_dress_laundry", r -> move(r, 0, 2, "送洗"));
        on("patch_laundry_cancel", r -> move(r, 2, 0, "取消送洗"));
        on("patch_laundry_return", r -> move(r, 2, 0, "送洗归还"));
    }

    /** A scanned dress moving from one state to another (0 in stock, 1 lent, 2 laundry). */
    private Rec move(Req r, int from, int to, String what) {
        Rec d = Dresses.find(db, r.get("dressid"));
        if (d == null) {
            return Reply.fail("未找到礼服：" + r.get("dressid"));
        }
        if (d.i("status") != from) {
            return Reply.fail("礼服" + d.s("number") + "当前" + Dresses.STATUS[d.i("status")] + "，不能" + what);
        }
        d.put("status", String.valueOf(to));
        if ("送洗归还".equals(what)) {
            d.put("washtime", Store.now());
        }
        db.add("dresslogs", Rec.of("dressid", d.s("id"), "action", what, "time", Store.now(), "operator", db.user(r).s("id")));
        return Reply.ok("礼服" + d.s("number") + "（" + d.s("name") + "）" + what + "成功").with("dress", Dresses.dress(db, r, d));
    }

    /** "2027-1-5" as "2027-01-05"; other text as given. */
    static String padDate(String d) {
        String[] p = d.trim().split("-");
        return p.length == 3 && d.matches("\\s*\\d{4}-\\d{1,2}-\\d{1,2}\\s*")
                ? String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2])) : d;
    }

    private Rec check(Req r) {
        if (r.get("shotdate").isEmpty()) {
            return Reply.fail(1010, "请先选择日期");
        }
        if (r.get("shotdate").compareTo(Store.today()) < 0) {
            return Reply.fail("拍摄日期不能早于今天");
        }
        return null;
    }

    private void fill(Rec s, Req r) {
        for (String k : new String[]{"type", "levelid", "shotdate", "selectphotoareaid", "costumenum", "message", "sitinid", "sitoutid"}) {
            if (r.params.containsKey(k)) {
                s.put(k, r.get(k));
            }
        }
        Rec slot = Schedules.slot(db, "shoot", s.s("selectphotoareaid"));
        s.put("starttime", slot == null ? "" : slot.s("starttime"));
        s.put("startmin", slot == null ? "" : slot.s("startmin"));
        s.put("sd_time", slot == null ? "" : slot.s("levelName"));
        s.put("makeup", slot == null ? "" : slot.s("levelName"));
        s.put("worktime", s.s("shotdate"));
        s.put("add_time", Store.now());
    }

    /** The service time's first shoot date (shotdate on the photo row). */
    private void firstShot(Rec p) {
        if (p == null) {
            return;
        }
        List<Rec> days = Orders.shoots(db, p.s("id"));
        p.put("shotdate", days.isEmpty() ? "" : days.get(0).s("shotdate"));
    }

    /** PlanPhotoBean.Order_photo_info: a shoot day for display (names instead of ids). */
    private Rec shootInfo(Rec s) {
        Rec x = s.pick("id", "shotdate", "starttime", "startmin", "costumenum", "message", "add_person", "add_time", "sd_time",
                "zhuangtai", "servicetimes");
        x.put("type", db.optionName("repeattype_src", s.s("type")));
        x.put("combolevelname", db.optionName("combo_level", s.s("levelid")));
        for (String role : new String[]{"1", "2", "3", "4", "5", "13", "14", "16", "17"}) {
            x.put("role" + role, People.names(db, s.s("role" + role)));
        }
        x.put("sitinid", Orders.names(db, "sitins", s.s("sitinid")));
        x.put("sitoutid", Orders.names(db, "sitouts", s.s("sitoutid")));
        x.put("phototime", s.s("role1fulfiltime"));
        x.put("appoint_id", s.s("role1"));
        return x;
    }

    /** PlanPhotoBean of the arrange / edit screens; iseditlevel "2" lets the user change the grade (the shop manager). */
    private Rec planForm(Req r, Rec o, Rec p, Rec s) {
        Rec info = o.rec("comboinfo");
        List<String> in = Arrays.asList((s == null ? info.s("sitinid") : s.s("sitinid")).split(","));
        List<String> out = Arrays.asList((s == null ? info.s("sitoutid") : s.s("sitoutid")).split(","));
        List<Rec> sitins = new ArrayList<>();
        for (Rec x : db.options("sitins")) {
            sitins.add(Rec.of("id", x.s("id"), "name", x.s("name"), "checked", in.contains(x.s("id")) ? "checked" : "unchecked"));
        }
        List<Rec> sitouts = new ArrayList<>();
        for (Rec x : db.options("sitouts")) {
            sitouts.add(Rec.of("id", x.s("id"), "name", x.s("name"), "checked", out.contains(x.s("id")) ? "checked" : "unchecked"));
        }
        Rec order = Rec.of("orderpayforkey", o.s("orderpayforkey"), "wname", o.s("wname"), "wphone", o.s("wphone"),
                "mname", o.s("mname"), "mphone", o.s("mphone"), "is_cancel", "0", "orderlevelid", o.s("orderlevelid"),
                "comboid", o.s("comboid"), "servicetimes", Math.max(1, p == null ? 1 : p.i("servicetimes")));
        String level = o.s("orderlevelid");
        Rec reply = Reply.ok("获取成功").with("order", order).with("orders", order).with("comboSitin", sitins)
                .with("comboSitout", sitouts).with("repeattypes", db.options("repeattype_src"))
                .with("combo_level", db.options("combo_level"))
                .with("shooting_level", Rec.of("id", level, "name", db.optionName("combo_level", level)))
                .with("iseditlevel", db.user(r).strings("roles").contains("*") ? "2" : "1")
                .with("androidin", in.toArray(new String[0])).with("androidout", out.toArray(new String[0]))
                .with("order_photo_info", new ArrayList<>());
        if (s != null) {
            Rec slot = Schedules.slot(db, "shoot", s.s("selectphotoareaid"));
            reply.put("orderlist", Rec.of("typeid", s.s("type"), "typename", db.optionName("repeattype_src", s.s("type")),
                    "levelid", s.s("levelid"), "levelid_name", db.optionName("combo_level", s.s("levelid")),
                    "shotdate", s.s("shotdate"), "daodian", slot == null ? "" : slot.s("levelName"),
                    "photoarrivltimeid", s.s("selectphotoareaid"), "message", s.s("message"), "costumenum", s.s("costumenum"),
                    "servicetimes", Math.max(1, p == null ? 1 : p.i("servicetimes")),
                    "sitinid", s.s("sitinid").isEmpty() ? new String[0] : s.s("sitinid").split(","),
                    "sitoutid", s.s("sitoutid").isEmpty() ? new String[0] : s.s("sitoutid").split(","),
                    "sitinname", Orders.names(db, "sitins", s.s("sitinid")), "sitoutname", Orders.names(db, "sitouts", s.s("sitoutid"))));
        }
        return reply;
    }

    /** The AllWait lists: service times without a shoot yet, or arranged shoots (in the date range asked). */
    private Rec shootList(Req r, boolean arranged) {
        String type = r.get("type", "0");
        String level = r.get("levelid");
        String from = padDate(r.get("starttime"));
        String to = padDate(r.get("endtime"));
        List<Rec> out = new ArrayList<>();
        for (Rec p : db.table("photos")) {
            Rec o = db.get("orders", p.s("orderid"));
            if (o == null || "1".equals(o.s("istuidan")) || (!"0".equals(type) && !type.isEmpty() && !p.s("servicetimes").equals(type))
                    || (!level.isEmpty() && !"0".equals(level) && !o.s("orderlevelid").equals(level))
                    || !Orders.matches(o, r.get("keyword").trim())) {
                continue;
            }
            List<Rec> days = Orders.shoots(db, p.s("id"));
            if (!arranged && days.isEmpty()) {
                out.add(Orders.shootBean(db, o, p, null));
            } else if (arranged) {
                for (Rec s : days) {
                    if ((from.isEmpty() || s.s("shotdate").compareTo(from) >= 0) && (to.isEmpty() || s.s("shotdate").compareTo(to) <= 0)) {
                        out.add(Orders.shootBean(db, o, p, s));
                    }
                }
            }
        }
        List<Rec> tabs = new ArrayList<>();
        tabs.add(Rec.of("id", "0", "name", "全部服务", "type", "0"));
        String[] n = {"", "服务一", "服务二", "服务三", "服务四", "服务五"};
        for (int i = 1; i < n.length; i++) {
            tabs.add(Rec.of("id", String.valueOf(i), "name", n[i], "type", String.valueOf(i)));
        }
        List<Rec> levels = new ArrayList<>();
        levels.add(Rec.of("id", "0", "name", "全部等级"));
        levels.addAll(db.options("combo_level"));
        return Reply.page(r, out, "orders").with("tab", tabs).with("level", levels).with("levels", levels);
    }
}
