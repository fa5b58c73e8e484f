// Stand-in for the studio's backend: module Login (sign-in with phone and password).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Store;

/** Login/dologin: checks tel and password against the staff and answers the LoginBean with shop_data. */
public class Login extends Module {

    public Login() {
        super("Login");
        on("dologin", r -> {
            Rec staff = db.find("staff", "tel", r.get("tel").trim());
            if (staff == null) {
                return Reply.fail("该手机号未注册");
            }
            if (!staff.s("password").equals(r.get("password"))) {
                return Reply.fail("密码错误");
            }
            db.signIn(staff);
            staff.put("lastlogin", Store.now());
            staff.put("ip", r.get("ip"));
            staff.put("mac", r.get("mac"));
            return Reply.ok("登录成功").with("shop_data", shopData(db, staff));
        });
    }

    /** LoginBean.ShopDataBean: the person and the shops they belong to (id = their person id there). */
    static Rec shopData(Store db, Rec staff) {
        List<Rec> shops = new ArrayList<>();
        for (String shopid : staff.strings("shops")) {
            Rec shop = db.get("shops", shopid);
            if (shop != null) {
                shops.add(Rec.of("id", staff.s("id"), "shopid", shopid, "shopname", shop.s("shopname"),
                        "company_id", shop.s("company_id")));
            }
        }
        Rec last = db.get("shops", staff.s("lastshop"));
        return Rec.of("uid", staff.s("id"), "user_name", staff.s("name"), "tel", staff.s("tel"),
                "head", staff.s("head"), "sex", staff.s("sex"),
                "companyId", last == null ? "" : last.s("company_id"),
                "lastshopId", last == null ? "" : last.s("id"),
                "lastshopName", last == null ? "" : last.s("shopname"),
                "user_shop_data", shops);
    }
}
