// Stand-in for the studio's backend: modules Xacbank and Pabank (bank QR payments and the cashier's order data).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/**
 * Xacbank/... and Pabank/...: the order's payment data (get_orderInfo for the combo, get_Twosales for second sales),
 * the salesman picker, and bank QR payments: XacBank_pay / PaBank_pay open a pending payment (table "bankpays") whose
 * QR content (code_url) is this server's pay_scan address; requesting it stands for the customer paying, which books
 * the payment on the order; notifyurlmessage then answers code 1. pay_type 2 (manual) books the payment at once.
 */
public class Bank extends Module {

    public Bank() {
        super("Xacbank", "Pabank");
        on("get_Employee_Src", r -> People.staffReply(db, r, People.inTeam(db, r, "门市部", "网销部", "管理部")));
        on("get_orderInfo", r -> orderInfo(r, false));
        on("get_Twosales", r -> orderInfo(r, true));
        on("XacBank_pay", this::pay);
        on("PaBank_pay", this::pay);
        on("notifyurlmessage", r -> {
            Rec p = db.find("bankpays", "out_trade_no", r.get("out_trade_no"));
            if (p == null) {
                return Reply.fail("支付单不存在");
            }
            return "1".equals(p.s("paid")) ? Reply.ok("支付成功").with("money", p.s("payfor")) : Reply.fail("等待客户支付");
        });
        on("pay_scan", r -> {
            Rec p = db.find("bankpays", "out_trade_no", r.get("out_trade_no"));
            if (p == null) {
                return Reply.fail("支付单不存在");
            }
            if ("1".equals(p.s("paid"))) {
                return Reply.fail("该支付单已支付");
            }
            book(r, p);
            return Reply.ok("支付成功");
        });
    }

    private Rec pay(Req r) {
        Rec o = Orders.get(db, r);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        double amount = new Rec(r.params).d("payfor");
        if (amount <= 0) {
            return Reply.fail("请输入收款金额");
        }
        String typeid = r.get("typeid", "1");
        String no = "PAY" + Store.now().replaceAll("\\D", "") + (db.table("bankpays").size() + 1);
        Rec p = db.add("bankpays", Rec.of("out_trade_no", no, "orderid", o.s("id"), "typeid", typeid, "payfor", Orders.money(amount),
                "paytype", r.get("paytype"), "paytypeid", r.get("paytypeid"), "salesman", r.get("salesman"), "desc", r.get("desc"),
                "bank", r.m(), "byhand", "2".equals(r.get("pay_type")) ? "1" : "0", "paid", "0", "createtime", Store.now(),
                "createorid", db.user(r).s("id")));
        if ("2".equals(r.get("pay_type"))) {
            book(r, p);
            return Reply.ok("收款成功");
        }
        Rec shop = db.get("shops", o.s("shopid"));
        Rec info = Rec.of("code_url", r.base + "index.php?m=" + r.m() + "&a=pay_scan&out_trade_no=" + no,
                "name", shop == null ? "佳影摄影" : shop.s("shopname"), "payfor", Orders.money(amount), "orderid", o.s("id"),
                "out_trade_no", no, "mname", o.s("mname"), "wname", o.s("wname"));
        return Reply.ok("请扫码支付").with("payinfo", info).with("pay_type", 2);
    }

    /** Books a bank payment on its order. */
    private void book(Req r, Rec p) {
        Rec o = db.get("orders", p.s("orderid"));
        p.put("paid", "1");
        p.put("paytime", Store.now());
        if (o != null) {
            // paytype 1 WeChat, 2 Alipay, 3 UnionPay (paymenttypes 2, 3, 4; a scan without one counts as WeChat); by hand: cash
            String method = "1".equals(p.s("byhand")) ? "1" : "3".equals(p.s("paytype")) ? "4" : "2".equals(p.s("paytype")) ? "3" : "2";
            Payfor.add(db, r, o, p.s("typeid"), p.d("payfor"), p.s("paytypeid"), method, p.s("desc"))
                    .with("out_trade_no", p.s("out_trade_no")).with("salesman", p.s("salesman"));
        }
    }

    /** ConfirmOrderInfo of the cashier screens: the order's money, combo, products and the payment choices. */
    private Rec orderInfo(Req r, boolean second) {
        Rec o = Orders.get(db, r);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (o.s("comboid").isEmpty()) {
            return Reply.fail("订单未选择套系，不能收款");
        }
        Rec b = Orders.bean(db, o);
        Rec shop = db.get("shops", o.s("shopid"));
        b.put("booktime", o.s("booktime"));
        b.put("bespeakdate", o.s("open_customer_time"));
        b.put("shop_name", shop == null ? "" : shop.s("shopname"));
        b.put("source", shop == null ? "" : shop.s("address"));
        b.put("origin_name", b.s("originname"));
        b.put("twosales_dept", b.s("weikuan2"));
        Rec info = o.rec("comboinfo");
        Rec combo = Rec.of("photonumber", info.s("photonumber"), "vipphotonumber", info.s("vipphotonumber"),
                "man_dress2", info.s("man_dress"), "m_combos", info.s("costumenum"),
                "sitinname", Orders.names(db, "sitins", info.s("sitinid")), "sitoutname", Orders.names(db, "sitouts", info.s("sitoutid")),
                "camerlevel", db.optionName("combo_level", o.s("camerlevel_id")), "combo_name", b.s("comboname"));
        List<Rec> goods = new ArrayList<>();
        for (Rec l : Orders.lines(db, o.s("id"), "0", null)) {
            goods.add(l.pick("id", "goodname", "goodpnumber", "goodpagenumber", "goodamount", "goodtypeid", "servicetime", "goodtypename"));
        }
        double price = o.d("order_price");
        double owe = Orders.money(db, o).d("weikuan");
        List<Rec> collection = new ArrayList<>();
        collection.add(Rec.of("id", "1", "name", "定金", "money", Orders.money(Math.min(owe, Math.round(price * 0.3)))));
        collection.add(Rec.of("id", "2", "name", "尾款", "money", Orders.money(owe)));
        List<Rec> kinds = new ArrayList<>();
        for (Rec c : db.conf("options").rec("paycategories").recs(second ? "7" : "1")) {
            kinds.add(c.pick("id", "name"));
        }
        return Reply.ok("获取成功").with("order", b).with("comboinfo", combo).with("combo_goods", goods).with("c_collection", collection)
                .with("paytypes", kinds).with("paytypess", kinds).with("paymentTypes", db.options("paymenttypes"))
                .with("pay_type", "2").with("ismanual", "1").with("isysf", "0")
                .with("orderdetailsevernote", "<p>1. 套系一经确认，拍摄前可变更一次。</p><p>2. 定金不退，可转让给直系亲属使用。</p>");
    }
}
