// Stand-in for the studio's backend: module orderlist (sending a scanned order on to the digital department).
package backend.modules;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Store;

/** orderlist/setgotodigital: the photos of a scanned order go to the digital department (转数码). */
public class Orderlist extends Module {

    public Orderlist() {
        super("orderlist");
        on("setgotodigital", r -> {
            Rec o = db.get("orders", r.get("orderid"));
            if (o == null) {
                o = db.find("orders", "orderpayforkey", r.get("orderid"));
            }
            if (o == null) {
                return Reply.fail("未找到订单：" + r.get("orderid"));
            }
            for (Rec p : Orders.photos(db, o.s("id"))) {
                if (!p.s("gotodigital").isEmpty()) {
                    return Reply.fail("订单" + o.s("orderpayforkey") + "已转数码");
                }
                p.put("gotodigital", Store.now());
                p.put("onroleName", db.user(r).s("name"));
                p.put("ontime", Store.now());
                break;
            }
            return Reply.ok("订单" + o.s("orderpayforkey") + "已转数码");
        });
    }
}
