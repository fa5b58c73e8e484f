// Stand-in for the studio's backend: module FullDress (the dresses chosen for a shoot).
package backend.modules;

import backend.Module;
import backend.Rec;
import backend.Reply;

/** FullDress/getSelectedDress (the next pages of a shoot's dresses) and deletedress (takes one off). */
public class FullDress extends Module {

    public FullDress() {
        super("FullDress");
        on("getSelectedDress", r -> Reply.page(r, Dresses.dresses(db, r, Dresses.ofShoot(db, r.get("order_photo_info_id"))), "dresses"));
        on("deletedress", r -> {
            Rec d = Dresses.find(db, r.get("dressid"));
            if (d == null) {
                return Reply.fail("礼服不存在");
            }
            boolean removed = db.table("shootdresses").removeIf(x -> x.s("dressid").equals(d.s("id"))
                    && (r.get("orderid").isEmpty() || x.s("orderid").equals(r.get("orderid"))
                    || x.s("order_photo_info_id").equals(r.get("orderid"))));
            return removed ? Reply.ok("删除成功") : Reply.fail("该礼服不在本次拍摄中");
        });
    }
}
