// Stand-in for the studio's backend: the shared order book (customers, retention orders and orders are one row each).
package backend.modules;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Rec;
import backend.Req;
import backend.Store;

/**
 * Rows of the table "orders". As in the studio's backend, a customer lead (客资), a retention order (保留单) and an
 * order are the same row in different states: kind ("return", "net", "order", "baoliu"), is_customer ("1" while a
 * lead), isorder ("1" once an order), isbaoliu, istocash... The row keeps the field names of the app's order
 * models (OrdersBean, Order_src), so replies are the row plus the names resolved from the option lists.
 */
final class Orders {

    /** Request parameters that steer a call and are not order data. */
    private static final Set<String> CONTROL = new HashSet<>(Arrays.asList("g", "m", "a", "token", "type", "is_coerce",
            "pagetype", "page", "pagetime", "pagenumber", "id", "orderid", "name", "phone", "wx", "qq", "sex", "mwbirthday",
            "personid", "companyid", "shopid", "uid"));

    /** The fields OrdersBean reads as numbers. */
    static final String[] BEAN_INTS = {"finishtype", "cnum", "shoot_start_time", "repnum", "impressionid",
            "shoot_start_time3", "role19fulfiltime"};

    private Orders() {
    }

    static Rec get(Store db, Req r) {
        String id = r.any("orderid", "id", "order_id");
        return id.isEmpty() ? null : db.get("orders", id);
    }

    /** A new row from the form of a customer or order screen. */
    static Rec create(Store db, Req r, String kind) {
        Rec staff = db.user(r);
        Rec row = Rec.of("kind", kind, "is_customer", "order".equals(kind) ? "0" : "1",
                "isorder", "order".equals(kind) ? "1" : "0", "isbaoliu", "baoliu".equals(kind) ? "1" : "0",
                "shopid", db.shopId(r), "companyid", "1", "open_customer_id", staff.s("id"),
                "open_customer_time", Store.now(), "addtime", Store.now(), "updatetime", Store.now(),
                "customstatus", "1", "istocash", "0", "islock", "0", "day_lock", "0", "status", "0");
        apply(db, row, r);
        if ("order".equals(kind)) {
            opened(db, row, r);
        }
        return db.add("orders", row);
    }

    /** Copies the form fields onto the row; name/phone/wx/qq go to the man's or the woman's side by sex. */
    static void apply(Store db, Rec row, Req r) {
        for (String k : r.params.keySet()) {
            if (!CONTROL.contains(k) && !("orderpayforkey".equals(k) && r.get(k).trim().isEmpty())) {
                row.put(k, r.get(k));
            }
        }
        if (r.params.containsKey("sex")) {
            row.put("sex", r.get("sex"));
        }
        boolean man = "1".equals(row.s("sex")) || "3".equals(row.s("sex"));
        String side = man ? "m" : "w";
        if (r.params.containsKey("name")) {
            row.put(side + "name", r.get("name"));
        }
        if (r.params.containsKey("phone")) {
            row.put(side + "phone", r.get("phone"));
        }
        if (r.params.containsKey("wx")) {
            row.put(side + "wx", r.get("wx"));
        }
        if (r.params.containsKey("qq")) {
            row.put(side + "qq", r.get("qq"));
        }
        if (r.params.containsKey("mwbirthday")) {
            row.put("mwbirthday", r.get("mwbirthday"));
            row.put(side + "birthday", r.get("mwbirthday"));
        }
        // the forms' memo (备注) is what their edit forms read back as last_message
        if (r.params.containsKey("orderbeizhu")) {
            row.put("last_message", r.get("orderbeizhu"));
        }
        row.put("updatetime", Store.now());
        if (!row.s("msid").isEmpty() && row.s("ms_allot_time").isEmpty()) {
            row.put("ms_allot_time", Store.now());
        }
        if (!row.s("wxid").isEmpty() && row.s("wx_allot_time").isEmpty()) {
            row.put("wx_allot_time", Store.now());
        }
    }

