// Stand-in for the studio's backend: module Digital (dividing the digital stages among the staff).
package backend.modules;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Store;

/** Digital/Digitallist, role_list and role_add_post: the stage division (types 17 to 21 = stages 1 to 5). */
public class Digital extends Module {

    /** The division's five stages (DigitalDivisionActivity: 分转档 ... 分设计); their roles are Digit.ROLES[1..5]. */
    static final String[] NAMES = {"", "转档师", "样前对比片", "样后精修师", "精修师", "设计师"};

    public Digital() {
        super("Digital");
        on("Digitallist", r -> Digit.stageList(db, r, Rec.toInt(r.get("type", "1")) >= 17 ? Rec.toInt(r.get("type")) - 16 : Digit.stage(r.get("type")), "1", true));
        on("role_list", r -> {
            int stage = Rec.toInt(r.get("type")) - 16;
            return People.staffReply(db, r, People.withRole(db, r, stage >= 1 && stage < NAMES.length ? NAMES[stage] : "数码分工"));
        });
        on("role_add_post", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            if (p == null) {
                Rec s = db.get("shoots", r.get("order_photo_id"));
                p = s == null ? null : db.get("photos", s.s("order_photo_id"));
            }
            int t = Rec.toInt(r.get("type"));
            int stage = t >= 17 ? t - 16 : t;
            if (p == null) {
                return Reply.fail("订单不存在");
            }
            if (stage < 1 || stage >= NAMES.length) {
                return Reply.fail("未知的数码环节");
            }
            // an empty id clears the stage's worker (SelectManActivity 重置)
            if (r.has("id") && db.get("staff", r.get("id")) == null) {
                return Reply.fail("请选择人员");
            }
            p.put("role" + Digit.ROLES[stage], r.get("id"));
            p.put("role" + Digit.ROLES[stage] + "allot", r.has("id") ? Store.now() : "");
            return Reply.ok(NAMES[stage] + (r.has("id") ? "安排成功" : "已清空"));
        });
    }
}
