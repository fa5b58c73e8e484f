// Stand-in for the studio's backend: module PhotoSampleSchedule (sample selection: groups, selectors, result lock).
package backend.modules;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/**
 * PhotoSampleSchedule/...: the manager's and the group leader's lists of service times to select samples for,
 * setting the group (settaskgroup / settaskgroup_post) and the selector (add_role / add_role_post), and locking the
 * selection result.
 */
public class PhotoSampleSchedule extends Module {

    public PhotoSampleSchedule() {
        super("PhotoSampleSchedule");
        on("ordertaskgroup", r -> list(db, r, p -> r.get("taskgroupid").isEmpty() || "0".equals(r.get("taskgroupid"))
                || p.s("taskgroupid").equals(r.get("taskgroupid"))));
        on("ordertaskgroup_assistant", r -> {
            String me = db.user(r).s("id");
            List<String> groups = new ArrayList<>();
            for (Rec g : db.table("taskgroups")) {
                if (g.s("employeeid").equals(me) || g.strings("members").contains(me)) {
                    groups.add(g.s("id"));
                }
            }
            return list(db, r, p -> groups.contains(p.s("taskgroupid")));
        });
        on("settaskgroup", r -> {
            List<Rec> groups = new ArrayList<>();
            for (Rec g : db.table("taskgroups")) {
                groups.add(g.pick("id", "name", "employeeid"));
            }
            return Reply.ok("获取成功").with("taskgroups", groups);
        });
        on("settaskgroup_post", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            Rec g = db.get("taskgroups", r.get("id"));
            if (p == null) {
                return Reply.fail("订单不存在");
            }
            // an empty id clears the group (SelectManActivity 重置)
            if (g == null && r.has("id")) {
                return Reply.fail("请选择选样分组");
            }
            p.put("taskgroupid", g == null ? "" : g.s("id"));
            return Reply.ok(g == null ? "已清空选样分组" : "选样分组设置成功");
        });
        on("add_role", r -> People.staffReply(db, r, People.withRole(db, r, "选样师")));
        on("add_role_post", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            if (p == null) {
                return Reply.fail("订单不存在");
            }
            // an empty id clears the selector (SelectManActivity 重置)
            if (r.has("id") && db.get("staff", r.get("id")) == null) {
                return Reply.fail("请选择选样师");
            }
            p.put("role12", r.get("id"));
            return Reply.ok(r.has("id") ? "选样师安排成功" : "已清空选样师");
        });
        on("lockselectphotoresult", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            if (p == null) {
                return Reply.fail("订单不存在");
            }
            boolean lock = "1".equals(r.get("type"));
            p.put("islock", lock ? "1" : "0");
            return Reply.ok(lock ? "已锁定选样结果" : "已解锁选样结果");
        });
    }

    /**
     * The service times (with a combo, shot or not) that pass the test, as OrdersBean rows of the selection lists:
     * group, selector, lock and close state; taskgroups for the group filter.
     */
    static Rec list(Store db, Req r, Predicate<Rec> test) {
        List<Rec> out = new ArrayList<>();
        for (Rec p : db.table("photos")) {
            Rec o = db.get("orders", p.s("orderid"));
            if (o == null || !test.test(p) || !Orders.matches(o, r.get("keyword").trim())) {
                continue;
            }
            Rec b = Orders.shootBean(db, o, p, null);
            Rec g = db.get("taskgroups", p.s("taskgroupid"));
            b.put("type", Orders.status(o));
            b.put("taskgroupid", p.s("taskgroupid"));
            b.put("taskgroupName", g == null ? "" : g.s("name"));
            b.put("role12", p.s("role12"));
            b.put("role12Name", People.name(db, p.s("role12")));
            b.put("role12finish", p.s("role12finish"));
            b.put("islockTitle", "1".equals(p.s("islock")) ? "解锁" : "锁定");
            b.put("isfulfil", "1".equals(p.s("isfulfil")) ? "1" : "0");
            b.put("permissions", "1");
            b.put("auth_change_xypeo", "1");
            b.put("auth_change_xytime", "1");
            b.put("pickuptype", p.s("pickuptype").isEmpty() ? "门店自取" : p.s("pickuptype"));
            b.put("is_cancel", "1".equals(o.s("istuidan")) ? "2" : "0");
            out.add(b);
        }
        List<Rec> groups = new ArrayList<>();
        groups.add(Rec.of("id", "0", "name", "全部分组"));
        for (Rec g : db.table("taskgroups")) {
            groups.add(g.pick("id", "name"));
        }
        return Reply.page(r, out, "orders").with("taskgroups", groups).with("isopen_advance", db.conf("advance").i("isopen_advance"));
    }
}