    /** Marks a row as an order: order number (auto when keytype is not "0"), opener and time. */
    static void opened(Store db, Rec row, Req r) {
        row.put("is_customer", "0");
        row.put("isorder", "1");
        row.put("customstatus", "3");
        if (row.s("orderpayforkey").isEmpty() || !"0".equals(r.get("keytype"))) {
            if (row.s("orderpayforkey").isEmpty() || "1".equals(r.get("keytype"))) {
                row.put("orderpayforkey", number(db));
            }
        }
        row.put("open_order_id", db.user(r).s("id"));
        row.put("open_order_time", Store.now());
        row.put("open_order_shop_id", db.shopId(r));
    }

    /** The next automatic order number, e.g. XH202512170003. */
    static String number(Store db) {
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        int n = 1;
        for (Rec o : db.table("orders")) {
            if (o.s("orderpayforkey").startsWith("XH" + day)) {
                n++;
            }
        }
        return String.format("XH%s%04d", day, n);
    }

    /** Another row with the same phone, WeChat or QQ (a duplicate customer, "撞单"), or null. */
    static List<Rec> duplicates(Store db, Rec row) {
        List<Rec> out = new ArrayList<>();
        for (Rec o : db.table("orders")) {
            if (o == row || o.s("id").equals(row.s("id"))) {
                continue;
            }
            if (same(o, row, "phone") || same(o, row, "wx") || same(o, row, "qq")) {
                out.add(o);
            }
        }
        return out;
    }

    private static boolean same(Rec a, Rec b, String what) {
        Set<String> mine = new HashSet<>();
        for (String side : new String[]{"m", "w"}) {
            if (!b.s(side + what).isEmpty()) {
                mine.add(b.s(side + what));
            }
        }
        return mine.contains(a.s("m" + what)) || mine.contains(a.s("w" + what));
    }

    /** Entity.Infos rows of the duplicates. */
    static List<Rec> infos(Store db, List<Rec> dups) {
        List<Rec> out = new ArrayList<>();
        for (Rec o : dups) {
            Rec s = src(db, o);
            out.add(Rec.of("orderpayforkey", s.s("orderpayforkey"), "open_customer_time", s.s("open_customer_time"),
                    "mname", s.s("mname"), "mphone", s.s("mphone"), "mwx", s.s("mwx"), "mqq", s.s("mqq"),
                    "wname", s.s("wname"), "wphone", s.s("wphone"), "wwx", s.s("wwx"), "wqq", s.s("wqq"),
                    "origin_parentname", s.s("origin_parentname"), "origin_name", s.s("originname"),
                    "origin_name2", s.s("origin_childname"), "tuiguangname", s.s("tuiguangname"),
                    "kefuname", s.s("kefuname"), "msname", s.s("msname"), "wxname", s.s("wxname")));
        }
        return out;
    }

    /** The customer's display name: the man's when sex is 1 or 3, else the woman's (falling back to the other). */
    static String customer(Rec o) {
        boolean man = "1".equals(o.s("sex")) || "3".equals(o.s("sex"));
        String a = man ? o.s("mname") : o.s("wname");
        return a.isEmpty() ? (man ? o.s("wname") : o.s("mname")) : a;
    }

    // ---- names ----

