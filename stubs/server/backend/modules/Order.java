// Stand-in for the studio's backend: module Order (phone places, remarks, labels, order lists, authorization,
// combo products and prices, changes of price and service person).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/** Order/... (also m=order): see the handlers below; the orders themselves live in {@link Orders}. */
public class Order extends Module {

    public Order() {
        super("Order");
        on("get_telBelonging", r -> {
            Rec area = Orders.phoneArea(db, r.get("tel").trim());
            return area == null ? Reply.fail("未查到号码归属地") : Reply.ok("获取成功").with("area", area);
        });
        on("get_addmessage", r -> {
            List<Rec> rows = new ArrayList<>();
            for (Rec x : Orders.newest(db.where("remarks", "orderid", r.get("orderid")), "createtime")) {
                rows.add(remark(x));
            }
            return Reply.ok("获取成功").with("result", rows).with("remarktype", db.options("remarktype"));
        });
        on("addordermessage_post", r -> addRemark(r, "follow", r.get("typeid")));
        on("put_OrderRemarke", r -> addRemark(r, "memo", r.get("type")));
    }

    /** Stores a remark (follow-up of a customer or memo of an order) with its pictures; the order keeps the last one. */
    private Rec addRemark(Req r, String kind, String typeid) {
        Rec o = Orders.get(db, r);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        String text = r.get("message").trim();
        if (text.isEmpty()) {
            return Reply.fail("请输入备注内容");
        }
        List<Rec> pictures = new ArrayList<>();
        Object parsed = Store.parse(r.get("remark_img"));
        for (Rec p : Rec.of("p", parsed).recs("p")) {
            pictures.add(Rec.of("url", p.s("url"), "name", p.s("alt"), "alt", p.s("alt")));
        }
        Rec staff = db.user(r);
        String type = db.optionName("remarktype", typeid);
        db.add("remarks", Rec.of("orderid", o.s("id"), "kind", kind, "followmessage", text, "typeid", typeid,
                "typename", type, "typeName", "memo".equals(kind) ? "备忘" : "跟进", "remarktype", type,
                "reminddate", r.get("titime"), "createor", staff.s("name"), "createorid", staff.s("id"),
                "createteam", staff.s("team"), "createtime", Store.now(), "remark_img", pictures, "isdispose", "0"));
        o.put("last_message", text);
        o.put("last_message_time", Store.now());
        o.put("last_message_operator", staff.s("name"));
        o.put("last_message_remindtime", r.get("titime"));
        o.put("updatetime", Store.now());
        return Reply.ok("备注成功");
    }

    /** OrderBaseBean.Followmessage of a stored remark. */
    static Rec remark(Rec x) {
        Rec m = x.pick("createor", "createtime", "typename", "typeName", "remarktype", "reminddate", "followmessage",
                "disposemessage", "isdispose", "createteam");
        m.put("titypename", x.s("typename"));
        m.put("typeName2", x.s("typeName"));
        m.put("disposeTitle", "1".equals(x.s("isdispose")) ? "已处理" : "未处理");
        m.put("remark_img", x.recs("remark_img"));
        return m;
    }
}
