// Stand-in for the studio's backend: module Assets (confirming receipt of issued assets).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Store;

/** Assets/...: the person's asset issue slips (table "asset_outbounds"; tabs 1 unconfirmed, 2 confirmed), their items and confirming. */
public class Assets extends Module {

    public Assets() {
        super("Assets");
        on("get_Outbound_Approvals", r -> {
            String me = db.user(r).s("id");
            boolean confirmed = "2".equals(r.get("type"));
            List<Rec> out = new ArrayList<>();
            for (Rec a : Orders.newest(db.table("asset_outbounds"), "addtime")) {
                if (a.s("collect_id").equals(me) && "1".equals(a.s("isconfirm")) == confirmed) {
                    out.add(slip(a));
                }
            }
            return Reply.page(r, out, "orders");
        });
        on("get_outbound_details", r -> {
            Rec a = db.get("asset_outbounds", r.get("id"));
            if (a == null) {
                return Reply.fail("出库单不存在");
            }
            List<Rec> items = new ArrayList<>();
            for (Rec x : a.recs("details")) {
                items.add(x.pick("id", "number", "amount", "typename", "classname", "p_typename", "brandname", "unitname",
                        "serial_number", "suppliername"));
            }
            return Reply.page(r, items, "details_son").with("isconfirm", a.s("isconfirm"));
        });
        on("Confirm_post", r -> {
            Rec a = db.get("asset_outbounds", r.get("id"));
            if (a == null) {
                return Reply.fail("出库单不存在");
            }
            if ("1".equals(a.s("isconfirm"))) {
                return Reply.fail("该出库单已确认领用");
            }
            a.put("isconfirm", "1");
            a.put("confirmtime", Store.now());
            return Reply.ok("确认领用成功");
        });
    }

    private Rec slip(Rec a) {
        Rec x = a.pick("id", "numbers", "collect_name", "collect_teamname", "addtime", "approval_name", "approval_time");
        x.put("statname", "1".equals(a.s("isconfirm")) ? "已确认" : "未确认");
        return x;
    }
}
