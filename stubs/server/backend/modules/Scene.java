// Stand-in for the studio's backend: module Scene (dress matches / scenes chosen for an order, and sharing them).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/** Scene/...: all scenes, an order's chosen scenes (table order_scenes), add, delete, detail and the share link. */
public class Scene extends Module {

    public Scene() {
        super("Scene");
        on("scene_list", r -> {
            String k = r.get("keyword").trim();
            String type = r.get("searchtype");
            List<Rec> out = new ArrayList<>();
            for (Rec s : db.table("scenes")) {
                if (k.isEmpty() || ("1".equals(type) ? s.s("typeid").equals(k) : s.s("name").contains(k))) {
                    Rec x = scene(r, s);
                    boolean chosen = !db.where("order_scenes", o -> o.s("sceneid").equals(s.s("id"))
                            && o.s("orderid").equals(orderId(r))).isEmpty();
                    x.put("allow", chosen ? 0 : 1);
                    out.add(x);
                }
            }
            return Reply.page(r, out, "dresses").with("dresstypes", db.table("dresstypes"));
        });
        on("scene_order_list", r -> {
            Rec order = order(r);
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            List<Rec> out = new ArrayList<>();
            for (Rec o : db.where("order_scenes", "orderid", order.s("id"))) {
                Rec s = db.get("scenes", o.s("sceneid"));
                if (s != null) {
                    out.add(scene(r, s).with("id", o.s("id")));
                }
            }
            // isscene: whether the customer has confirmed the matches sent to them (outside the app)
            return Reply.page(r, out, "dresses").with("isscene", "1".equals(order.s("scene_confirmed")) ? 1 : 0);
        });
        on("scene_order_add", r -> {
            Rec order = order(r);
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            int n = 0;
            for (String id : r.get("dressids").split(",")) {
                String sid = id.trim();
                if (db.get("scenes", sid) != null && db.where("order_scenes", o -> o.s("orderid").equals(order.s("id"))
                        && o.s("sceneid").equals(sid)).isEmpty()) {
                    db.add("order_scenes", Rec.of("orderid", order.s("id"), "sceneid", sid, "addtime", Store.now()));
                    n++;
                }
            }
            return n == 0 ? Reply.fail("请选择搭配") : Reply.ok("添加成功");
        });
        on("scene_order_del", r -> db.remove("order_scenes", r.get("id")) ? Reply.ok("删除成功") : Reply.fail("搭配不存在"));
        on("sceneinfo", r -> {
            Rec o = db.get("order_scenes", r.get("id"));
            Rec s = db.get("scenes", o == null ? r.get("id") : o.s("sceneid"));
            if (s == null) {
                return Reply.fail("搭配不存在");
            }
            Rec x = scene(r, s);
            // DressMatchDetailActivity lists the match's images as "dresses" (url, width, height)
            return Reply.ok("获取成功").with("dress", x).with("photos", x.get("photos")).with("dresses", x.get("photos"));
        });
        on("share", r -> {
            Rec o = order(r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            String who = Orders.customer(o);
            return Reply.ok("获取成功").with("title", who + "的拍摄搭配").with("descr", "共" + db.where("order_scenes", "orderid", o.s("id")).size() + "套搭配，点击查看")
                    .with("thumbURL", r.base + "share/scenes?orderid=" + o.s("id")).with("img", r.base + "images/share_" + o.s("id") + ".png");
        });
    }

    /** The order that "orderid" names: the order itself, or the one of a shoot day (PhotoFragment sends a shoot row's id). */
    private Rec order(Req r) {
        Rec o = db.get("orders", r.get("orderid"));
        if (o == null) {
            Rec shoot = db.get("shoots", r.get("orderid"));
            o = shoot == null ? null : db.get("orders", shoot.s("orderid"));
        }
        return o;
    }

    private String orderId(Req r) {
        Rec o = order(r);
        return o == null ? "" : o.s("id");
    }

    private Rec scene(Req r, Rec s) {
        Rec img = Rec.of("url", r.base + "images/scene_" + s.s("id") + ".png", "alt", s.s("name"), "width", s.i("width"), "height", s.i("height"));
        List<Rec> photos = new ArrayList<>();
        photos.add(img);
        Rec t = db.get("dresstypes", s.s("typeid"));
        return Rec.of("id", s.s("id"), "dressid", s.s("id"), "name", s.s("name"), "bname", s.s("bname"), "url", img.s("url"),
                "width", s.i("width"), "height", s.i("height"), "typename", t == null ? "" : t.s("name"), "allow", 1,
                "thumb", img, "photo", photos, "photos", photos);
    }
}
