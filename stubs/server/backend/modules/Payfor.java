// Stand-in for the studio's backend: module payfor (payments taken from a receipt picture; the cashier posts).
package backend.modules;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/**
 * payfor/getpayfor (the order's money and payment log, the pickers), get_paytype (categories of a kind),
 * imageocr (reads the receipt), payfor_post (stores the payment; it counts on the order), add_post (signed-order
 * payment). Payments live in the table "payments" (typeid 1 套系款, 3 选样款, 7 二销, 5 保留金).
 */
public class Payfor extends Module {

    public Payfor() {
        super("payfor");
        on("getpayfor", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            Rec order = Orders.bean(db, o);
            order.put("booktime", o.s("open_order_time").isEmpty() ? o.s("open_customer_time") : o.s("open_order_time"));
            order.put("accountname", db.conf("options").s("accountname").isEmpty() ? "佳影摄影对公账户" : db.conf("options").s("accountname"));
            return Reply.ok("获取成功").with("order", order).with("paytypes", categories(r.get("type", "1")))
                    .with("paymentTypes", db.options("paymenttypes")).with("payforaddresses", db.options("payforaddresses"))
                    .with("payforlogs", logs(db, o, null));
        });
        on("get_paytype", r -> Reply.ok("获取成功").with("paytypes", categories(r.get("typeid", "1")))
                .with("paymentTypes", db.options("paymenttypes")));
        on("imageocr", r -> {
            Rec up = db.find("uploads", "savepath", r.get("imgurl"));
            if (up == null) {
                return Reply.fail("请先上传收款截图");
            }
            // The stand-in cannot read pictures: it "recognises" an amount the receipt's file name states, e.g.
            // pay_1280.jpg, 收款1280.00.png, ¥99.jpg or 300元.jpg.
            Matcher m = Pattern.compile("(?:¥|￥|pay|money|amount|金额|收款)[_-]?(\\d+(?:\\.\\d{1,2})?)|(\\d+(?:\\.\\d{1,2})?)元",
                    Pattern.CASE_INSENSITIVE).matcher(up.s("alt"));
            String money = null;
            if (m.find()) {
                money = m.group(1) != null ? m.group(1) : m.group(2);
            }
            if (money == null || Double.parseDouble(money) <= 0) {
                return Reply.fail("未能识别收款金额，请上传清晰的收款截图");
            }
            up.put("ocr_money", money);
            return Reply.ok("识别成功").with("money", money).with("paytime", up.s("time"))
                    .with("key1", "MC" + up.s("time").replaceAll("\\D", "") + up.s("id"));
        });
        on("payfor_post", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            double amount;
            try {
                amount = Double.parseDouble(r.get("payfor").trim());
            } catch (NumberFormatException e) {
                return Reply.fail("请上传收款截图识别金额");
            }
            if (amount <= 0) {
                return Reply.fail("收款金额必须大于0");
            }
            if (r.get("paytype").isEmpty()) {
                return Reply.fail("请选择收款类别");
            }
            if (r.get("payby").isEmpty()) {
                return Reply.fail("请选择收款方式");
            }
            String sn = r.get("mc_ordersn");
            if (!sn.isEmpty() && db.find("payments", "mc_ordersn", sn) != null) {
                return Reply.fail("该收款凭证已使用");
            }
            add(db, r, o, r.get("type", "1"), amount, r.get("paytype"), r.get("payby"), r.get("content"))
                    .with("img_url", r.get("img_url")).with("mc_ordersn", sn).with("salesman", r.get("salesman"))
                    .with("payforaddressid", r.get("payforaddressid"));
            return Reply.ok("收款成功");
        });
        on("add_post", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            double amount = new Rec(r.params).d("payfor");
            if (amount <= 0) {
                return Reply.fail("收款金额必须大于0");
            }
            add(db, r, o, r.get("typeid", "1"), amount, r.get("paytype"), r.get("payby"), r.any("content", "desc"));
            return Reply.ok("签单收款成功");
        });
    }

    private List<Rec> categories(String typeid) {
        List<Rec> out = db.conf("options").rec("paycategories").recs(typeid);
        return out.isEmpty() ? db.options("paytypes") : out;
    }

    /** Stores one payment of an order and answers the row. */
    static Rec add(Store db, Req r, Rec o, String typeid, double amount, String category, String method, String content) {
        Rec staff = db.user(r);
        String now = Store.now();
        String payby = method;
        for (Rec m : db.options("paymenttypes")) {
            if (m.s("id").equals(method)) {
                payby = m.s("name");
            }
        }
        String typename = "5".equals(typeid) ? "保留金" : "7".equals(typeid) ? "二销款" : "3".equals(typeid) ? "选样款" : "套系款";
        String catName = typename;
        for (Rec c : db.conf("options").rec("paycategories").recs(typeid)) {
            if (c.s("id").equals(category)) {
                catName = c.s("name");
            }
        }
        Rec p = db.add("payments", Rec.of("orderid", o.s("id"), "typeid", typeid, "type", typeid, "payfor", Orders.money(amount),
                "paytype", category, "name", catName, "payfortypename", typename, "paymentid", method, "paymentname", payby,
                "content", content, "remark", content, "createor", staff.s("name"), "createorid", staff.s("id"),
                "paypersonname", staff.s("name"), "createtime", now, "checktime", now, "logtime", now, "status", "1",
                "ispayexchange", "0", "serialnumber", "LS" + now.replaceAll("\\D", "") + (db.table("payments").size() + 1)));
        o.put("updatetime", now);
        if ("1".equals(typeid) && o.s("order_first_pay_time").isEmpty()) {
            o.put("order_first_pay_time", now);
        }
        o.put("order_pay_time", now);
        return p;
    }

    /** BaoliuBean.Payforlogs rows of an order (all kinds, or one typeid), newest first. */
    static List<Rec> logs(Store db, Rec o, String typeid) {
        List<Rec> out = new ArrayList<>();
        for (Rec p : Orders.newest(db.where("payments", p -> p.s("orderid").equals(o.s("id"))
                && (typeid == null || p.s("typeid").equals(typeid))), "createtime")) {
            Rec x = p.pick("content", "payfor", "createtime", "createor", "serialnumber", "paymentname", "type", "img_url",
                    "mc_ordersn", "name");
            x.put("imagebase64", "");
            out.add(x);
        }
        return out;
    }
}
