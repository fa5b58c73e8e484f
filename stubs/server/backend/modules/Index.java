// Stand-in for the studio's backend: module index (switching shop: the Work tab's sections; the older login).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;

/**
 * index/switch_shop: the Work tab of the chosen shop (trname, isshow, personid, banner backgrounds and
 * data.info[] sections of modules, isrole "1" for the modules the person may open).
 * index/do_login: the older login answering a UserForm.
 */
public class Index extends Module {

    public Index() {
        super("index");
        on("switch_shop", r -> {
            Rec staff = db.user(r);
            String shopid = r.get("shopid");
            Rec out = Reply.ok("获取成功").with("backgrounds", backgrounds(r));
            if (shopid.isEmpty()) {
                return out.with("trname", staff.s("trname")).with("isshow", "1").with("personid", staff.s("id"))
                        .with("data", Rec.of("info", new ArrayList<>()));
            }
            if (db.get("shops", shopid) == null || !staff.strings("shops").contains(shopid)) {
                return Reply.fail("您不属于该门店").with("backgrounds", backgrounds(r));
            }
            db.switchShop(shopid);
            staff.put("lastshop", shopid);
            List<String> roles = staff.strings("roles");
            boolean all = roles.contains("*");
            List<Rec> sections = new ArrayList<>();
            int n = 0;
            for (Rec s : db.conf("work").recs("sections")) {
                List<Rec> modules = new ArrayList<>();
                for (String name : s.strings("modules")) {
                    modules.add(Rec.of("id", String.valueOf(++n), "name", name,
                            "isrole", all || roles.contains(name) ? "1" : "0"));
                }
                sections.add(Rec.of("title", s.s("title"), "info", modules));
            }
            return out.with("trname", staff.s("trname")).with("isshow", roles.isEmpty() ? "0" : "1")
                    .with("personid", staff.s("id")).with("data", Rec.of("info", sections));
        });
        on("do_login", r -> {
            Rec staff = db.find("staff", "tel", r.any("tel", "phone", "username"));
            if (staff == null || !staff.s("password").equals(r.get("password"))) {
                return Reply.fail("账号或密码错误");
            }
            db.signIn(staff);
            return Reply.ok("登录成功").with("user", Employee.employee(db, staff)).with("loginTime", System.currentTimeMillis());
        });
    }

    private List<String> backgrounds(Req r) {
        List<String> out = new ArrayList<>();
        for (String b : db.conf("work").strings("backgrounds")) {
            out.add(b.startsWith("http") ? b : r.base + "images/" + b);
        }
        return out;
    }
}
