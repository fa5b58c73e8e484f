// Stand-in for the studio's backend: module employee (profile, password, avatar, department list).
package backend.modules;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Store;

/** employee/changepassword, changemessage, updateimgsrc, get_employees (declared in ApiService). */
public class Employee extends Module {

    public Employee() {
        super("employee");
        on("changepassword", r -> {
            Rec staff = db.user(r);
            String old = r.any("oldpassword", "password");
            String newPassword = r.any("newpassword", "password2");
            if (!staff.s("password").equals(old)) {
                return Reply.fail("旧密码错误");
            }
            Rec bad = PersonalInformation.checkNew(newPassword, r.has("repassword") ? r.get("repassword") : newPassword);
            if (bad != null) {
                return bad;
            }
            staff.put("password", newPassword);
            return Reply.ok("密码修改成功");
        });
        on("changemessage", r -> {
            Rec staff = db.user(r);
            for (String k : new String[]{"name", "sex", "email", "birthday", "address"}) {
                if (r.has(k)) {
                    staff.put(k, r.get(k));
                }
            }
            return Reply.ok("修改成功");
        });
        on("updateimgsrc", r -> {
            String src = r.any("imgsrc", "head", "url");
            if (src.isEmpty()) {
                return Reply.fail("请上传头像");
            }
            db.user(r).put("head", src);
            return Reply.ok("头像修改成功").with("imgsrc", src);
        });
        on("get_employees", r -> {
            Map<String, List<Rec>> byTeam = new LinkedHashMap<>();
            for (Rec s : People.ofShop(db, r)) {
                byTeam.computeIfAbsent(s.s("team"), k -> new ArrayList<>()).add(employee(db, s));
            }
            List<Rec> list = new ArrayList<>();
            int n = 0;
            for (Map.Entry<String, List<Rec>> e : byTeam.entrySet()) {
                list.add(Rec.of("departmentid", String.valueOf(++n), "name", e.getKey(),
                        "contactsnumber", String.valueOf(e.getValue().size()), "ischeck", false, "employee", e.getValue()));
            }
            return Reply.ok("获取成功").with("list", list).with("user", employee(db, db.user(r)));
        });
    }

    /** The Employee shape of a staff member. */
    static Rec employee(Store db, Rec s) {
        List<String> shops = s.strings("shops");
        return Rec.of("id", s.s("id"), "name", s.s("name"), "username", s.s("name"), "phone", s.s("tel"),
                "sex", s.s("sex"), "email", s.s("email"), "birthday", s.s("birthday"), "number", s.s("number"),
                "shopid", shops.isEmpty() ? "" : shops.get(0), "departmentName", s.s("team"), "imgsrc", s.s("head"),
                "address", s.s("address"));
    }
}
