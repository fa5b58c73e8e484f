// Stand-in for the studio's backend: module Orderinfo (order search, binding, progress, the order's detail
// sections, the crew division and the shoot-day dispatch).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/**
 * Orderinfo/...: searching all orders, binding phones, the progress of an order, the detail sections of
 * OrderDetailActivity (header, base, products, shoots, dresses, selection, digital, pickup, payments, memos,
 * impressions), dividing the crew of a shoot day, and the dispatch of shoot days (start, day / all done, car).
 */
public class Orderinfo extends Module {

    public Orderinfo() {
        super("Orderinfo");
        on("getAllOrder", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec o : Orders.newest(Orders.filter(db.where("orders", o -> "1".equals(o.s("isorder")) && searched(o, r)), r, "open_order_time"), "open_order_time")) {
                List<Rec> photos = Orders.photos(db, o.s("id"));
                Rec b = Orders.shootBean(db, o, photos.isEmpty() ? null : photos.get(0), null);
                // the card shows the service time by its number: 0 (no text) while the order has none
                b.put("servicetimes", photos.isEmpty() ? "0" : photos.get(0).s("servicetimes"));
                b.put("type", Orders.status(o));
                // the search card shows what was booked under phototype: its name
                b.put("phototype", b.s("phototypename"));
                out.add(b);
            }
            return Reply.page(r, out, "orders");
        });
        on("getOrderBD", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec o : Orders.newest(Orders.filter(db.where("orders", o -> "1".equals(o.s("isorder")) && searched(o, r)), r, "open_order_time"), "open_order_time")) {
                List<Rec> photos = Orders.photos(db, o.s("id"));
                Rec b = Orders.shootBean(db, o, photos.isEmpty() ? null : photos.get(0), null);
                b.put("type", "1".equals(o.s("isbind")) ? "已绑定" : "未绑定");
                out.add(b);
            }
            return Reply.page(r, out, "orders");
        });
        on("post_dorelevance", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            if (r.get("mphone").isEmpty() && r.get("wphone").isEmpty()) {
                return Reply.fail("请输入要绑定的手机号");
            }
            for (String k : new String[]{"mphone", "wphone"}) {
                if (!r.get(k).isEmpty() && !r.get(k).matches("1\\d{10}")) {
                    return Reply.fail("手机号格式不正确");
                }
            }
            for (String k : new String[]{"mphone", "wphone"}) {
                if (!r.get(k).isEmpty()) {
                    o.put(k, r.get(k));
                }
            }
            o.put("isbind", "1");
            o.put("bindtime", Store.now());
            return Reply.ok("绑定成功");
        });
        on("get_OrderPlan", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            List<Rec> plan = plan(o);
            Rec current = plan.get(0);
            for (Rec step : plan) {
                if ("1".equals(step.s("status"))) {
                    current = step;
                }
            }
            Rec header = Orders.src(db, o).pick("orderpayforkey", "mname", "wname", "mphone", "wphone");
            return Reply.ok("获取成功").with("headerdata", header).with("current", current).with("order_plan", plan);
        });

        // the detail sections of one service time (id = order, servicetimes = its number)
        on("orderinfo_header_android", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec h = Orders.src(db, o).pick("id", "phototype", "orderpayforkey", "comboname", "mname", "mphone", "wname", "wphone");
            h.put("phototype", db.optionName("phototypes", o.s("phototype")));
            h.put("booktime", o.s("booktime"));
            h.put("order_price", o.s("order_price"));
            h.put("orderdisprice", o.s("order_price"));
            List<Rec> times = new ArrayList<>();
            for (Rec p : Orders.photos(db, o.s("id"))) {
                times.add(Rec.of("servicetime", p.s("servicetime"), "id", p.s("servicetimes"), "select", times.isEmpty() ? "1" : "0",
                        "order_photo_id", p.s("id")));
            }
            h.put("servicetimes", times);
            return Reply.ok("获取成功").with("header", h);
        });
        on("orderinfo_base", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec s = Orders.src(db, o);
            Rec d = s.pick("wwx", "wwb", "wqq", "wbirthday", "mwx", "mwb", "mqq", "mbirthday", "bname", "marrydate", "photonumber",
                    "expecteddate", "bnick", "birthday", "wphone", "mphone", "w_address", "m_address", "applydescr", "wmail", "mmail",
                    "bsex_name", "inviteserviceid", "bookserviceid");
            d.put("phototype", s.s("phototypename"));
            d.put("comboprice", o.s("order_price"));
            d.put("order_price", o.s("order_price"));
            Rec ms = db.get("shops", o.s("shopid"));
            d.put("msshop", ms == null ? "" : ms.s("shopname"));
            d.put("servershop", s.s("servershopName"));
            for (String side : new String[]{"m", "w"}) {
                d.put(side + "_provinceid", s.s(side + "_provinceName"));
                d.put(side + "_cityid", s.s(side + "_cityName"));
                d.put(side + "_areaid", s.s(side + "_areaName"));
            }
            d.put("provinceid", s.s("provinceName"));
            d.put("cityid", s.s("cityName"));
            d.put("areaid", s.s("shopareaName"));
            d.put("origin_parent", s.s("origin_parentname"));
            d.put("origin", s.s("originname"));
            d.put("origin_id2", s.s("origin_childname"));
            d.put("trade_type", s.s("trade_typeName"));
            d.put("consumetypeid", s.s("consumetype"));
            d.put("seokeywordid", s.s("seokeywordname"));
            d.put("open_order", People.name(db, o.s("open_order_id")));
            d.put("tuiguang", s.s("tuiguangname"));
            d.put("kefu", s.s("kefuname"));
            d.put("wx", s.s("wxname"));
            d.put("ms", s.s("msname"));
            d.put("ms2", s.s("ms2name"));
            d.put("introducer", s.s("introducername"));
            d.put("introducer2", s.s("introducername2"));
            d.put("jieshaocredits", s.s("dwjsrname"));
            d.put("nomarrydateTitle", "1".equals(o.s("nomarrydate")) ? "未定" : "已定");
            d.put("inviteserviceid", People.name(db, o.s("inviteserviceid").isEmpty() ? o.s("wxid") : o.s("inviteserviceid")));
            d.put("bookserviceid", People.name(db, o.s("bookserviceid").isEmpty() ? o.s("msid") : o.s("bookserviceid")));
            Rec combo = db.get("combos", o.s("comboid"));
            d.put("combodescr", combo == null ? "" : combo.s("name") + " " + combo.s("price") + "元");
            return Reply.ok("获取成功").with("data", d);
        });
        on("orderDetailInfo", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec p = photo(r, o);
            Rec info = o.rec("comboinfo");
            List<Rec> goods = new ArrayList<>();
            for (Rec l : Orders.lines(db, o.s("id"), "0", null)) {
                Rec g = l.pick("goodname", "servicetime", "goodpnumber", "goodamount", "goodpagenumber", "auth_remark", "isexist");
                g.put("goodtypeName", l.s("goodtypename"));
                g.put("typename", "2".equals(l.s("kind")) ? "赠品" : "1".equals(l.s("added")) ? "加选" : "套系产品");
                g.put("goodremark", l.s("auth_remark"));
                g.put("price1", l.s("price"));
                g.put("son_good", parts(l));
                goods.add(g);
            }
            StringBuilder dress = new StringBuilder();
            for (Rec x : info.recs("dress")) {
                dress.append(dress.length() == 0 ? "" : "，").append(x.s("name")).append(x.s("number")).append("套");
            }
            Rec photos = Rec.of("shotdate", p.s("shotdate"), "sampledate", p.s("sampledate"), "comparedate", p.s("comparedate"),
                    "checktruing", p.s("checktruing"), "pickuptime", p.s("pickuptime"),
                    "isPhotoFinishTitle", done(!p.s("shotdate").isEmpty() && allShot(p)), "isPhotoRemakeTitle", "未评价",
                    "isSamplingTitle", done(!p.s("role12finish").isEmpty()), "isSamplingRemakeTitle", "未评价",
                    "isKanbanTitle", done(!p.s("kbfinish").isEmpty()), "isKanbanRemakeTitle", "未评价",
                    "isKanjingxiuTitle", done(!p.s("qjfinish").isEmpty()), "isKanjingiuRemakeTitle", "未评价",
                    "isFulfilTitle", done("1".equals(p.s("isfulfil"))), "isFulfilRemakeTitle", "未评价");
            Rec ordersrc = Rec.of("orderlevelname", db.optionName("combo_level", o.s("orderlevelid")),
                    "camerlevel", db.optionName("combo_level", o.s("camerlevel_id")), "shopname", Orders.src(db, o).s("servershopName"),
                    "wxfwname", People.name(db, o.s("inviteserviceid").isEmpty() ? o.s("wxid") : o.s("inviteserviceid")), "wxfwtdname", "网销部",
                    "msfwname", People.name(db, o.s("bookserviceid").isEmpty() ? o.s("msid") : o.s("bookserviceid")), "msfwtdname", "门市部");
            return Reply.ok("获取成功").with("orderGood", goods).with("orderComboInfoSrc", info.pick("photonumber", "photo_day",
                    "vipphotonumber", "vipphotonumber_price", "enternum", "man_dress", "exterior_dress", "costumenum", "yqnumber",
                    "morephotonumber", "activenumber", "extranumber", "buynumber", "lastpic", "lastrepairpic", "type"))
                    .with("orderPhotoSrcs", photos).with("WomanDress", dress.toString())
                    .with("sitins", nameList("sitins", info.s("sitinid"))).with("sitouts", nameList("sitouts", info.s("sitoutid")))
                    .with("ordersrc", ordersrc);
        });
        on("orderinfo_shoot", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            List<Rec> data = new ArrayList<>();
            for (Rec s : Orders.shoots(db, photo(r, o).s("id"))) {
                Rec b = s.pick("id", "shotdate", "costumenum", "message", "car_num", "carname", "cartel", "version", "car_fare", "car_remark",
                        "belongs", "makeup", "role1fulfiltime", "role2fulfiltime", "role3fulfiltime", "role4fulfiltime");
                // dress matching (礼服搭配) is offered for every shoot day: the row's entry to DressMatchActivity shows
                b.put("isscene", "1");
                b.put("order_type", Orders.status(o));
                b.put("repeattype", db.optionName("repeattype_src", s.s("type")));
                for (String role : new String[]{"1", "2", "3", "4", "5", "16", "17"}) {
                    b.put("role" + role, People.names(db, s.s("role" + role)));
                }
                b.put("role1_appointTitle", "1".equals(s.s("role1_appoint")) ? "指定" : "");
                b.put("role2_appointTitle", "1".equals(s.s("role2_appoint")) ? "指定" : "");
                b.put("cnum", String.valueOf(data.size() + 1));
                b.put("sitin", Orders.names(db, "sitins", s.s("sitinid")));
                b.put("sitout", Orders.names(db, "sitouts", s.s("sitoutid")));
                data.add(b);
            }
            return Reply.ok("获取成功").with("data", data);
        });
        on("orderDress", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec p = photo(r, o);
            List<Rec> rows = new ArrayList<>();
            for (Rec s : Orders.shoots(db, p.s("id"))) {
                rows.add(Rec.of("role19name", People.names(db, p.s("role19")), "role19time", p.s("role19time"),
                        "role19dutytime", p.s("role19dutytime"), "role19dutymin", p.s("role19dutymin"),
                        "role1", People.names(db, s.s("role1")), "role2", People.names(db, s.s("role2")),
                        "type", db.optionName("repeattype_src", s.s("type")), "message", s.s("message"),
                        "photolevel", db.optionName("combo_level", s.s("levelid")), "costumenum", s.s("costumenum"),
                        "shotdate", s.s("shotdate"), "starttime", s.s("starttime"), "startmin", s.s("startmin"),
                        "pzcs", String.valueOf(Dresses.ofShoot(db, s.s("id")).size())));
            }
            return Reply.ok("获取成功").with("order_photo", rows);
        });
        on("orderSampling", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec p = photo(r, o);
            Rec info = o.rec("comboinfo");
            Rec m = Orders.money(db, o);
            Rec src = Rec.of("onroleName", People.name(db, p.s("role12")), "sampledate", p.s("sampledate"), "role12finish", p.s("role12finish"),
                    "SamplingDebt", m.s("weikuan2"), "order_photo_total", m.s("order_total"), "photonumber", info.s("photonumber"),
                    "buynumber", "0", "yqnumber", info.s("vipphotonumber"), "vipphotonumber", info.s("vipphotonumber"),
                    "morephotonumber", "0", "extranumber", "0", "activenumber", "0", "twosales", m.s("twosales"));
            String name = Orders.customer(o);
            String phone = o.s("wphone").isEmpty() ? o.s("mphone") : o.s("wphone");
            Rec add = Rec.of("name", name, "phone", phone, "addressNew", o.s("w_address").isEmpty() ? o.s("m_address") : o.s("w_address"));
            return Reply.ok("获取成功").with("orderPhotoSrc", src).with("orderadd", add)
                    .with("order", o.pick("mmail", "wmail")).with("logreadpic", new ArrayList<>());
        });
        on("orderDigital", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec p = photo(r, o);
            Rec d = Rec.of("onroleName", p.s("onroleName"), "ontime", p.s("ontime"), "comparedate", p.s("comparedate"),
                    "checktruing", p.s("checktruing"), "kanbanfinish", p.s("kbfinish"), "kanbanfinisheName", People.name(db, p.s("kbfinishid")),
                    "kanjingxiufinish", p.s("qjfinish"), "kanjingxiufinisheName", People.name(db, p.s("qjfinishid")),
                    "costumenum", o.rec("comboinfo").s("costumenum"), "message", "", "type", Orders.status(o));
            for (String role : new String[]{"6", "7", "8", "9", "10", "20"}) {
                d.put("role" + role + "Name", People.names(db, p.s("role" + role)));
                d.put("role" + role + "allot", p.s("role" + role + "allot"));
                d.put("role" + role + "finish", p.s("role" + role + "finish"));
            }
            return Reply.ok("获取成功").with("order_photo", d).with("ordergoods_src", new ArrayList<>())
                    .with("orderpushmessage", new ArrayList<>());
        });
        on("orderPickup", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec p = photo(r, o);
            List<Rec> goods = new ArrayList<>();
            for (Rec l : Orders.lines(db, o.s("id"), "0", null)) {
                Rec g = l.pick("goodname", "goodtypeid", "goodtypename", "goodpnumber", "goodamount", "isexist");
                g.put("storageTitle", "1".equals(p.s("isfulfil")) ? "已取件" : "未入库");
                g.put("pickuptime", p.s("fulfil_time"));
                g.put("pickuprole", p.s("fulfilName"));
                g.put("son_good", parts(l));
                goods.add(g);
            }
            Rec op = Rec.of("roleName", People.name(db, p.s("role10")), "wholetime", p.s("role10finish"), "qualityroleName",
                    People.name(db, p.s("role10")), "qualitytime", p.s("role10finish"), "fulfilName", p.s("fulfilName"),
                    "fulfil_time", p.s("fulfil_time"), "pickuptime", p.s("pickuptime"), "isurgenttime", p.s("isurgenttime"));
            return Reply.ok("获取成功").with("order_photo", op).with("order_combo_goods", goods)
                    .with("order_combo_goods2", new ArrayList<>()).with("order_kuaidi", new ArrayList<>());
        });
        on("orderPayfor", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec m = Orders.money(db, o);
            Rec sum = Rec.of("package_payfor", m.s("package_payfor"), "sale_payfor", m.s("sale_payfor"), "other_payfor", m.s("other_payfor"),
                    "twosales", m.s("twosales"), "orderdisprice", m.s("order_price"), "comboDebt", m.s("weikuan"), "Twopinarrears", m.s("weikuan2"),
                    "dress_payfor", "0", "express_payfor", "0", "Urgent_payfor", "0");
            List<Rec> logs = new ArrayList<>();
            for (Rec p : Orders.newest(db.where("payments", "orderid", o.s("id")), "createtime")) {
                Rec x = p.pick("serialnumber", "paymentname", "payfor", "logtime", "createor", "createtime", "checktime", "content", "name");
                x.put("typeName", p.s("payfortypename"));
                x.put("payby", p.s("paymentname"));
                x.put("type", p.s("payfortypename"));
                x.put("slaesman", People.name(db, p.s("salesman")));
                x.put("teller_check_time", p.s("checktime"));
                x.put("addtime", p.s("createtime"));
                x.put("payforaddressname", db.optionName("payforaddresses", p.s("payforaddressid")));
                logs.add(x);
            }
            return Reply.ok("获取成功").with("ordePayforSrc", sum).with("payforlogs", logs);
        });
        on("orderNoteInfo", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            List<Rec> rows = new ArrayList<>();
            for (Rec x : Orders.newest(db.where("remarks", "orderid", o.s("id")), "createtime")) {
                rows.add(Order.remark(x));
            }
            return Reply.ok("获取成功").with("followmessage", rows).with("typelist", db.options("remarktype"));
        });
        on("order_customerimpression", r -> {
            List<Rec> rows = new ArrayList<>();
            for (Rec x : Orders.newest(db.where("impressions", "orderid", r.get("id")), "creationdate")) {
                rows.add(x.pick("message", "creater", "creationdate"));
            }
            return Reply.ok("获取成功").with("list", rows);
        });
        on("order_customerimpression_post", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            if (r.get("message").trim().isEmpty()) {
                return Reply.fail("请输入客户印象");
            }
            db.add("impressions", Rec.of("orderid", o.s("id"), "message", r.get("message").trim(), "creater", db.user(r).s("name"),
                    "creationdate", Store.now()));
            return Reply.ok("提交成功");
        });

        // crew division and dispatch of shoot days
        on("getAddworks_list", r -> dispatchList(r, true));
        on("getDispatchList", r -> dispatchList(r, false));
        on("getEmployeeList", r -> People.staffReply(db, r, People.withRole(db, r, People.roleName(r.get("type")))));
        on("postDivision", r -> {
            Rec s = db.get("shoots", r.get("order_photo_info_id"));
            if (s == null) {
                return Reply.fail("拍摄安排不存在");
            }
            if (s.i("shoot_start_time3") > 0) {
                return Reply.fail("已开始拍摄，不能更换人员");
            }
            // the app names the post as the shoot row's key ("role1", "role16"...)
            String role = r.get("type").replaceFirst("^role", "");
            String who = r.get("roleid");
            if (People.roleName(role).isEmpty()) {
                return Reply.fail("未知的岗位");
            }
            if (!"0".equals(who) && db.get("staff", who) == null) {
                return Reply.fail("人员不存在");
            }
            s.put("role" + role, "0".equals(who) ? "" : who);
            return Reply.ok("0".equals(who) ? "已取消安排" : "安排成功");
        });
        on("putShootStartTime", r -> {
            Rec s = db.get("shoots", r.get("order_photo_info_id"));
            if (s == null) {
                return Reply.fail("拍摄安排不存在");
            }
            if (s.i("shoot_start_time3") > 0) {
                return Reply.fail("已开始拍摄");
            }
            s.put("shoot_start_time3", (int) (System.currentTimeMillis() / 1000));
            s.put("shoot_start_time", s.get("shoot_start_time3"));
            s.put("zhuangtai", "拍摄中");
            return Reply.ok("已开始拍摄");
        });
        on("putDispatchFulfil", r -> {
            Rec s = db.get("shoots", r.get("order_photo_info_id"));
            if (s == null) {
                return Reply.fail("拍摄安排不存在");
            }
            boolean done = "2".equals(r.get("type"));
            if (done && !s.s("sitoutid").isEmpty() && s.s("car_id").isEmpty()) {
                Rec car = s.pick("belongs", "car_num", "carname", "cartel", "version", "car_fare", "car_remark", "car_id");
                List<Rec> cars = new ArrayList<>();
                for (Rec c : db.options("cars")) {
                    cars.add(c.pick("id", "car_num", "version", "motorman", "tel", "belongs", "remark").with("plate_numbers", c.s("car_num")));
                }
                return Reply.fail(1012, "外景拍摄请先填写用车信息").with("data", car).with("carDatas", cars);
            }
            markDay(s, done);
            return Reply.ok(done ? "已标记本天完成" : "已取消本天完成");
        });
        on("putAllDispatchFulfils", r -> {
            Rec s = db.get("shoots", r.get("order_photo_info_id"));
            if (s == null) {
                return Reply.fail("拍摄安排不存在");
            }
            boolean done = "2".equals(r.get("type"));
            for (Rec x : Orders.shoots(db, s.s("order_photo_id"))) {
                x.put("isphotos", done ? "1" : "0");
            }
            // the whole set done is this day done too (PhotoScheduActivity.postAllFinish); cancelling leaves the day
            if (done) {
                markDay(s, true);
            }
            Rec p = db.get("photos", s.s("order_photo_id"));
            if (p != null) {
                p.put("photofinish", done ? Store.now() : "");
            }
            return Reply.ok(done ? "已标记全套完成" : "已取消全套完成");
        });
        on("postEditElect", r -> {
            Rec s = db.get("shoots", r.get("order_photo_info_id"));
            if (s == null) {
                return Reply.fail("拍摄安排不存在");
            }
            Rec car = null;
            for (Rec c : db.options("cars")) {
                if (c.s("id").equals(r.get("carid"))) {
                    car = c;
                }
            }
            if (car == null) {
                return Reply.fail("请选择车辆");
            }
            s.putAll(Rec.of("car_id", car.s("id"), "car_num", r.get("car_num", car.s("car_num")), "carname", car.s("motorman"),
                    "cartel", car.s("tel"), "version", car.s("version"), "belongs", car.s("belongs"),
                    "car_fare", r.get("car_fare"), "car_remark", r.get("car_remark")));
            // the car was what kept the outdoor day from being done (1012 of putDispatchFulfil): now it is done
            markDay(s, true);
            return Reply.ok("用车信息已保存，本天已完成");
        });
    }

    /** One shoot day done (isphoto 1, its time, 本天已完成) or open again (isphoto 2, 拍摄中). */
    private static void markDay(Rec s, boolean done) {
        s.put("isphoto", done ? "1" : "2");
        s.put("role1fulfiltime", done ? Store.now() : "");
        s.put("zhuangtai", done ? "本天已完成" : "拍摄中");
    }

    /** The one search field of OrderSearchActivity / OrderBindActivity: order number, a name or a phone of either side. */
    private static boolean searched(Rec o, Req r) {
        String key = r.get("orderpayforkey").trim();
        String name = r.get("name").trim();
        String tel = r.get("tel").trim();
        return o.s("orderpayforkey").contains(key)
                && (name.isEmpty() || o.s("mname").contains(name) || o.s("wname").contains(name))
                && (tel.isEmpty() || o.s("mphone").contains(tel) || o.s("wphone").contains(tel));
    }

    /** The parts of a product line: its own, else those of the product (the lines of the starting data carry none). */
    private List<Rec> parts(Rec line) {
        List<Rec> own = line.recs("son_good");
        Rec good = db.get("goods", line.s("goodid"));
        return own.isEmpty() && good != null ? good.recs("son_good") : own;
    }

    private static String done(boolean yes) {
        return yes ? "已完成" : "未完成";
    }

    private boolean allShot(Rec p) {
        List<Rec> days = Orders.shoots(db, p.s("id"));
        return !days.isEmpty() && "1".equals(days.get(0).s("isphotos"));
    }

    private String[] nameList(String option, String ids) {
        String names = Orders.names(db, option, ids);
        return names.isEmpty() ? new String[0] : names.split(",");
    }

    /** The service time (table "photos") the detail sections ask for: servicetimes of order id (the first by default). */
    private Rec photo(Req r, Rec o) {
        List<Rec> photos = Orders.photos(db, o.s("id"));
        for (Rec p : photos) {
            if (p.s("servicetimes").equals(r.get("servicetimes")) || p.s("id").equals(r.get("servicetimes"))) {
                return p;
            }
        }
        return photos.isEmpty() ? new Rec() : photos.get(0);
    }

    /** The steps of an order (Prepayments.Headerdata), in order; status "1" done, "0" still to come (OrderSpeedActivity greys those). */
    private List<Rec> plan(Rec o) {
        List<Rec> photos = Orders.photos(db, o.s("id"));
        Rec p = photos.isEmpty() ? new Rec() : photos.get(0);
        String[][] steps = {
                {"客资创建", o.s("open_customer_time"), "创建人", People.name(db, o.s("open_customer_id"))},
                {"开单", o.s("open_order_time"), "开单人", People.name(db, o.s("open_order_id"))},
                {"成交", o.s("booktime"), "套系", Orders.src(db, o).s("comboname")},
                {"拍照", p.s("shotdate"), "摄影师", Orders.shoots(db, p.s("id")).isEmpty() ? "" : People.names(db, Orders.shoots(db, p.s("id")).get(0).s("role1"))},
                {"选样", p.s("sampledate"), "选样师", People.name(db, p.s("role12"))},
                {"看版", p.s("comparedate"), "看版时段", Schedules.name(db, "kanban", p.s("kb_sjdid"))},
                {"取件", p.s("pickuptime"), "取件", "1".equals(p.s("isfulfil")) ? "已结单" : ""}};
        List<Rec> out = new ArrayList<>();
        for (String[] st : steps) {
            // a step is done once its date has come (a booked date still ahead is not)
            boolean done = !st[1].isEmpty() && st[1].substring(0, Math.min(10, st[1].length())).compareTo(Store.today()) <= 0;
            out.add(Rec.of("orderpayforkey", o.s("orderpayforkey"), "mname", o.s("mname"), "wname", o.s("wname"), "mphone", o.s("mphone"),
                    "wphone", o.s("wphone"), "status", done ? "1" : "0", "statusname", st[0], "name1", "时间", "info1", st[1],
                    "name2", st[2], "info2", st[3]));
        }
        return out;
    }

    /** Shoot days for the crew division (tabs: 1 all, 2 without crew, 3 with crew) or the day's dispatch. */
    private Rec dispatchList(Req r, boolean division) {
        String tab = r.get("type", "1");
        String level = r.get("levelid");
        String from = Shekong.padDate(r.get("starttime"));
        String to = Shekong.padDate(r.get("endtime"));
        List<Rec> out = new ArrayList<>();
        for (Rec s : db.table("shoots")) {
            Rec o = db.get("orders", s.s("orderid"));
            if (o == null || (!level.isEmpty() && !"0".equals(level) && !o.s("orderlevelid").equals(level))
                    || !Orders.matches(o, r.get("keyword").trim())
                    || (!from.isEmpty() && s.s("shotdate").compareTo(from) < 0) || (!to.isEmpty() && s.s("shotdate").compareTo(to) > 0)) {
                continue;
            }
            boolean crew = !s.s("role1").isEmpty();
            if (division && (("2".equals(tab) && crew) || ("3".equals(tab) && !crew))) {
                continue;
            }
            Rec b = Orders.shootBean(db, o, db.get("photos", s.s("order_photo_id")), s);
            b.put("worktime", s.s("shotdate"));
            b.put("ordertypes", s.i("shoot_start_time3") > 0 ? "已开始拍摄，不能更换人员" : "");
            b.put("typename", s.s("zhuangtai"));
            out.add(b);
        }
        out.sort((a, b) -> (a.s("shotdate") + a.s("starttime")).compareTo(b.s("shotdate") + b.s("starttime")));
        List<Rec> levels = new ArrayList<>();
        levels.add(Rec.of("id", "0", "name", "全部等级"));
        levels.addAll(db.options("combo_level"));
        return Reply.page(r, out, "orders").with("levels", levels);
    }
}
