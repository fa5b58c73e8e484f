// Stand-in for the studio's backend: module orderfor (staff lists, outside introducers, opening orders and combos).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;

/** orderfor/...: the contacts and staff pickers, outside introducers (credits), opening and editing orders. */
public class Orderfor extends Module {

    public Orderfor() {
        super("orderfor");
        on("employeelist", r -> {
            Rec me = db.user(r);
            String shop = db.shopId(r);
            List<Rec> ofShop = new ArrayList<>();
            List<Rec> myTeam = new ArrayList<>();
            List<Rec> company = new ArrayList<>();
            for (Rec s : db.table("staff")) {
                List<String> shops = s.strings("shops");
                if (shops.contains(shop)) {
                    ofShop.add(People.employeeSrc(db, s, shop));
                    if (s.s("team").equals(me.s("team"))) {
                        myTeam.add(People.employeeSrc(db, s, shop));
                    }
                }
                for (String sh : shops) {
                    company.add(People.employeeSrc(db, s, sh));
                }
            }
            return Reply.ok("获取成功").with("employee_src", ofShop).with("employee_src2", myTeam).with("employee_src3", company);
        });
        on("getcredits", r -> {
            String k = r.get("keyword").trim();
            List<Rec> rows = new ArrayList<>();
            for (Rec c : db.table("credits")) {
                if (!k.isEmpty() && (c.s("name").contains(k) || c.s("phone").contains(k) || c.s("cardnumber").contains(k))) {
                    rows.add(c.pick("id", "name", "cardnumber", "phone"));
                }
            }
            return Reply.ok(rows.isEmpty() ? "会员不存在" : "获取成功").with("creditses", rows);
        });
        on("createcredits", r -> {
            String phone = r.get("phone").trim();
            if (!phone.matches("1\\d{10}")) {
                return Reply.fail("请输入正确的手机号");
            }
            if (db.find("credits", "phone", phone) != null) {
                return Reply.fail("会员" + phone + "已存在");
            }
            Rec c = db.add("credits", Rec.of("name", "会员" + phone.substring(7), "phone", phone,
                    "cardnumber", "VIP" + phone, "addtime", backend.Store.now()));
            return Reply.ok("创建会员成功").with("credits", c.pick("id", "name", "cardnumber", "phone"));
        });
        on("employeelistTwo", r -> {
            switch (r.get("type")) {
                case "4":
                case "5":
                case "6":
                    return People.staffReply(db, r, People.inTeam(db, r, "网销部"));
                case "7":
                    return People.staffReply(db, r, People.inTeam(db, r, "门市部", "管理部"));
                default:
                    return People.staffReply(db, r, People.ofShop(db, r));
            }
        });
    }
}
