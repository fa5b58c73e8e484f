// Stand-in for the studio's backend: shared helpers over the staff (picker lists, names, the Employee shape).
package backend.modules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Rec;
import backend.Req;
import backend.Store;

/** Staff lookups shared by the modules that answer staff pickers and name people on orders. */
final class People {

    private People() {
    }

    /** Role numbers of the shoot and post-production crew (role1 = 摄影师 ...) as Work module names. */
    static String roleName(String role) {
        switch (role) {
            case "1": return "摄影师";
            case "2": return "化妆师";
            case "3": return "摄影师助理";
            case "4": return "化妆师助理";
            case "5": return "引逗师";
            case "16": return "剪辑师";
            case "17": return "摄像师";
            case "19": return "礼服师";
            case "6": return "转档师";
            case "7": return "样前对比片";
            case "8": return "样后精修师";
            case "9": return "精修师";
            case "10": return "品管师";
            case "20": return "设计师";
            case "12": return "选样师";
            default: return "";
        }
    }

    /** The name of a staff id ("" when unknown). */
    static String name(Store db, String id) {
        Rec s = db.get("staff", id);
        return s == null ? "" : s.s("name");
    }

    /** Names of comma-separated staff ids, joined by ",". */
    static String names(Store db, String ids) {
        StringBuilder b = new StringBuilder();
        for (String id : ids.split(",")) {
            String n = name(db, id.trim());
            if (!n.isEmpty()) {
                b.append(b.length() == 0 ? "" : ",").append(n);
            }
        }
        return b.toString();
    }

    static boolean hasRole(Rec staff, String module) {
        List<String> roles = staff.strings("roles");
        return roles.contains("*") || roles.contains(module);
    }

    /** Staff of the session's shop. */
    static List<Rec> ofShop(Store db, Req r) {
        String shop = db.shopId(r);
        return db.where("staff", s -> shop.isEmpty() || s.strings("shops").contains(shop));
    }

    /** Staff of the session's shop who may do one of these Work modules (everyone when nobody may). */
    static List<Rec> withRole(Store db, Req r, String... modules) {
        List<Rec> all = ofShop(db, r);
        List<Rec> out = new ArrayList<>();
        for (Rec s : all) {
            for (String m : modules) {
                if (!m.isEmpty() && hasRole(s, m)) {
                    out.add(s);
                    break;
                }
            }
        }
        return out.isEmpty() ? all : out;
    }

    /** Staff of the session's shop in one of these teams (everyone when nobody is). */
    static List<Rec> inTeam(Store db, Req r, String... teams) {
        List<String> t = Arrays.asList(teams);
        List<Rec> out = db.where("staff", s -> t.contains(s.s("team")));
        out.retainAll(ofShop(db, r));
        return out.isEmpty() ? ofShop(db, r) : out;
    }

    /** Staff.Employee_Src: one row of a staff picker or of the contacts. */
    static Rec employeeSrc(Store db, Rec staff, String shopid) {
        Rec shop = db.get("shops", shopid.isEmpty() && !staff.strings("shops").isEmpty() ? staff.strings("shops").get(0) : shopid);
        return Rec.of("id", staff.s("id"), "name", staff.s("name"), "phone", staff.s("tel"), "image", staff.s("head"),
                "shop_name", shop == null ? "" : shop.s("shopname"), "team_name", staff.s("team"),
                "number", staff.s("number").isEmpty() ? "0" : staff.s("number"),
                "isvacate", staff.s("isvacate").isEmpty() ? "0" : staff.s("isvacate"));
    }

    /** The Staff reply of a picker: these people under employee_src. */
    static Rec staffReply(Store db, Req r, List<Rec> people) {
        String shop = db.shopId(r);
        List<Rec> rows = new ArrayList<>();
        for (Rec s : people) {
            rows.add(employeeSrc(db, s, shop));
        }
        return backend.Reply.ok("获取成功").with("employee_src", rows).with("employee_src2", new ArrayList<>())
                .with("employee_src3", new ArrayList<>());
    }
}