    /** The row as Order_src: every stored field plus the names of its ids. */
    static Rec src(Store db, Rec o) {
        Rec s = o.copy();
        s.remove("button");
        String[] origin = originNames(db, o.s("origin_parentid"), o.s("origin_id"), o.s("origin_id2"));
        s.put("origin_parentname", origin[0]);
        s.put("origin_parent", origin[0]);
        s.put("originname", origin[1]);
        s.put("origin", origin[1]);
        s.put("origin_childname", origin[2]);
        s.put("origin2", origin[2]);
        s.put("origin_name", origin[1]);
        String[] area = areaNames(db, o.s("provinceid"), o.s("cityid"), o.s("areaid"));
        s.put("provinceName", area[0]);
        s.put("cityName", area[1]);
        s.put("shopareaName", area[2]);
        s.put("areaName", area[2]);
        for (String side : new String[]{"m", "w"}) {
            String[] a = areaNames(db, o.s(side + "_provinceid"), o.s(side + "_cityid"), o.s(side + "_areaid"));
            s.put(side + "_provinceName", a[0]);
            s.put(side + "_cityName", a[1]);
            s.put(side + "_areaName", a[2]);
        }
        s.put("phototypename", db.optionName("phototypes", o.s("phototype")));
        s.put("impressionName", db.optionName("impression", o.s("impressionid")));
        s.put("impression", s.s("impressionName"));
        s.put("intentionCity", db.optionName("intentioncity", o.s("intentioncityid")));
        s.put("packagetypeName", db.optionName("packagetypes", o.s("packagetypeid")));
        s.put("bsex_name", db.optionName("babysex_arr", o.s("bsex")));
        s.put("trade_typeName", db.optionName("orderdeal_arr", o.s("trade_type")));
        s.put("consumetype", db.optionName("consumetype", o.s("consumetypeid")));
        for (Rec k : db.options("seokeywords")) {
            if (k.s("id").equals(o.s("seokeywordid"))) {
                s.put("seokeywordname", k.s("keyword"));
                s.put("seokeyword", k.s("keyword"));
            }
        }
        for (String k : new String[]{"ms", "ms2", "wx", "kefu", "tuiguang"}) {
            s.put(k + "name", People.name(db, o.s(k + "id")));
        }
        s.put("introducername", People.name(db, o.s("introducerid")));
        s.put("introducername2", People.name(db, o.s("introducerid2")));
        s.put("foundername", People.name(db, o.s("open_customer_id")));
        Rec credit = db.get("credits", o.s("jieshaocreditsid"));
        s.put("dwjsrname", credit == null ? "" : credit.s("name"));
        Rec shop = db.get("shops", o.s("servershopid"));
        s.put("servershopName", shop == null ? "" : shop.s("shopname"));
        Rec own = db.get("shops", o.s("shopid"));
        s.put("shopname", own == null ? "" : own.s("shopname"));
        s.put("shop_name", s.s("shopname"));
        Rec type = db.get("combo_types", o.s("combotypeid"));
        s.put("combotypeName", type == null ? "" : type.s("name"));
        Rec combo = db.get("combos", o.s("comboid"));
        if (combo != null) {
            s.put("comboname", combo.s("name"));
            s.put("levelName", db.optionName("combo_level", combo.s("levelid")));
        }
        s.put("orderlevelname", db.optionName("combo_level", o.s("orderlevelid")));
        s.put("levelname", s.s("orderlevelname"));
        s.put("customstatusname", db.optionName("status_list", o.s("customstatus")));
        s.put("statusname", s.s("customstatusname"));
        s.put("orderTypeName", status(o));
        s.put("labelname", db.optionName("orderlabels", o.s("spe_lableid")));
        s.put("booktime", o.s("booktime"));
        return s;
    }

    /**
     * The row as PhotoListDataBean.OrdersBean: the names plus the int fields as numbers and the amounts paid and
     * owed, with the row buttons given.
     */
    static Rec bean(Store db, Rec o, String... buttons) {
        Rec b = src(db, o);
        b.ints(BEAN_INTS);
        b.putAll(money(db, o));
        List<Rec> bs = new ArrayList<>();
        for (String name : buttons) {
            bs.add(Rec.of("name", name, "stasus", "1"));
        }
        b.put("button", bs);
        return b;
    }

    /** The row as MyPushCustomBean.Order (customer lists). */
    static Rec customerRow(Store db, Rec o) {
        Rec s = src(db, o);
        Rec c = s.pick("id", "mname", "mphone", "wname", "wphone", "sex", "phototypename", "originname",
                "origin_parentname", "origin_childname", "impression", "open_customer_time", "wx_allot_time",
                "ms_allot_time", "tuiguangname", "kefuname", "wxname", "msname", "last_message", "updatetime",
                "introducername", "wxid", "f_whether", "customstatus", "customstatusname", "addtime", "bname",
                "foundername", "ordertype", "term", "c_status2", "c_status4", "service");
        c.put("isReturn", "1".equals(o.s("is_customer")) ? "1" : "0");
        c.put("baoliutime", o.s("baoliutime").isEmpty() ? 0 : 1);
        c.put("msid", Rec.toInt(o.s("msid")));
        c.put("isChange", "1".equals(o.s("is_customer")) ? 1 : 0);
        c.put("ordertypename", s.s("phototypename"));
        c.put("babyname", o.s("bname"));
        c.put("babybirthdate", o.s("birthday"));
        c.put("button", new ArrayList<>());
        return c;
    }

    // ---- combos ----

