// Stand-in for the studio's backend: module Order (phone places, remarks, labels, order lists, authorization,
// combo products and prices, changes of price and service person).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/** Order/... (also m=order): see the handlers below; the orders themselves live in {@link Orders}. */
public class Order extends Module {

    public Order() {
        super("Order");
        on("get_telBelonging", r -> {
            Rec area = Orders.phoneArea(db, r.get("tel").trim());
            return area == null ? Reply.fail("未查到号码归属地") : Reply.ok("获取成功").with("area", area);
        });
        on("get_addmessage", r -> {
            List<Rec> rows = new ArrayList<>();
            for (Rec x : Orders.newest(db.where("remarks", "orderid", r.get("orderid")), "createtime")) {
                rows.add(remark(x));
            }
            return Reply.ok("获取成功").with("result", rows).with("remarktype", db.options("remarktype"));
        });
        on("addordermessage_post", r -> addRemark(r, "follow", r.get("typeid")));
        on("put_OrderRemarke", r -> addRemark(r, "memo", r.get("type")));
        on("addorderlabel_post", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            if (db.optionName("orderlabels", r.get("labelid")).isEmpty()) {
                return Reply.fail("请选择特殊备注");
            }
            o.put("spe_lableid", r.get("labelid"));
            return Reply.ok("特殊备注成功");
        });

