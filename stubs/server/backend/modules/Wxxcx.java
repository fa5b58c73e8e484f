// Stand-in for the studio's backend: module Wxxcx (advance payments through the WeChat mini program).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Store;
import backend.StubBackend;

/**
 * Wxxcx/...: whether advance payment is open, the collection QR code (its content is this server's xcx_pay address;
 * requesting it with a phone stands for a customer paying, which stores an advance payment, table "advances"), the
 * payment records, and linking an advance payment to an order (it then counts as a combo payment).
 */
public class Wxxcx extends Module {

    public Wxxcx() {
        super("Wxxcx");
        on("isopen_advance", r -> {
            Rec me = db.user(r);
            Rec shop = db.get("shops", db.shopId(r));
            return Reply.ok("获取成功").with("isopen_advance", db.conf("advance").i("isopen_advance"))
                    .with("users", Rec.of("nickname", me.s("name"), "tel", me.s("tel"), "head", me.s("head"), "trname", me.s("trname")))
                    .with("shopname", shop == null ? "" : shop.s("shopname")).with("salesman", me.s("name"));
        });
        on("get_XcxQrcode", r -> {
            double money = new Rec(r.params).d("money");
            if (money <= 0) {
                return Reply.fail("请输入收款金额");
            }
            Rec me = db.user(r);
            Rec shop = db.get("shops", db.shopId(r));
            // qrcode_url is a picture (the app shows and shares it as an image) of the mini program's pay address
            String pay = r.base + "index.php?m=Wxxcx&a=xcx_pay&money=" + Orders.money(money) + "&payee=" + me.s("id") + "&shopid=" + db.shopId(r);
            return Reply.ok("获取成功").with("qrcode_url", StubBackend.qrUrl(r.base, pay)).with("shopname", shop == null ? "" : shop.s("shopname"))
                    .with("salesman", me.s("name"));
        });
        on("xcx_pay", r -> {
            double money = new Rec(r.params).d("money");
            Rec payee = db.get("staff", r.get("payee"));
            if (money <= 0 || payee == null) {
                return Reply.fail("二维码无效");
            }
            Rec a = db.add("advances", Rec.of("payfor", Orders.money(money), "payment_time", Store.now(), "createtime", Store.now(),
                    "mname", r.get("mname"), "mphone", r.get("mphone"), "wname", r.get("wname"), "wphone", r.get("wphone"),
                    "auth_tel", r.any("tel", "wphone", "mphone"), "payee", payee.s("id"), "payeename", payee.s("name"),
                    "shopid", r.get("shopid"), "isgl", 0, "status", 1, "pay_type", 1,
                    "ordersn", "WX" + Store.now().replaceAll("\\D", ""), "paymentname", "微信小程序"));
            a.put("serialnumber", "YS" + a.s("id"));
            return Reply.ok("支付成功");
        });
        on("get_payment_records", r -> {
            // The filter sends dates as the picker writes them ("2025-3-7"); isgl is 1 linked, 2 not linked, 0 either.
            String from = Orders.padDay(r.get("starttime"));
            String to = Orders.padDay(r.get("endtime"));
            String linked = r.get("isgl");
            List<Rec> rows = new ArrayList<>();
            double sum = 0;
            for (Rec a : Orders.newest(db.table("advances"), "payment_time")) {
                String day = a.s("payment_time").length() >= 10 ? a.s("payment_time").substring(0, 10) : a.s("payment_time");
                if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)
                        || (r.has("name") && !(a.s("mname") + a.s("wname")).contains(r.get("name")))
                        || (r.has("phone") && !(a.s("mphone") + a.s("wphone") + a.s("auth_tel")).contains(r.get("phone")))
                        || ("1".equals(linked) && a.i("isgl") != 1) || ("2".equals(linked) && a.i("isgl") == 1)) {
                    continue;
                }
                rows.add(advance(a));
                sum += a.d("payfor");
            }
            return Reply.page(r, rows, "advance").with("count_price", Orders.money(sum)).with("all_collection", total(""))
                    .with("today_collection", total(Store.today())).with("month_collection", total(Store.today().substring(0, 7)));
        });
        on("get_AssPayment", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            String k = r.get("keyword").trim();
            List<Rec> open = new ArrayList<>();
            for (Rec a : Orders.newest(db.table("advances"), "payment_time")) {
                if (a.i("isgl") == 0 && (k.isEmpty() || (a.s("mname") + a.s("wname") + a.s("mphone") + a.s("wphone") + a.s("auth_tel")).contains(k))) {
                    // isrepeat 1: the payer's phone is none of the order's phones, so the app asks before linking
                    Rec x = advance(a);
                    x.put("isrepeat", samePhone(a, o) ? 0 : 1);
                    open.add(x);
                }
            }
            Rec b = Orders.bean(db, o);
            b.put("booktime", o.s("booktime"));
            List<Rec> logs = new ArrayList<>();
            for (Rec p : Payfor.logs(db, o, null)) {
                logs.add(p.with("isrepeat", 0).with("payforLogo", 0).with("isgl", 0).with("status", 1).with("pay_type", 1));
            }
            return Reply.ok("获取成功").with("orders", b).with("payforlogs", logs).with("advance", open);
        });
        on("post_Associated", r -> {
            Rec a = db.get("advances", r.get("id"));
            Rec o = Orders.get(db, r);
            if (a == null || o == null) {
                return Reply.fail("收款记录或订单不存在");
            }
            if (a.i("isgl") == 1) {
                return Reply.fail("该笔收款已关联订单");
            }
            a.put("isgl", 1);
            a.put("gl_time", Store.now());
            a.put("orderid", o.s("id"));
            Payfor.add(db, r, o, "1", a.d("payfor"), "", "2", "预收款关联").with("advanceid", a.s("id"));
            return Reply.ok("关联成功");
        });
    }

    private String total(String prefix) {
        double sum = 0;
        for (Rec a : db.table("advances")) {
            if (a.s("payment_time").startsWith(prefix)) {
                sum += a.d("payfor");
            }
        }
        return Orders.money(sum);
    }

    /** Whether a phone the payer left is one of the order's phones. */
    private static boolean samePhone(Rec a, Rec o) {
        for (String k : new String[]{"auth_tel", "mphone", "wphone"}) {
            String tel = a.s(k);
            if (!tel.isEmpty() && (tel.equals(o.s("mphone")) || tel.equals(o.s("wphone")))) {
                return true;
            }
        }
        return false;
    }

    /** Prepayments.PayforLogo of an advance payment (its int fields as numbers). */
    private static Rec advance(Rec a) {
        Rec x = a.copy();
        x.put("createtime", a.s("payment_time"));
        x.put("content", a.s("paymentname"));
        x.remove("header");
        return x.ints("isrepeat", "payforLogo", "isgl", "status", "pay_type");
    }
}