    /** BuildOrder.Combo_goods of one product line of a combo (goodid, goodamount, servicetime). */
    static Rec comboGood(Store db, Rec line) {
        Rec g = db.get("goods", line.s("goodid"));
        Rec out = Rec.of("id", line.s("goodid"), "goodid", line.s("goodid"), "goodamount", line.s("goodamount"),
                "servicetime", line.s("servicetime"), "goodbianhao", "P" + line.s("goodid"));
        if (g != null) {
            out.putAll(g.pick("goodname", "goodtypeid", "goodpnumber", "goodpagenumber", "typegoodsreplas", "isexist", "price"));
            out.put("goodtypename", goodType(db, g.s("goodtypeid")));
            out.put("son_good", g.recs("son_good"));
        }
        out.put("typegoodsreplas", line.s("typegoodsreplas").isEmpty() ? out.s("typegoodsreplas") : line.s("typegoodsreplas"));
        out.put("good_amount", out.s("goodamount"));
        return out;
    }

    static String goodType(Store db, String id) {
        Rec t = db.get("goodtypes", id);
        return t == null ? "" : t.s("name");
    }

    /**
     * Puts a combo on an order: service shop, type, price, level, the chosen products and gifts ("goodid_group,...")
     * and one shoot row (table "photos") per service time of the combo.
     */
    static void setCombo(Store db, Rec o, Rec combo, String shopid, String goods, String gifts) {
        o.put("comboid", combo.s("id"));
        o.put("combotypeid", combo.s("combotypeid"));
        o.put("servershopid", shopid);
        o.put("order_price", combo.s("price"));
        o.put("comboprice", combo.s("price"));
        o.put("orderlevelid", combo.s("levelid"));
        o.put("booktime", Store.now());
        o.put("isbook", "1");
        o.put("open_order_combo_id", combo.s("id"));
        o.put("open_order_combo_time", Store.now());
        Rec d = combo.rec("detail");
        Rec info = d.pick("photonumber", "photo_day", "vipphotonumber", "vipphotonumber_price", "enternum", "man_dress",
                "exterior_dress", "costumenum", "servicetime");
        List<String> in = new ArrayList<>();
        for (Rec x : d.recs("ComboSitnSrc")) {
            in.add(x.s("sitinid"));
        }
        List<String> out = new ArrayList<>();
        for (Rec x : d.recs("ComboSitoutSrc")) {
            out.add(x.s("sitoutid"));
        }
        info.put("sitinid", String.join(",", in));
        info.put("sitoutid", String.join(",", out));
        List<Rec> dress = new ArrayList<>();
        for (Rec x : d.recs("womandressSrc")) {
            String areaId = "";
            for (Rec a : db.options("dressareas")) {
                if (a.s("name").equals(x.s("dressareaname"))) {
                    areaId = a.s("id");
                }
            }
            dress.add(Rec.of("id", String.valueOf(dress.size() + 1), "dressareaid", areaId, "name", x.s("dressareaname"),
                    "number", x.s("num")));
        }
        info.put("dress", dress);
        o.put("comboinfo", info);
        o.put("orderbaseprice", combo.s("price"));
        o.put("camerlevel_id", combo.s("levelid"));
        db.table("ordergoods").removeIf(l -> l.s("orderid").equals(o.s("id")));
        List<Rec> offered = combo.recs("goods");
        addLines(db, o, offered, goods, "1");
        List<Rec> bag = new ArrayList<>();
        for (Rec b : combo.recs("gifts")) {
            bag.addAll(b.recs("goods"));
        }
        addLines(db, o, bag, gifts, "2");
        int times = Math.max(1, combo.rec("detail").i("servicetime"));
        for (int t = 1; t <= times; t++) {
            final String st = String.valueOf(t);
            if (db.where("photos", p -> p.s("orderid").equals(o.s("id")) && p.s("servicetimes").equals(st)).isEmpty()) {
                db.add("photos", Rec.of("orderid", o.s("id"), "servicetimes", st, "servicetime", "第" + st + "次服务",
                        "costumenum", combo.rec("detail").s("costumenum"), "levelid", combo.s("levelid"),
                        "status", "0", "zhuangtai", "未安排"));
            }
        }
    }

