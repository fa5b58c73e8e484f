// Stand-in for the studio's backend: modules Orderupgrade, orderauto and zhifu (declared in ApiService only).
package backend.modules;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;

/**
 * Orderupgrade/upgrade_post (moves an order to another combo and its price), orderauto/addauto_post (opens an order
 * with a combo in one step) and zhifu/onlinepay (books an online payment). The present app declares these calls but
 * does not make them.
 */
public class Upgrades extends Module {

    public Upgrades() {
        super("Orderupgrade", "orderauto", "zhifu");
        on("upgrade_post", r -> {
            Rec o = Orders.get(db, r);
            Rec combo = db.get("combos", r.any("comboid", "packageid"));
            if (o == null || combo == null) {
                return Reply.fail(o == null ? "订单不存在" : "请选择升级后的套系");
            }
            if (combo.d("price") < o.d("order_price")) {
                return Reply.fail("升级套系的价格不能低于原套系");
            }
            Orders.setCombo(db, o, combo, o.s("servershopid").isEmpty() ? db.shopId(r) : o.s("servershopid"), "", "");
            return Reply.ok("套系升级成功");
        });
        on("addauto_post", r -> {
            if (r.get("mphone").isEmpty() && r.get("wphone").isEmpty() && r.get("phone").isEmpty()) {
                return Reply.fail("请输入客户电话");
            }
            Rec o = Orders.create(db, r, "order");
            Rec combo = db.get("combos", r.get("comboid"));
            if (combo != null) {
                Orders.setCombo(db, o, combo, r.get("servershopid", db.shopId(r)), r.get("ordergoods"), r.get("orderbaggoods"));
            }
            return Reply.ok("订单创建成功");
        });
        on("onlinepay", this::onlinePay);
    }

    private Rec onlinePay(Req r) {
        Rec o = Orders.get(db, r);
        double amount = new Rec(r.params).d("payfor");
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (amount <= 0) {
            return Reply.fail("请输入收款金额");
        }
        Payfor.add(db, r, o, r.get("typeid", "1"), amount, r.get("paytypeid"), r.get("paytype", "2"), r.get("desc"));
        return Reply.ok("在线支付成功");
    }
}
