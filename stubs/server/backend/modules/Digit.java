// Stand-in for the studio's backend: module Digit (the digital stages' job lists and marking them done).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/**
 * Digit/digitList and digitListPost: each digital stage (1 转档, 2 样前对比片, 3 样后精修, 4 精修, 5 品管, 6 设计) lists
 * the shot service times (tabs: 1 all, 2 not done, 3 done) and marks its part done.
 */
public class Digit extends Module {

    /** The photo-row role number of each stage (index = stage). */
    static final String[] ROLES = {"", "6", "7", "8", "9", "10", "20"};
    static final String[] NAMES = {"", "转档师", "样前对比片", "样后精修师", "精修师", "品管师", "设计师"};

    public Digit() {
        super("Digit");
        on("digitList", r -> stageList(db, r, stage(r.get("type")), r.get("datetype", "1"), false));
        on("digitListPost", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            int stage = stage(r.get("type"));
            if (p == null) {
                return Reply.fail("订单不存在");
            }
            if (stage == 0) {
                return Reply.fail("未知的数码环节");
            }
            boolean done = "1".equals(r.get("status"));
            String role = ROLES[stage];
            p.put("role" + role + "finish", done ? Store.now() : "");
            if (done && p.s("role" + role).isEmpty()) {
                p.put("role" + role, db.user(r).s("id"));
            }
            return Reply.ok(done ? "已完成" : "已改为未完成");
        });
    }

    static int stage(String type) {
        int t = Rec.toInt(type);
        return t >= 1 && t < ROLES.length ? t : 0;
    }

    /**
     * The shot service times of a stage: the person's own (the stage's role holds their id) or, for the division,
     * all; tab 2 unfinished, 3 finished.
     */
    static Rec stageList(Store db, Req r, int stage, String tab, boolean division) {
        List<Rec> out = new ArrayList<>();
        String role = stage == 0 ? "6" : ROLES[stage];
        String me = division ? "" : db.user(r).s("id");
        for (Rec p : db.table("photos")) {
            Rec o = db.get("orders", p.s("orderid"));
            if (o == null || p.s("shotdate").isEmpty() || !Orders.matches(o, r.get("keyword").trim())
                    || !division && !p.s("role" + role).equals(me)) {
                continue;
            }
            boolean done = !p.s("role" + role + "finish").isEmpty();
            if (("2".equals(tab) && done) || ("3".equals(tab) && !done)) {
                continue;
            }
            Rec b = Orders.shootBean(db, o, p, null);
            b.put("type", Orders.status(o));
            b.put("fulfi", done ? "1" : "0");
            b.put("finishtype", done ? 1 : 0);
            out.add(b);
        }
        return Reply.page(r, out, "orders");
    }
}