    /** The product lines chosen ("goodid_group,...", or all of the combo's when none are named). */
    private static void addLines(Store db, Rec o, List<Rec> offered, String chosen, String kind) {
        List<String[]> picks = new ArrayList<>();
        for (String part : chosen.split(",")) {
            if (!part.trim().isEmpty()) {
                picks.add(part.trim().split("_", 2));
            }
        }
        if (picks.isEmpty() && "1".equals(kind)) {
            for (Rec line : offered) {
                picks.add(new String[]{line.s("goodid")});
            }
        }
        for (String[] pick : picks) {
            Rec line = null;
            for (Rec l : offered) {
                if (l.s("goodid").equals(pick[0])) {
                    line = l;
                }
            }
            if (line == null) {
                Rec g = db.get("goods", pick[0]);
                if (g == null) {
                    continue;
                }
                for (Rec l : offered) {
                    Rec og = db.get("goods", l.s("goodid"));
                    if (og != null && og.s("typegoodsreplas").equals(g.s("typegoodsreplas"))) {
                        line = Rec.of("goodid", g.s("id"), "goodamount", l.s("goodamount"), "servicetime", l.s("servicetime"));
                    }
                }
                if (line == null) {
                    line = Rec.of("goodid", g.s("id"), "goodamount", "1", "servicetime", "1");
                }
            }
            addLine(db, o, comboGood(db, line), kind, "0");
        }
    }

    /** Stores one product line of an order (table "ordergoods"; kind 1 combo, 2 gift; added "1" = added later). */
    static Rec addLine(Store db, Rec o, Rec good, String kind, String added) {
        Rec x = good.copy();
        x.remove("id");
        x.put("orderid", o.s("id"));
        x.put("kind", kind);
        x.put("added", added);
        x.put("isdelete", "0");
        x.put("auth_remark", "");
        return db.add("ordergoods", x);
    }

    /** The product lines of an order as BuildOrder.Combo_goods (id = the line's id), by deleted state and origin. */
    static List<Rec> lines(Store db, String orderid, String isdelete, String added) {
        List<Rec> out = new ArrayList<>();
        for (Rec l : db.where("ordergoods", l -> l.s("orderid").equals(orderid) && (isdelete == null || l.s("isdelete").equals(isdelete))
                && (added == null || l.s("added").equals(added)))) {
            Rec x = l.copy();
            x.put("name", l.s("goodname"));
            x.put("good_amount", l.s("goodamount"));
            x.put("good_pnumber", l.s("goodpnumber"));
            x.put("good_page", l.s("goodpagenumber"));
            x.put("goodnumber", l.s("goodbianhao"));
            x.put("check", false);
            out.add(x);
        }
        return out;
    }

    /** The shoot rows (table "photos") of an order, by service time. */
    static List<Rec> photos(Store db, String orderid) {
        List<Rec> out = db.where("photos", "orderid", orderid);
        out.sort((a, b) -> Integer.compare(a.i("servicetimes"), b.i("servicetimes")));
        return out;
    }

    /** The shoot days (table "shoots") of a service time, by date. */
    static List<Rec> shoots(Store db, String photoId) {
        List<Rec> out = db.where("shoots", "order_photo_id", photoId);
        out.sort((a, b) -> (a.s("shotdate") + a.s("starttime")).compareTo(b.s("shotdate") + b.s("starttime")));
        return out;
    }

