// Stand-in for the studio's backend: module Customer (customer leads, retention orders and their refunds).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/**
 * Customer/...: return customers (回客客资) created and edited here, the customer lists, assigning sales staff,
 * retention orders (保留单: open, edit, list, deposit, refund application and approval) and turning retention
 * money into an order's deposit. All rows live in the shared table "orders" (see {@link Orders}).
 */
public class Customer extends Module {

    public Customer() {
        super("Customer");
        on("post_customer", r -> Orders.form(db, r, null));
        on("put_customer", r -> {
            Rec o = Orders.get(db, r);
            return o == null ? Reply.fail("客资不存在") : Orders.form(db, r, o);
        });
        on("add_customer_post", r -> save(r, null, "return", 1001));
        on("post_customerAdd", r -> {
            Rec o = Orders.get(db, r);
            return o == null ? Reply.fail("客资不存在") : save(r, o, "return", 1001);
        });
        on("get_MyBook_customer", r -> customers(r, o -> o.s("msid").equals(me(r))));
        on("get_MyCreateReturn_customer", r -> customers(r, o -> "return".equals(o.s("kind")) && o.s("open_customer_id").equals(me(r))));
        on("get_MyInvite_customer", r -> customers(r, o -> o.s("wxid").equals(me(r))));
        on("post_zhidingms", r -> assign(r, "msid", "ms_allot_time", r.get("id"), "指定门市成功"));
        on("post_zhidingwx", r -> assign(r, "wxid", "wx_allot_time", r.get("orderid"), "指定网销成功"));

        // retention orders
        on("get_Baoliu_Info", r -> {
            Rec o = Orders.get(db, r);
            return o == null ? Reply.fail("客资不存在") : Orders.form(db, r, o);
        });
        on("get_select_price", r -> {
            Rec combo = db.get("combos", r.get("comboid"));
            return combo == null ? Reply.fail("套系不存在") : Reply.ok("获取成功").with("price", combo.s("price"));
        });
        on("post_CustomerTurnRetention", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("客资不存在");
            }
            if ("1".equals(o.s("isbaoliu"))) {
                return Reply.fail("该客资已转保留单");
            }
            if (r.get("comboid").isEmpty()) {
                return Reply.fail("请选择套系");
            }
            for (String k : new String[]{"combotypeid", "comboid", "budget", "baoliuendtime", "consumetypeid"}) {
                o.put(k, r.get(k));
            }
            retained(o, r);
            return Reply.ok("转保留单成功");
        });
        on("add_Retain_Order", r -> Orders.form(db, r, null));
        on("get_Baoliu_Order", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("保留单不存在");
            }
            Rec out = Orders.form(db, r, o);
            // the retention form shows the combo type (combotypeid) under packagetypeName
            Rec src = out.rec("order_src");
            src.put("packagetypeName", src.s("combotypeName"));
            return out;
        });
        on("post_Retain_Order", r -> save(r, null, "baoliu", 1021));
        on("put_Baoliu_Order", r -> {
            Rec o = Orders.get(db, r);
            return o == null ? Reply.fail("保留单不存在") : save(r, o, "baoliu", 1021);
        });
        on("get_Baoliu_List", r -> {
            // a retention order's number is its baoliunumber: the keyword also finds it
            String k = r.get("keyword").trim();
            r.params.remove("keyword");
            List<Rec> rows = Orders.filter(db.where("orders", o -> "1".equals(o.s("isbaoliu"))
                    && (o.s("baoliupersonid").equals(me(r)) || o.s("msid").equals(me(r)))
                    && (Orders.matches(o, k) || o.s("baoliunumber").contains(k))), r, "baoliutime");
            List<Rec> out = new ArrayList<>();
            for (Rec o : Orders.newest(rows, "baoliutime")) {
                out.add(baoliuBean(o));
            }
            return Reply.page(r, out, "orders");
        });
        on("put_TuiDan", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("保留单不存在");
            }
            o.put("istuidan", "1");
            o.put("tuidantime", Store.now());
            return Reply.ok("退单成功");
        });
        on("get_PayInfo", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("保留单不存在");
            }
            return Reply.ok("获取成功").with("pay_type", 2).with("orderinfo", baoliuBean(o))
                    .with("retentionpayfor", retentionPayments(o));
        });
        on("post_BlChangeDj", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            List<Rec> retention = retentionPayments(o);
            if (retention.isEmpty()) {
                return Reply.fail("该订单没有可转的保留金");
            }
            return Reply.ok("获取成功").with("order", Orders.bean(db, o)).with("retentionpayfor", retention)
                    .with("payforlogs", Payfor.logs(db, o, "1"));
        });
        on("post_PayexChange", r -> {
            Rec p = db.get("payments", r.get("bid"));
            if (p == null || !p.s("orderid").equals(r.get("orderid"))) {
                return Reply.fail("保留金记录不存在");
            }
            if ("1".equals(p.s("ispayexchange"))) {
                return Reply.fail("该笔保留金已转定金");
            }
            p.put("ispayexchange", "1");
            Rec deposit = p.copy();
            deposit.remove("id");
            deposit.put("typeid", "1");
            deposit.put("type", "1");
            deposit.put("payfortypename", "套系款");
            deposit.put("content", "保留金转定金");
            deposit.put("createtime", Store.now());
            deposit.put("from_payment", p.s("id"));
            deposit.put("counted", "0");
            db.add("payments", deposit);
            return Reply.ok("转定金成功");
        });

        // retention refunds
        on("get_apply_cancel", r -> {
            Rec o = Orders.get(db, r);
            return o == null ? Reply.fail("保留单不存在") : Reply.ok("获取成功").with("order_info", baoliuBean(o));
        });
        on("apply_cancel_post", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("保留单不存在");
            }
            if (r.get("reason").trim().isEmpty()) {
                return Reply.fail("请填写退款原因");
            }
            if (!db.where("refunds", x -> x.s("orderid").equals(o.s("id")) && "0".equals(x.s("status"))).isEmpty()) {
                return Reply.fail("已有待审批的退款申请");
            }
            db.add("refunds", Rec.of("orderid", o.s("id"), "kind", "baoliu", "reason", r.get("reason"),
                    "collection_name", r.get("collection_name"), "collection_number", r.get("collection_number"),
                    "collection_bank", r.get("collection_bank"), "money", r.get("payfor"), "status", "0",
                    "zhuangtai", "待审批", "apply_name", db.user(r).s("name"), "apply_id", me(r), "apply_time", Store.now()));
            return Reply.ok("退款申请已提交");
        });
        on("get_blexamine_list", r -> {
            String type = r.get("type", "1");
            List<Rec> out = new ArrayList<>();
            for (Rec x : db.where("refunds", x -> "baoliu".equals(x.s("kind"))
                    && ("1".equals(type) || ("2".equals(type) ? "0".equals(x.s("status")) : !"0".equals(x.s("status")))))) {
                Rec o = db.get("orders", x.s("orderid"));
                String k = r.get("keyword").trim();
                String day = x.s("apply_time").length() >= 10 ? x.s("apply_time").substring(0, 10) : x.s("apply_time");
                if (o != null && (Orders.matches(o, k) || o.s("baoliunumber").contains(k))
                        && (!r.has("starttime") || day.compareTo(Orders.padDay(r.get("starttime"))) >= 0)
                        && (!r.has("endtime") || day.compareTo(Orders.padDay(r.get("endtime"))) <= 0)) {
                    out.add(refundRow(o, x));
                }
            }
            return Reply.page(r, Orders.newest(out, "apply_time"), "orders");
        });
        on("get_blapply_cancel", r -> {
            Rec x = db.get("refunds", r.get("id"));
            Rec o = x == null ? null : db.get("orders", x.s("orderid"));
            if (o == null) {
                return Reply.fail("退款申请不存在");
            }
            return Reply.ok("获取成功").with("order_info", baoliuBean(o)).with("apply_data", refundRow(o, x));
        });
        on("blexamine_info_post", r -> {
            Rec x = db.get("refunds", r.get("id"));
            if (x == null) {
                return Reply.fail("退款申请不存在");
            }
            if (!"0".equals(x.s("status"))) {
                return Reply.fail("该申请已审批");
            }
            String status = r.get("status");
            if (!"1".equals(status) && !"2".equals(status)) {
                return Reply.fail("请选择审批结果");
            }
            if ("2".equals(status) && r.get("approval_reason").trim().isEmpty()) {
                return Reply.fail("请填写拒绝原因");
            }
            x.put("status", status);
            x.put("zhuangtai", "1".equals(status) ? "已同意" : "已拒绝");
            x.put("approval_reason", r.get("approval_reason"));
            x.put("approval_name", db.user(r).s("name"));
            x.put("approval_time", Store.now());
            if ("1".equals(status)) {
                Rec o = db.get("orders", x.s("orderid"));
                o.put("istuidan", "1");
                o.put("tuidantime", Store.now());
                o.put("tuidanpersonid", me(r));
                o.put("tuidanpersonname", db.user(r).s("name"));
            }
            return Reply.ok("审批成功");
        });
    }

    private String me(Req r) {
        return db.user(r).s("id");
    }

    /** Saves a new or edited customer / retention order, refusing a duplicate (dupCode) unless is_coerce=1. */
    private Rec save(Req r, Rec existing, String kind, int dupCode) {
        String name = r.get("name").trim();
        String phone = r.get("phone").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入客户姓名");
        }
        if (phone.isEmpty() && r.get("wx").trim().isEmpty() && r.get("qq").trim().isEmpty()) {
            return Reply.fail("请输入电话、微信或QQ");
        }
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) {
            return Reply.fail("手机号格式不正确");
        }
        Rec probe = existing == null ? new Rec() : existing.copy();
        Orders.apply(db, probe, r);
        List<Rec> dups = Orders.duplicates(db, probe);
        if (!dups.isEmpty() && !"1".equals(r.get("is_coerce"))) {
            return Reply.fail(dupCode, "该客户已存在（撞单），是否仍然提交？").with("infos", Orders.infos(db, dups));
        }
        Rec o;
        if (existing == null) {
            o = Orders.create(db, r, kind);
            if ("baoliu".equals(kind)) {
                retained(o, r);
            }
        } else {
            o = existing;
            Orders.apply(db, o, r);
        }
        if (!dups.isEmpty()) {
            o.put("f_whether", "1");
        }
        String what = "baoliu".equals(kind) ? "保留单" : "客资";
        return Reply.ok(existing == null ? "新增" + what + "成功" : "修改" + what + "成功").with("orderid", o.s("id"));
    }

    /** Marks a row as a retention order. */
    private void retained(Rec o, Req r) {
        o.put("isbaoliu", "1");
        o.put("baoliutime", Store.now());
        o.put("baoliupersonid", me(r));
        o.put("baoliupersonname", db.user(r).s("name"));
        o.put("baoliuteamid", db.user(r).s("team"));
        int n = 1;
        for (Rec x : db.table("orders")) {
            if (!x.s("baoliunumber").isEmpty()) {
                n++;
            }
        }
        o.put("baoliunumber", String.format("BL%s%04d", Store.today().replace("-", ""), n));
    }

    private Rec customers(Req r, java.util.function.Predicate<Rec> mine) {
        List<Rec> rows = Orders.newest(Orders.filter(db.where("orders",
                o -> ("return".equals(o.s("kind")) || "net".equals(o.s("kind")) || "baoliu".equals(o.s("kind"))) && mine.test(o)),
                r, "open_customer_time"), "open_customer_time");
        List<Rec> out = new ArrayList<>();
        for (Rec o : rows) {
            out.add(Orders.customerRow(db, o));
        }
        return Orders.filterLists(db, Reply.page(r, out, "orders"));
    }

    private Rec assign(Req r, String key, String timeKey, String id, String message) {
        Rec o = db.get("orders", id);
        if (o == null) {
            return Reply.fail("客资不存在");
        }
        String who = r.get(key);
        if (db.get("staff", who) == null) {
            return Reply.fail("请选择员工");
        }
        o.put(key, who);
        o.put(timeKey, Store.now());
        o.put("updatetime", Store.now());
        return Reply.ok(message);
    }

    /** A retention order as OrdersBean: status text and the row buttons of the retention list. */
    private Rec baoliuBean(Rec o) {
        boolean active = !"1".equals(o.s("isorder")) && !"1".equals(o.s("istuidan"));
        boolean refunding = !db.where("refunds", x -> x.s("orderid").equals(o.s("id")) && "0".equals(x.s("status"))).isEmpty();
        Rec b = Orders.bean(db, o);
        double retained = 0;
        for (Rec p : retentionPayments(o)) {
            retained += p.d("payfor");
        }
        b.put("payfor", Orders.money(retained));
        // the retention screens show open_order_time as 创建时间: before it becomes an order that is baoliutime
        if (b.s("open_order_time").isEmpty()) {
            b.put("open_order_time", o.s("baoliutime"));
        }
        String status = "1".equals(o.s("istuidan")) ? "已退单" : "1".equals(o.s("isorder")) ? "已转订单" : refunding ? "退款审批中" : "保留中";
        b.put("orderTypeName", status);
        b.put("zhuangtai", status);
        b.put("message", o.s("last_message"));
        List<Rec> buttons = new ArrayList<>();
        for (String name : new String[]{"退单申请", "转订单", "信息修改", "扫码收款"}) {
            buttons.add(Rec.of("name", name, "stasus", active && !refunding ? "1" : "0"));
        }
        b.put("button", buttons);
        return b;
    }

    /** BaoliuBean.Retentionpayfor rows: the retention money (typeid 5) paid on this row. */
    private List<Rec> retentionPayments(Rec o) {
        List<Rec> out = new ArrayList<>();
        for (Rec p : db.where("payments", p -> p.s("orderid").equals(o.s("id")) && "5".equals(p.s("typeid")))) {
            Rec x = p.pick("id", "serialnumber", "payfor", "paymentname", "content", "createtime", "createor", "remark",
                    "paypersonname", "ispayexchange");
            x.put("checktime", p.s("checktime").isEmpty() ? p.s("createtime") : p.s("checktime"));
            x.put("payfortypename", "保留金");
            x.put("ispayexchange", p.s("ispayexchange").isEmpty() ? "0" : p.s("ispayexchange"));
            out.add(x);
        }
        return out;
    }

    private Rec refundRow(Rec o, Rec x) {
        Rec b = baoliuBean(o);
        b.putAll(x.pick("collection_name", "collection_number", "collection_bank", "money", "reason", "status",
                "zhuangtai", "apply_name", "apply_time", "approval_reason"));
        b.put("id", x.s("id"));
        b.put("orderid", o.s("id"));
        return b;
    }
}
