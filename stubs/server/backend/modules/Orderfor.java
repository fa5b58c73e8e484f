// Stand-in for the studio's backend: module orderfor (staff lists, outside introducers, opening orders and combos).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/** orderfor/...: the contacts and staff pickers, outside introducers (credits), opening and editing orders. */
public class Orderfor extends Module {

    public Orderfor() {
        super("orderfor");
        on("employeelist", r -> {
            Rec me = db.user(r);
            String shop = db.shopId(r);
            List<Rec> ofShop = new ArrayList<>();
            List<Rec> myTeam = new ArrayList<>();
            List<Rec> company = new ArrayList<>();
            for (Rec s : db.table("staff")) {
                List<String> shops = s.strings("shops");
                if (shops.contains(shop)) {
                    ofShop.add(People.employeeSrc(db, s, shop));
                    if (s.s("team").equals(me.s("team"))) {
                        myTeam.add(People.employeeSrc(db, s, shop));
                    }
                }
                for (String sh : shops) {
                    company.add(People.employeeSrc(db, s, sh));
                }
            }
            return Reply.ok("获取成功").with("employee_src", ofShop).with("employee_src2", myTeam).with("employee_src3", company);
        });
        on("getcredits", r -> {
            String k = r.get("keyword").trim();
            List<Rec> rows = new ArrayList<>();
            for (Rec c : db.table("credits")) {
                if (!k.isEmpty() && (c.s("name").contains(k) || c.s("phone").contains(k) || c.s("cardnumber").contains(k))) {
                    rows.add(c.pick("id", "name", "cardnumber", "phone"));
                }
            }
            return Reply.ok(rows.isEmpty() ? "会员不存在" : "获取成功").with("creditses", rows);
        });
        on("createcredits", r -> {
            String phone = r.get("phone").trim();
            if (!phone.matches("1\\d{10}")) {
                return Reply.fail("请输入正确的手机号");
            }
            if (db.find("credits", "phone", phone) != null) {
                return Reply.fail("会员" + phone + "已存在");
            }
            Rec c = db.add("credits", Rec.of("name", "会员" + phone.substring(7), "phone", phone,
                    "cardnumber", "VIP" + phone, "addtime", backend.Store.now()));
            return Reply.ok("创建会员成功").with("credits", c.pick("id", "name", "cardnumber", "phone"));
        });
        on("employeelistTwo", r -> {
            switch (r.get("type")) {
                case "4":
                case "5":
                case "6":
                    return People.staffReply(db, r, People.inTeam(db, r, "网销部"));
                case "7":
                    return People.staffReply(db, r, People.inTeam(db, r, "门市部", "管理部"));
                default:
                    return People.staffReply(db, r, People.ofShop(db, r));
            }
        });
        // opening and editing orders
        on("add", r -> Orders.form(db, r, null));
        on("put_ReturnOrder", r -> {
            Rec o = Orders.get(db, r);
            return o == null ? Reply.fail("订单不存在") : Orders.form(db, r, o);
        });
        on("add_post", r -> saveOrder(r, null));
        on("post_ReturnOrderEdit", r -> {
            Rec o = Orders.get(db, r);
            return o == null ? Reply.fail("订单不存在") : saveOrder(r, o);
        });
        on("get_photoInfo", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            return Orders.form(db, r, o).with("packages", packages(o.s("combotypeid"), o.s("servershopid")));
        });
        on("get_select", r -> Reply.ok("获取成功").with("packages", packages(r.get("packagetypeid"), r.get("selectshopid")))
                .with("consumetype", db.options("consumetype")).with("packagetype", db.table("combo_types")));
        on("getPackageDetail", r -> {
            Rec combo = db.get("combos", r.get("packageid"));
            if (combo == null) {
                return Reply.fail("套系不存在");
            }
            List<Rec> goods = new ArrayList<>();
            for (Rec g : combo.recs("goods")) {
                goods.add(Orders.comboGood(db, g));
            }
            List<Rec> gifts = new ArrayList<>();
            for (Rec bag : combo.recs("gifts")) {
                List<Rec> in = new ArrayList<>();
                for (Rec g : bag.recs("goods")) {
                    in.add(Orders.comboGood(db, g));
                }
                gifts.add(Rec.of("id", bag.s("bagid"), "bagid", bag.s("bagid"), "bagname", bag.s("bagname"),
                        "comboid", combo.s("id"), "isshow", false, "goods", in));
            }
            Rec detail = combo.rec("detail").copy();
            return Reply.ok("获取成功").with("levelName", db.optionName("combo_level", combo.s("levelid")))
                    .with("price", combo.s("price")).with("packageDetail", java.util.Collections.singletonList(detail))
                    .with("combo_goods", goods).with("combo_gifts", gifts).with("packageid", combo.s("id"));
        });
        on("packageGoodRelace", r -> {
            Rec current = db.get("goods", r.any("goodid", "goodgiftid"));
            String group = r.get("typegoodsreplas");
            List<Rec> out = new ArrayList<>();
            for (Rec g : db.table("goods")) {
                if (g.s("typegoodsreplas").equals(group) && (current == null || !g.s("id").equals(current.s("id")))) {
                    Rec x = Orders.comboGood(db, Rec.of("goodid", g.s("id"), "goodamount", "1", "servicetime", "1"));
                    out.add(x);
                }
            }
            return out.isEmpty() ? Reply.fail("该产品没有可替换的产品") : Reply.ok("获取成功").with("goodreplaces", out);
        });
        on("add_combo_post", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec combo = db.get("combos", r.get("comboid"));
            if (combo == null) {
                return Reply.fail("请选择套系");
            }
            if (r.get("serviceshop").isEmpty()) {
                return Reply.fail("请选择服务门店");
            }
            Orders.setCombo(db, o, combo, r.get("serviceshop"), r.get("ordergoods"), r.get("orderbaggoods"));
            if (!"1".equals(o.s("isorder"))) {
                Orders.opened(db, o, r);
            }
            if ("1".equals(r.get("type"))) {
                return Reply.ok("变更套系成功");
            }
            return Reply.ok("订单提交成功");
        });
        on("myOpenOrderList", r -> {
            String me = db.user(r).s("id");
            String tab = r.get("datetype", "1");
            List<Rec> rows = Orders.filter(db.where("orders", o -> "1".equals(o.s("isorder"))
                    && (o.s("open_order_id").equals(me) || o.s("open_customer_id").equals(me))
                    && ("1".equals(tab) || ("2".equals(tab) && o.s("comboid").isEmpty())
                    || ("3".equals(tab) && !o.s("comboid").isEmpty()) || ("4".equals(tab) && "1".equals(o.s("istocash"))))),
                    r, "open_order_time");
            List<Rec> out = new ArrayList<>();
            for (Rec o : Orders.newest(rows, "open_order_time")) {
                out.add(Orders.createdBean(db, o));
            }
            return Reply.page(r, out, "orders").with("label", db.options("orderlabels")).with("tab", new ArrayList<>());
        });
        on("put_OrderAuth", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            if (o.s("comboid").isEmpty()) {
                return Reply.fail("请先选择套系");
            }
            if ("1".equals(o.s("auth_status"))) {
                return Reply.fail("已申请授权，请等待处理");
            }
            o.put("auth_status", "1");
            o.put("applyfortime", Store.now());
            o.put("applyforid", db.user(r).s("id"));
            return Reply.ok("申请授权成功");
        });
        on("returnPayfor", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            if (o.s("comboid").isEmpty()) {
                return Reply.fail("订单未选择套系，不能转收银");
            }
            if ("1".equals(o.s("istocash"))) {
                return Reply.fail("该订单已转收银");
            }
            o.put("istocash", "1");
            o.put("tocashtime", Store.now());
            return Reply.ok("转收银成功").with("tocashtime", o.s("tocashtime")).with("returnPayforName", db.user(r).s("name"));
        });
    }

    /** Saves a new order or edits one (type 1 edit, 4 retention money to order, none a customer to an order). */
    private Rec saveOrder(Req r, Rec existing) {
        if (r.get("mname").trim().isEmpty() && r.get("wname").trim().isEmpty()) {
            return Reply.fail("请输入客户姓名");
        }
        if (r.get("mphone").trim().isEmpty() && r.get("wphone").trim().isEmpty()) {
            return Reply.fail("请输入客户电话");
        }
        for (String k : new String[]{"mphone", "wphone"}) {
            if (!r.get(k).trim().isEmpty() && !r.get(k).trim().matches("1\\d{10}")) {
                return Reply.fail("手机号格式不正确");
            }
        }
        if ("0".equals(r.get("keytype"))) {
            String key = r.get("orderpayforkey").trim();
            if (key.isEmpty()) {
                return Reply.fail("请输入订单号");
            }
            Rec same = db.find("orders", "orderpayforkey", key);
            if (same != null && same != existing) {
                return Reply.fail("订单号已存在");
            }
        }
        Rec probe = existing == null ? new Rec() : existing.copy();
        Orders.apply(db, probe, r);
        List<Rec> dups = Orders.duplicates(db, probe);
        if (!dups.isEmpty() && !"1".equals(r.get("is_coerce")) && existing == null) {
            return Reply.fail(1001, "该客户已存在（撞单），是否仍然提交？").with("infos", Orders.infos(db, dups));
        }
        Rec o = existing;
        if (o == null) {
            o = Orders.create(db, r, "order");
        } else {
            Orders.apply(db, o, r);
            if (!"1".equals(r.get("type")) || !"1".equals(o.s("isorder"))) {
                Orders.opened(db, o, r);
            }
        }
        Rec out = Orders.form(db, r, o).with("message", existing == null ? "订单创建成功" : "订单保存成功");
        return out.with("orderid", o.s("id"));
    }

    /** BuildOrder.Packages: the combos of a combo type offered by a shop. */
    private List<Rec> packages(String typeid, String shopid) {
        List<Rec> out = new ArrayList<>();
        for (Rec c : db.table("combos")) {
            if ((typeid.isEmpty() || c.s("combotypeid").equals(typeid))
                    && (shopid.isEmpty() || c.strings("servershops").contains(shopid))) {
                out.add(Rec.of("id", c.s("id"), "name", c.s("name"), "price", c.s("price")));
            }
        }
        return out;
    }
}