    /**
     * OrdersBean of an order with one service time (table "photos": order_photo_id, dates of the later stages) and
     * optionally one shoot day (table "shoots": order_photo_info_id, date, crew, state); crew ids get their names.
     */
    static Rec shootBean(Store db, Rec o, Rec p, Rec shoot, String... buttons) {
        Rec b = bean(db, o, buttons);
        for (Rec part : new Rec[]{p, shoot}) {
            if (part == null) {
                continue;
            }
            for (java.util.Map.Entry<String, Object> e : part.entrySet()) {
                if (!"id".equals(e.getKey()) && !"orderid".equals(e.getKey()) && !(e.getValue() instanceof List)
                        && !(e.getValue() instanceof java.util.Map)) {
                    b.put(e.getKey(), e.getValue());
                }
            }
        }
        b.put("orderid", o.s("id"));
        b.put("order_photo_id", p == null ? "" : p.s("id"));
        b.put("order_photo_info_id", shoot == null ? "" : shoot.s("id"));
        if (p != null) {
            b.put("servicetimes", p.s("servicetimes"));
        }
        for (String role : new String[]{"1", "2", "3", "4", "5", "13", "14", "16", "17", "19", "6", "7", "8", "9", "10", "12"}) {
            b.put("role" + role + "name", People.names(db, b.s("role" + role)));
        }
        b.put("role12Name", b.s("role12name"));
        if (shoot != null) {
            b.put("type", db.optionName("repeattype_src", shoot.s("type")));
            b.put("typename", shoot.s("zhuangtai"));
            b.put("levelname", db.optionName("combo_level", shoot.s("levelid")));
            b.put("sitin", names(db, "sitins", shoot.s("sitinid")));
            b.put("sitout", names(db, "sitouts", shoot.s("sitoutid")));
            b.put("sitini", b.s("sitin"));
            List<Rec> days = shoots(db, p == null ? "" : p.s("id"));
            b.put("cnum", days.indexOf(shoot) + 1);
            b.put("repnum", Math.max(days.size(), o.rec("comboinfo").i("photo_day")));
            b.put("message2", shoot.s("message"));
        }
        b.ints(BEAN_INTS);
        return b;
    }

