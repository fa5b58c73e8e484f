// Stand-in for the studio's backend: shared dress helpers (the dress shapes, scanning codes, a shoot's dresses).
package backend.modules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Rec;
import backend.Req;
import backend.Store;

/** Dresses (table "dresses": status 0 in stock, 1 lent, 2 at the laundry) and the dresses chosen for a shoot. */
final class Dresses {

    static final String[] STATUS = {"在库", "已借出", "送洗中"};

    private Dresses() {
    }

    /** The dress a scanned code or id names (its number or its id), or null. */
    static Rec find(Store db, String code) {
        String c = code.trim();
        Rec d = db.find("dresses", "number", c);
        return d != null ? d : db.get("dresses", c);
    }

    static String typeName(Store db, Rec d) {
        Rec t = db.get("dresstypes", d.s("typeid"));
        return t == null ? "" : t.s("name");
    }

    static String zoneName(Store db, Rec d) {
        Rec z = db.get("dress_zones", d.s("areaid"));
        return z == null ? "" : z.s("name");
    }

    static Rec image(Req r, String path, Rec d) {
        return Rec.of("url", r.base + "images/" + path, "alt", d.s("name"), "width", d.i("width"), "height", d.i("height"));
    }

    /** DressForm.Dress (and OrderForm.Dress: smeta.thumb) of a stored dress; isfree 0 = in stock, so it may be ticked. */
    static Rec dress(Store db, Req r, Rec d) {
        int status = Math.max(0, Math.min(2, d.i("status")));
        Rec thumb = image(r, "dress_" + d.s("id") + ".png", d);
        return Rec.of("id", d.s("id"), "dressid", d.s("id"), "name", d.s("name"), "dress_name", d.s("name"),
                "number", d.s("number"), "dress_number", d.s("number"), "bname", d.s("number"),
                "factorynumber", d.s("factorynumber"), "typename", typeName(db, d), "dresstype", typeName(db, d),
                "areaname", zoneName(db, d), "areasname", zoneName(db, d), "status", STATUS[status], "status_str", STATUS[status],
                "allow", status == 0 ? 1 : 0, "isfree", status == 0 ? 0 : 1, "washtime", d.s("washtime"),
                "url", thumb.s("url"), "width", d.i("width"), "height", d.i("height"), "thumb", thumb,
                "photo", Collections.singletonList(thumb), "photos", Collections.singletonList(thumb), "check", false,
                "smeta", Rec.of("thumb", thumb.s("url")));
    }

    /** DressForm.Dress rows of dresses. */
    static List<Rec> dresses(Store db, Req r, List<Rec> rows) {
        List<Rec> out = new ArrayList<>();
        for (Rec d : rows) {
            out.add(dress(db, r, d));
        }
        return out;
    }

    /** The dresses chosen for a shoot day. */
    static List<Rec> ofShoot(Store db, String shootId) {
        List<Rec> out = new ArrayList<>();
        for (Rec x : db.where("shootdresses", "order_photo_info_id", shootId)) {
            Rec d = db.get("dresses", x.s("dressid"));
            if (d != null) {
                out.add(d);
            }
        }
        return out;
    }

    /** Adds a dress to a shoot day; null when done, else the reason. */
    static String choose(Store db, Req r, Rec shoot, Rec d) {
        if (!db.where("shootdresses", x -> x.s("order_photo_info_id").equals(shoot.s("id")) && x.s("dressid").equals(d.s("id"))).isEmpty()) {
            return "礼服" + d.s("number") + "已在本次拍摄中";
        }
        db.add("shootdresses", Rec.of("order_photo_info_id", shoot.s("id"), "orderid", shoot.s("orderid"), "dressid", d.s("id"),
                "pzcs", r.get("pzcs"), "addtime", Store.now(), "addid", db.user(r).s("id")));
        return null;
    }
}