        // the order lists of sales staff (tabs: 1 mine, 2 mine and served by me, 3 others' served by me)
        on("get_MyInviteOrder_list", r -> salesList(r, "wxid", "inviteserviceid", false));
        on("get_MyBookOrder_list", r -> salesList(r, "msid", "bookserviceid", false));
        on("get_TeamInviteOrder_list", r -> salesList(r, "wxid", "inviteserviceid", true));
        on("get_TeamBookOrder_list", r -> salesList(r, "msid", "bookserviceid", true));
        on("get_IsPhotoStatus", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            if (p == null) {
                return Reply.fail("订单还未选择套系");
            }
            if (p.s("shotdate").isEmpty()) {
                return Reply.fail("该订单还未安排拍照，不能预约选样");
            }
            return Reply.ok();
        });
        on("post_ChangeOrderPrice", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            if ("1".equals(o.s("day_lock"))) {
                return Reply.fail("订单已锁定，请先联系财务解锁！");
            }
            if (new Rec(r.params).d("afterprice") <= 0) {
                return Reply.fail("请输入修改后的应收金额");
            }
            o.put("afterprice", r.get("afterprice"));
            o.put("remarks", r.get("remarks"));
            o.put("applyEdit", "申请待处理");
            o.put("ordermodifystatus", "0");
            o.put("ordermodifytime", Store.now());
            o.put("ordermodifyid", db.user(r).s("id"));
            return Reply.ok("申请已提交");
        });
        on("get_Employee_Src", r -> People.staffReply(db, r, "1".equals(r.get("type"))
                ? People.inTeam(db, r, "网销部") : People.inTeam(db, r, "门市部", "管理部")));
        on("put_ReplaceFw", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            Rec o = p == null ? null : db.get("orders", p.s("orderid"));
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            if (db.get("staff", r.get("roleid")) == null) {
                return Reply.fail("请选择服务人");
            }
            o.put("1".equals(r.get("type")) ? "inviteserviceid" : "bookserviceid", r.get("roleid"));
            return Reply.ok("更换服务人成功");
        });

        // authorization
        on("get_OrderAuth_list", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec o : Orders.newest(Orders.filter(db.where("orders", o -> !o.s("auth_status").isEmpty()), r, "applyfortime"), "applyfortime")) {
                Rec b = Orders.bean(db, o);
                List<Rec> buttons = new ArrayList<>();
                if ("1".equals(o.s("auth_status"))) {
                    buttons.add(Rec.of("name", "进入授权", "stasus", "1"));
                    buttons.add(Rec.of("name", "完成授权", "stasus", "1"));
                } else {
                    buttons.add(Rec.of("name", "授权完成", "stasus", "2"));
                }
                buttons.add(Rec.of("name", "订单进度", "stasus", "1"));
                b.put("button", buttons);
                out.add(b);
            }
            return Reply.page(r, out, "orders").with("label", db.options("orderlabels"));
        });
        on("get_IsOrderType", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            return "1".equals(o.s("auth_status")) ? Reply.ok() : Reply.fail("2".equals(o.s("auth_status")) ? "该订单已完成授权" : "该订单未申请授权");
        });
        on("get_InAuthInfo", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec info = o.rec("comboinfo");
            Rec combo = info.copy();
            combo.remove("dress");
            combo.put("id", o.s("id"));
            combo.put("camerlevel", db.optionName("combo_level", o.s("camerlevel_id")));
            combo.put("ComboSitin", Orders.names(db, "sitins", info.s("sitinid")));
            combo.put("ComboSitout", Orders.names(db, "sitouts", info.s("sitoutid")));
            List<Rec> buttons = new ArrayList<>();
            for (String b : new String[]{"拍摄等级", "摄化等级", "拍摄张数", "拍摄天数", "精修张数", "精修售价", "入册张数", "内景地",
                    "外景地", "女士服装", "男士服装", "外景服装", "套系产品", "套系金额", "授权备注"}) {
                buttons.add(Rec.of("name", b, "isrole", "1"));
            }
            List<Rec> dress = new ArrayList<>();
            for (Rec d : info.recs("dress")) {
                dress.add(d.pick("name", "number"));
            }
            return Reply.ok("获取成功").with("comboinfo", combo).with("data", Rec.of("info", buttons))
                    .with("combo_level_data", db.options("combo_level")).with("level_Src", db.options("combo_level"))
                    .with("orders", Orders.bean(db, o)).with("dressarea_data", dress)
                    .with("combo_goods", Orders.lines(db, o.s("id"), "0", null)).with("authorize_log", o.recs("authorize_log"));
        });
        on("put_ChangeInfo", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            if (!r.get("number").trim().matches("\\d+(\\.\\d+)?")) {
                return Reply.fail("请输入数字");
            }
            Rec info = o.rec("comboinfo");
            info.put(r.get("type"), r.get("number").trim());
            o.put("comboinfo", info);
            return Reply.ok("修改成功");
        });
        on("put_ChangeOrderInfo", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            String type = r.get("type");
            if (!"orderlevelid".equals(type) && !"camerlevel_id".equals(type) && !"applydescr".equals(type)) {
                return Reply.fail("不支持的修改项");
            }
            o.put(type, r.get(type));
            return Reply.ok("修改成功");
        });
        on("get_InOutInfo", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            boolean out = "1".equals(r.get("type"));
            List<Rec> places = new ArrayList<>();
            for (Rec p : db.options(out ? "sitouts" : "sitins")) {
                places.add(p.pick("id", "name"));
            }
            return Reply.ok("获取成功").with("ComboSitinout_data", places)
                    .with("xuanzhong", o.rec("comboinfo").s(out ? "sitoutid" : "sitinid"));
        });
        on("put_InOutInfo", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            boolean out = "1".equals(r.get("type"));
            Rec info = o.rec("comboinfo");
            info.put(out ? "sitoutid" : "sitinid", r.get(out ? "sitoutid" : "sitinid"));
            o.put("comboinfo", info);
            return Reply.ok(out ? "外景地修改成功" : "内景地修改成功");
        });
        on("put_AgreeAuth", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            if (!"1".equals(o.s("auth_status"))) {
                return Reply.fail("该订单没有待处理的授权");
            }
            o.put("auth_status", "2");
            o.put("auth_change_xypeo", db.user(r).s("name"));
            o.put("auth_change_xytime", Store.now());
            return Reply.ok("授权完成");
        });

        // combo products, price and women's costumes of an order (authorization pages)
        on("get_OrderCombo_good", r -> {
            String id = r.get("orderid");
            return Reply.ok("获取成功").with("combo_goods", Orders.lines(db, id, "0", "0"))
                    .with("combo_goods2", Orders.lines(db, id, "1", null)).with("combo_goods3", Orders.lines(db, id, "0", "1"));
        });
        on("put_OrderCombo_good", r -> {
            Rec l = db.get("ordergoods", r.get("order_combo_goodsid"));
            String type = r.get("type");
            if (l == null) {
                return Reply.fail("产品不存在");
            }
            if (!"goodamount".equals(type) && !"goodpnumber".equals(type) && !"goodpagenumber".equals(type)) {
                return Reply.fail("不支持的修改项");
            }
            if (!r.get("number").trim().matches("\\d+")) {
                return Reply.fail("请输入整数");
            }
            l.put(type, r.get("number").trim());
            return Reply.ok("修改成功");
        });
        on("put_OrderGood_remarke", r -> {
            Rec l = db.get("ordergoods", r.get("order_combo_goodsid"));
            if (l == null) {
                return Reply.fail("产品不存在");
            }
            l.put("auth_remark", r.get("remarke"));
            return Reply.ok("备注成功");
        });
        on("delete_OrderCombo_good", r -> {
            Rec l = db.get("ordergoods", r.get("order_combo_goodsid"));
            if (l == null) {
                return Reply.fail("产品不存在");
            }
            boolean delete = "1".equals(r.get("type"));
            if ("1".equals(l.s("added")) && delete) {
                db.remove("ordergoods", l.s("id"));
                return Reply.ok("删除成功");
            }
            l.put("isdelete", delete ? "1" : "0");
            return Reply.ok(delete ? "删除成功" : "恢复成功");
        });
        on("get_AllGoodInfo", r -> {
            String type = r.get("goodtypeid", "0");
            String k = r.get("keyword").trim();
            List<Rec> goods = new ArrayList<>();
            for (Rec g : db.table("goods")) {
                if (("0".equals(type) || g.s("goodtypeid").equals(type)) && (k.isEmpty() || g.s("goodname").contains(k))) {
                    Rec x = Orders.comboGood(db, Rec.of("goodid", g.s("id"), "goodamount", "1", "servicetime", "1"));
                    x.put("name", g.s("goodname"));
                    x.put("goodnumber", "P" + g.s("id"));
                    x.put("goodtype", g.s("goodtypeid"));
                    x.put("good_pnumber", g.s("goodpnumber"));
                    x.put("good_page", g.s("goodpagenumber"));
                    x.put("check", false);
                    goods.add(x);
                }
            }
            List<Rec> types = new ArrayList<>();
            types.add(Rec.of("id", "0", "name", "全部"));
            for (Rec t : db.table("goodtypes")) {
                types.add(t.pick("id", "name"));
            }
            return Reply.page(r, goods, "goods").with("goodtypename", types);
        });
        on("post_OrderCombo_good", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            int n = 0;
            for (String id : r.get("ids").split(",")) {
                if (db.get("goods", id.trim()) != null) {
                    Orders.addLine(db, o, Orders.comboGood(db, Rec.of("goodid", id.trim(), "goodamount", "1", "servicetime", "1")), "1", "1");
                    n++;
                }
            }
            return n == 0 ? Reply.fail("请选择产品") : Reply.ok("添加成功");
        });
        on("get_OrderPrice_info", r -> {
            Rec o = Orders.get(db, r);
            return o == null ? Reply.fail("订单不存在") : Reply.ok("获取成功").with("orders", Orders.bean(db, o))
                    .with("authorize_log", o.recs("authorize_log"));
        });
        on("put_OrderPrice_info", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            double price = new Rec(r.params).d("order_price");
            if (price <= 0) {
                return Reply.fail("请输入套系金额");
            }
            List<Rec> log = o.recs("authorize_log");
            log.add(Rec.of("message", r.get("message"), "addtime", Store.now(), "username", db.user(r).s("name"),
                    "price", Orders.money(price - o.d("order_price"))));
            o.put("authorize_log", log);
            o.put("order_price", Orders.money(price));
            return Reply.ok("套系金额修改成功").with("orders", Orders.bean(db, o)).with("authorize_log", log);
        });
        on("get_LadiesDress", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            List<Rec> out = new ArrayList<>();
            for (Rec d : o.rec("comboinfo").recs("dress")) {
                out.add(d.pick("id", "dressareaid", "name", "number").with("check", "0"));
            }
            return Reply.ok("获取成功").with("s_dressarea_data", out);
        });
        on("put_LadiesDress_info", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            if (!r.get("number").trim().matches("\\d+")) {
                return Reply.fail("请输入整数");
            }
            for (Rec d : o.rec("comboinfo").recs("dress")) {
                if (d.s("id").equals(r.get("id"))) {
                    d.put("number", r.get("number").trim());
                    return Reply.ok("修改成功");
                }
            }
            return Reply.fail("服装不存在");
        });
    }

    /** A sales list: my rows of the key (or my team's), by tab (1 all, 2 served by me / my team, 3 others' served by me). */
    private Rec salesList(Req r, String key, String serviceKey, boolean team) {
        Rec me = db.user(r);
        java.util.Set<String> mine = new java.util.HashSet<>();
        if (team) {
            for (Rec s : db.where("staff", "team", me.s("team"))) {
                mine.add(s.s("id"));
            }
        } else {
            mine.add(me.s("id"));
        }
        String tab = r.get("datetype", "1");
        List<Rec> rows = Orders.filter(db.where("orders", o -> {
            if (!"1".equals(o.s("isorder"))) {
                return false;
            }
            String service = o.s(serviceKey).isEmpty() ? o.s(key) : o.s(serviceKey);
            boolean by = mine.contains(o.s(key));
            boolean serves = mine.contains(service);
            return "2".equals(tab) ? by && serves : "3".equals(tab) ? !by && serves : by;
        }), r, "open_order_time");
        List<Rec> out = new ArrayList<>();
        for (Rec o : Orders.newest(rows, "open_order_time")) {
            List<Rec> photos = Orders.photos(db, o.s("id"));
            Rec b = Orders.shootBean(db, o, photos.isEmpty() ? null : photos.get(0), null);
            b.put("applyEdit", o.s("applyEdit").isEmpty() ? "应收修改申请" : o.s("applyEdit"));
            b.put("inviteserviceid", o.s("inviteserviceid").isEmpty() ? o.s("wxid") : o.s("inviteserviceid"));
            b.put("bookserviceid", o.s("bookserviceid").isEmpty() ? o.s("msid") : o.s("bookserviceid"));
            // when the first shoot day started (0 = not yet): the service person can only be changed before
            List<Rec> days = photos.isEmpty() ? new ArrayList<>() : Orders.shoots(db, photos.get(0).s("id"));
            b.put("shoot_start_time", days.isEmpty() ? 0 : days.get(0).i("shoot_start_time3"));
            out.add(b);
        }
        return Reply.page(r, out, "orders").with("label", db.options("orderlabels"))
                .with("isopen_advance", db.conf("advance").i("isopen_advance"));
    }

    /** Stores a remark (follow-up of a customer or memo of an order) with its pictures; the order keeps the last one. */
    private Rec addRemark(Req r, String kind, String typeid) {
        Rec o = Orders.get(db, r);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        String text = r.get("message").trim();
        if (text.isEmpty()) {
            return Reply.fail("请输入备注内容");
        }
        List<Rec> pictures = new ArrayList<>();
        Object parsed = Store.parse(r.get("remark_img"));
        for (Rec p : Rec.of("p", parsed).recs("p")) {
            pictures.add(Rec.of("url", p.s("url"), "name", p.s("alt"), "alt", p.s("alt")));
        }
        Rec staff = db.user(r);
        String type = db.optionName("remarktype", typeid);
        db.add("remarks", Rec.of("orderid", o.s("id"), "kind", kind, "followmessage", text, "typeid", typeid,
                "typename", type, "typeName", "memo".equals(kind) ? "备忘" : "跟进", "remarktype", type,
                "reminddate", r.get("titime"), "createor", staff.s("name"), "createorid", staff.s("id"),
                "createteam", staff.s("team"), "createtime", Store.now(), "remark_img", pictures, "isdispose", "0"));
        o.put("last_message", text);
        o.put("last_message_time", Store.now());
        o.put("last_message_operator", staff.s("name"));
        o.put("last_message_remindtime", r.get("titime"));
        o.put("updatetime", Store.now());
        return Reply.ok("备注成功");
    }

    /** OrderBaseBean.Followmessage of a stored remark. */
    static Rec remark(Rec x) {
        Rec m = x.pick("createor", "createtime", "typename", "typeName", "remarktype", "reminddate", "followmessage",
                "disposemessage", "isdispose", "createteam");
        m.put("titypename", x.s("typename"));
        m.put("typeName2", x.s("typeName"));
        m.put("disposeTitle", "1".equals(x.s("isdispose")) ? "已处理" : "未处理");
        m.put("remark_img", x.recs("remark_img"));
        return m;
    }
}
