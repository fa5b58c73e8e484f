// Stand-in for the studio's backend: module Guest (network customer leads).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/** Guest/...: network customers (网络客资): form options, add, edit, the creator's list and system assignment. */
public class Guest extends Module {

    public Guest() {
        super("Guest");
        on("get_AddGuest_message", r -> Orders.form(db, r, null));
        on("get_EditGuest_message", r -> {
            Rec o = Orders.get(db, r);
            return o == null ? Reply.fail("客资不存在") : Orders.form(db, r, o);
        });
        on("post_AddGuest", r -> save(r, null));
        on("post_EditGuest", r -> {
            Rec o = Orders.get(db, r);
            return o == null ? Reply.fail("客资不存在") : save(r, o);
        });
        on("get_MyCreateWl_customer", r -> {
            String me = db.user(r).s("id");
            List<Rec> rows = Orders.newest(Orders.filter(db.where("orders", o -> "net".equals(o.s("kind"))
                    && (o.s("open_customer_id").equals(me) || o.s("kefuid").equals(me) || o.s("tuiguangid").equals(me))),
                    r, "open_customer_time"), "open_customer_time");
            List<Rec> out = new ArrayList<>();
            for (Rec o : rows) {
                out.add(Orders.customerRow(db, o));
            }
            return Orders.filterLists(db, Reply.page(r, out, "orders"));
        });
        on("post_SignOrder", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("客资不存在");
            }
            if (!o.s("wxid").isEmpty()) {
                return Reply.fail("该客资已分配网销");
            }
            List<Rec> sales = People.inTeam(db, r, "网销部");
            Rec pick = sales.get(0);
            int least = Integer.MAX_VALUE;
            for (Rec s : sales) {
                int n = db.where("orders", "wxid", s.s("id")).size();
                if (n < least) {
                    least = n;
                    pick = s;
                }
            }
            o.put("wxid", pick.s("id"));
            o.put("wx_allot_time", Store.now());
            o.put("f_whether", "1");
            return Reply.ok("系统已分配网销：" + pick.s("name"));
        });
    }

    private Rec save(Req r, Rec existing) {
        if (r.get("name").trim().isEmpty()) {
            return Reply.fail("请输入客户姓名");
        }
        String phone = r.get("phone").trim();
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
            return Reply.fail(1001, "该客户已存在（撞单），是否仍然提交？").with("infos", Orders.infos(db, dups));
        }
        Rec o = existing;
        if (o == null) {
            o = Orders.create(db, r, "net");
        } else {
            Orders.apply(db, o, r);
        }
        if (!dups.isEmpty()) {
            o.put("f_whether", "1");
        }
        return Reply.ok(existing == null ? "新增网络客资成功" : "修改网络客资成功").with("orderid", o.s("id"));
    }
}
