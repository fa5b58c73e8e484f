// Stand-in for the studio's backend: module PhotoTakeSchedule (the pickup list; closing and reopening orders).
package backend.modules;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Store;

import java.util.Arrays;

/** PhotoTakeSchedule/getPickupList (service times with a pickup date, or all by type) and postFulfil (结单 / 取消结单). */
public class PhotoTakeSchedule extends Module {

    public PhotoTakeSchedule() {
        super("PhotoTakeSchedule");
        // the tabs' id comes back as type: 2 the open pickups, 1 the closed ones, 0 (or none) all
        on("getPickupList", r -> PhotoSampleSchedule.list(db, r, p -> {
            String type = r.get("type");
            return !"1".equals(type) && !"2".equals(type) || "1".equals(p.s("isfulfil")) == "1".equals(type);
        }).with("taskgroups", Arrays.asList(Rec.of("id", "0", "name", "全部"), Rec.of("id", "2", "name", "未结单"),
                Rec.of("id", "1", "name", "已结单"))));
        on("postFulfil", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            Rec o = p == null ? null : db.get("orders", p.s("orderid"));
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            boolean close = "1".equals(r.get("type"));
            if (close && Orders.money(db, o).d("qiankuan") > 0) {
                return Reply.fail("订单还有欠款" + Orders.money(db, o).s("qiankuan") + "元，不能结单");
            }
            p.put("isfulfil", close ? "1" : "0");
            p.put("fulfil_time", close ? Store.now() : "");
            p.put("fulfilName", close ? db.user(r).s("name") : "");
            boolean all = true;
            for (Rec x : Orders.photos(db, o.s("id"))) {
                all &= "1".equals(x.s("isfulfil"));
            }
            o.put("isfulfil", all ? "1" : "0");
            return Reply.ok(close ? "结单成功" : "已取消结单");
        });
    }
}