    static String names(Store db, String option, String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            String n = db.optionName(option, id.trim());
            if (!n.isEmpty()) {
                out.add(n);
            }
        }
        return String.join(",", out);
    }

    /** OrdersBean of the created-orders list with its buttons (state-dependent, at most eight). */
    static Rec createdBean(Store db, Rec o) {
        List<String[]> buttons = new ArrayList<>();
        boolean combo = !o.s("comboid").isEmpty();
        boolean authDone = "2".equals(o.s("auth_status"));
        if (combo) {
            buttons.add(new String[]{"图片收款", "1"});
            buttons.add(new String[]{"扫码收款", "1"});
            buttons.add(new String[]{"转收银", "1".equals(o.s("istocash")) ? "0" : "1"});
        }
        buttons.add(new String[]{"订单修改", authDone ? "2" : "1"});
        if (!authDone) {
            buttons.add(new String[]{"变更套系", "1"});
        }
        buttons.add(new String[]{"特殊备注", "1"});
        if (combo) {
            String auth = o.s("auth_status");
            buttons.add("1".equals(auth) ? new String[]{"授权待处理", "0"} : authDone ? new String[]{"授权完成", "2"}
                    : new String[]{"申请授权", "1"});
            boolean retention = !db.where("payments", p -> p.s("orderid").equals(o.s("id")) && "5".equals(p.s("typeid"))
                    && !"1".equals(p.s("ispayexchange"))).isEmpty();
            buttons.add(retention ? new String[]{"保留转定", "1"} : new String[]{"关联收款", "1"});
        }
        if (buttons.size() < 8) {
            buttons.add(new String[]{"订单进度", "1"});
        }
        Rec b = bean(db, o);
        List<Rec> bs = new ArrayList<>();
        for (String[] x : buttons) {
            bs.add(Rec.of("name", x[0], "stasus", x[1]));
        }
        b.put("button", bs);
        b.put("orderTypeName", status(o));
        return b;
    }

    /** The status text of an order. */
    static String status(Rec o) {
        if ("1".equals(o.s("istuidan"))) {
            return "已退单";
        }
        if ("1".equals(o.s("isfulfil"))) {
            return "已结单";
        }
        if (o.s("comboid").isEmpty()) {
            return "未成交";
        }
        return "1".equals(o.s("istocash")) ? "收银待处理" : "已成交";
    }

    // ---- the option lists of the customer and order forms (BuildOrder) ----

    /** BuildOrder with every option list of the forms, the shop's place and the order's fields (order_src). */
    static Rec form(Store db, Req r, Rec row) {
        Rec me = db.user(r);
        Rec out = backend.Reply.ok("获取成功");
        Rec opt = db.conf("options");
        for (String k : new String[]{"origins", "area_Src", "impression", "intentioncity", "packagetypes", "babysex_arr",
                "consumetype", "orderdeal_arr", "repeattype_src"}) {
            out.put(k, opt.get(k));
        }
        out.put("seokeywords", opt.get("seokeywords"));
        out.put("seokeyword", opt.get("seokeywords"));
        out.put("phototype", opt.get("phototype"));
        out.put("phototypedata", opt.get("phototypes"));
        out.put("combo_type", db.table("combo_types"));
        out.put("packagetype", db.table("combo_types"));
        List<Rec> shops = new ArrayList<>();
        for (Rec s : db.table("shops")) {
            shops.add(Rec.of("id", s.s("id"), "name", s.s("shopname")));
        }
        out.put("servershops", shops);
        Rec base = db.conf("shopbase").rec(db.shopId(r)).copy();
        base.put("phototype", opt.rec("phototype").s("moren"));
        out.put("shopbase", base);
        out.put("personId", me.s("id"));
        out.put("personName", me.s("name"));
        out.put("morentg", "1");
        if (row == null) {
            out.put("order_src", Rec.of("datatype", opt.rec("phototype").s("moren"), "phototype", opt.rec("phototype").s("moren"),
                    "msid", me.s("id"), "msname", me.s("name"), "nomarrydate", "0", "sex", "3", "bsex", "0", "is_customer", "1"));
        } else {
            Rec src = src(db, row);
            out.put("order_src", src);
            out.put("orderid", row.s("id"));
            String shop = row.s("servershopid").isEmpty() ? db.shopId(r) : row.s("servershopid");
            Rec s = db.get("shops", shop);
            if (s != null) {
                out.put("servershop", Rec.of("servershopid", shop, "servershopName", s.s("shopname")));
            }
        }
        return out;
    }

    /** The place of a phone number (BuildOrder.Shopbase "area"), from the number's prefix. */
    static Rec phoneArea(Store db, String tel) {
        Rec best = null;
        for (Rec a : db.options("phone_areas")) {
            if (tel.startsWith(a.s("prefix")) && (best == null || a.s("prefix").length() > best.s("prefix").length())) {
                best = a;
            }
        }
        if (best == null) {
            return null;
        }
        String[] n = areaNames(db, best.s("provinceid"), best.s("cityid"), "");
        return Rec.of("provinceid", best.s("provinceid"), "provinname", n[0], "provinceName", n[0],
                "cityid", best.s("cityid"), "cityname", n[1], "cityName", n[1]);
    }

    /** The option lists of the customer filter screen (MyPushCustomBean). */
    static Rec filterLists(Store db, Rec out) {
        List<Rec> origins = new ArrayList<>();
        for (Rec o : db.options("origins")) {
            origins.add(Rec.of("id", o.s("id"), "originname", o.s("name")));
        }
        return out.with("shop_origin", origins).with("origins_data", origins).with("impressions", db.options("impression"))
                .with("customerIntentionlevel", db.options("impression")).with("packagetypes", db.options("packagetypes"))
                .with("status_list", db.options("status_list")).with("status", db.options("status_list"))
                .with("seokeywords", db.options("seokeywords")).with("customertype", db.options("customertype"));
    }

    // ---- option trees ----

    static String[] originNames(Store db, String p, String c, String g) {
        String[] out = {"", "", ""};
        for (Rec a : db.options("origins")) {
            if (!a.s("id").equals(p)) {
                continue;
            }
            out[0] = a.s("name");
            for (Rec b : a.recs("origins2")) {
                if (!b.s("id").equals(c)) {
                    continue;
                }
                out[1] = b.s("name");
                for (Rec x : b.recs("origins3")) {
                    if (x.s("id").equals(g)) {
                        out[2] = x.s("name");
                    }
                }
            }
        }
        return out;
    }

    static String[] areaNames(Store db, String p, String c, String a) {
        String[] out = {"", "", ""};
        for (Rec pr : db.options("area_Src")) {
            for (Rec ci : pr.recs("citys")) {
                if (ci.s("id").equals(c) && (p.isEmpty() || "0".equals(p) || pr.s("id").equals(p))) {
                    out[0] = "0".equals(p) ? "" : pr.s("areaname");
                    out[1] = ci.s("areaname");
                    for (Rec ar : ci.recs("city2")) {
                        if (ar.s("id").equals(a)) {
                            out[2] = ar.s("areaname");
                        }
                    }
                }
            }
            if (pr.s("id").equals(p) && out[0].isEmpty()) {
                out[0] = pr.s("areaname");
            }
        }
        return out;
    }

    // ---- money ----

    /** The sum of an order's payments of these kinds (typeid; none given = all but retention money). */
    static double paid(Store db, String orderid, String... types) {
        List<String> t = Arrays.asList(types);
        double sum = 0;
        for (Rec p : db.where("payments", "orderid", orderid)) {
            if (t.isEmpty() ? !"5".equals(p.s("typeid")) : t.contains(p.s("typeid"))) {
                sum += p.d("payfor");
            }
        }
        return sum;
    }

    /**
     * The money fields of an order: combo price (order_price) and second sales (twosales) receivable, what was
     * paid on each (typeid 1 = 套系款, 7 = 二销, 5 = 保留金, others = 其它) and what is still owed.
     */
    static Rec money(Store db, Rec o) {
        String id = o.s("id");
        double price = o.d("order_price");
        double combo = paid(db, id, "1", "3");
        double second = paid(db, id, "7", "2");
        double other = paid(db, id) - combo - second;
        double twosales = o.d("twosales");
        double owe1 = Math.max(0, price - combo);
        double owe2 = Math.max(0, twosales - second);
        return Rec.of("order_price", money(price), "orderdisprice", money(price), "comboprice", money(price),
                "package_payfor", money(combo), "payfor", money(paid(db, id)), "sale_payfor", money(second),
                "other_payfor", money(other), "twosales", money(twosales), "weikuan", money(owe1),
                "package_weikuan", money(owe1), "weikuan2", money(owe2), "qiankuan", money(owe1 + owe2),
                "debt", money(owe1 + owe2), "order_total", money(price + twosales), "dept", owe1 + owe2);
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    /** Matches a keyword against the order number, names and phones. */
    static boolean matches(Rec o, String keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (String k : new String[]{"orderpayforkey", "mname", "wname", "mphone", "wphone", "bname"}) {
            if (o.s(k).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The rows that pass the list filters the app sends: keyword, date range (begindate/enddate or
     * starttime/endtime on dateField) and the option filters (comma-separated ids). Unknown filters are ignored.
     */
    static List<Rec> filter(List<Rec> rows, Req r, String dateField) {
        String keyword = r.get("keyword").trim();
        String from = padDay(r.any("begindate", "starttime", "start_time"));
        String to = padDay(r.any("enddate", "endtime", "end_time"));
        String[][] byId = {{"impression", "impressionid"}, {"packagetype", "packagetypeid"}, {"c_status", "customstatus"},
                {"founder", "open_customer_id"}, {"shop_ms", "msid"}, {"shop_wx", "wxid"}, {"seokeyword", "seokeywordid"},
                {"combotypeid", "combotypeid"}, {"servershopid", "servershopid"}, {"levelid", "orderlevelid"}};
        List<Rec> out = new ArrayList<>();
        for (Rec o : rows) {
            if (!matches(o, keyword)) {
                continue;
            }
            String d = o.s(dateField);
            if (!from.isEmpty() && (d.isEmpty() || d.substring(0, Math.min(10, d.length())).compareTo(from) < 0)) {
                continue;
            }
            if (!to.isEmpty() && (d.isEmpty() || d.substring(0, Math.min(10, d.length())).compareTo(to) > 0)) {
                continue;
            }
            boolean ok = true;
            for (String[] f : byId) {
                String want = r.get(f[0]);
                if (!want.isEmpty() && !Arrays.asList(want.split(",")).contains(o.s(f[1]))) {
                    ok = false;
                }
            }
            String origin = r.get("origin_idvalue");
            if (!origin.isEmpty()) {
                List<String> ids = Arrays.asList(origin.split(","));
                ok &= ids.contains(o.s("origin_parentid")) || ids.contains(o.s("origin_id")) || ids.contains(o.s("origin_id2"));
            }
            if (ok) {
                out.add(o);
            }
        }
        return out;
    }

    /** A date as the app's pickers write it ("2025-3-7") as "2025-03-07", so that it compares as text. */
    static String padDay(String date) {
        String[] p = date.trim().split("-");
        return p.length != 3 ? date.trim() : String.format("%s-%2s-%2s", p[0], p[1], p[2]).replace(' ', '0');
    }

    /** Newest first by the given date field. */
    static List<Rec> newest(List<Rec> rows, String field) {
        rows.sort((a, b) -> b.s(field).compareTo(a.s(field)));
        return rows;
    }
}
