// Stand-in for the studio's backend: module OrderCancel (approving order cancel / refund applications).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Store;

/**
 * OrderCancel/...: the refund applications of orders (table "order_cancels", filed by the cashier; status 0 pending,
 * 1 agreed, 2 refused), their detail and the decision (an agreed one cancels the order).
 */
public class OrderCancel extends Module {

    public OrderCancel() {
        super("OrderCancel");
        on("get_RefundApproval_list", r -> {
            // the tab index of TuiOrderApplyActivity: 0 all, 1 pending, 2 agreed, 3 refused
            String tab = r.get("payby", "0");
            List<Rec> out = new ArrayList<>();
            int pending = 0;
            for (Rec c : Orders.newest(db.table("order_cancels"), "apply_time")) {
                Rec o = db.get("orders", c.s("orderid"));
                if (o == null || !Orders.matches(o, r.get("keyword").trim())) {
                    continue;
                }
                String st = c.s("status");
                pending += "0".equals(st) ? 1 : 0;
                if ("0".equals(tab) || ("1".equals(tab) && "0".equals(st)) || ("2".equals(tab) && "1".equals(st)) || ("3".equals(tab) && "2".equals(st))) {
                    Rec b = Orders.bean(db, o);
                    b.put("id", c.s("id"));
                    b.put("orderid", o.s("id"));
                    b.put("status", st);
                    b.put("statusname", status(st));
                    b.put("apply_time", c.s("apply_time"));
                    b.put("apply_name", c.s("apply_name"));
                    out.add(b);
                }
            }
            return Reply.page(r, out, "orders").with("result_count1", String.valueOf(pending));
        });
        on("get_Examine_Info", r -> {
            Rec c = db.get("order_cancels", r.get("id"));
            Rec o = c == null ? null : db.get("orders", c.s("orderid"));
            if (o == null) {
                return Reply.fail("申请不存在");
            }
            Rec b = Orders.bean(db, o);
            List<Rec> photos = Orders.photos(db, o.s("id"));
            Rec p = photos.isEmpty() ? new Rec() : photos.get(0);
            b.put("booktime", o.s("booktime"));
            b.put("role12", People.name(db, p.s("role12")));
            b.put("role12finish", p.s("role12finish"));
            b.put("order_total", b.s("package_payfor"));
            b.put("order_photo_total", b.s("sale_payfor"));
            b.put("apply_name", c.s("apply_name"));
            b.put("apply_time", c.s("apply_time"));
            Rec info = c.pick("id", "collection_name", "collection_number", "collection_bank", "stage", "refund_sortname", "refund_typename",
                    "refund_type", "exxys", "exyys", "money", "apply_time", "type", "reason", "approval_reason", "status");
            info.put("duty_name", People.name(db, c.s("duty_id")));
            return Reply.ok("获取成功").with("orders", b).with("order_cancel_info", info);
        });
        on("post_Examine_Info", r -> {
            Rec c = db.get("order_cancels", r.get("id"));
            if (c == null) {
                return Reply.fail("申请不存在");
            }
            if (!"0".equals(c.s("status"))) {
                return Reply.fail("该申请已审批");
            }
            String st = r.get("status");
            if (!"1".equals(st) && !"2".equals(st)) {
                return Reply.fail("请选择审批结果");
            }
            if ("2".equals(st) && r.get("feedback").trim().isEmpty()) {
                return Reply.fail("请填写审批意见");
            }
            c.put("status", st);
            c.put("approval_reason", r.get("feedback"));
            c.put("duty_id", r.get("duty_name"));
            c.put("approval_time", Store.now());
            c.put("approval_name", db.user(r).s("name"));
            if ("1".equals(st)) {
                Rec o = db.get("orders", c.s("orderid"));
                if (o != null) {
                    o.put("istuidan", "1");
                    o.put("tuidantime", Store.now());
                    o.put("tuidanpersonname", db.user(r).s("name"));
                }
            }
            return Reply.ok("审批成功");
        });
    }

    private static String status(String st) {
        return "0".equals(st) ? "待审批" : "1".equals(st) ? "已同意" : "已拒绝";
    }
}
