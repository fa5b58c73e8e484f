// Stand-in for the studio's backend: module version (update check, device registration).
package backend.modules;

import backend.Module;
import backend.Rec;
import backend.Reply;

/**
 * version/daguanjia (g=publicapi): the update check; offers the version in data "version" (newer than the
 * app's 1.0) with an appurl on this server, or code 0 when the caller says it has that version already.
 * version/sendcode: the device registration (push id) and sign-out notice; kept with the person.
 */
public class Version extends Module {

    public Version() {
        super("version");
        on("daguanjia", r -> {
            Rec v = db.conf("version");
            int latest = v.i("versioncode");
            String have = r.any("versioncode", "versionCode", "version_code");
            if (!have.isEmpty() && Rec.toInt(have) >= latest) {
                return Reply.fail("已是最新版本");
            }
            String haveName = r.any("version", "versionname", "versionName");
            if (!haveName.isEmpty() && compare(haveName, v.s("versionname")) >= 0) {
                return Reply.fail("已是最新版本");
            }
            return Reply.ok("发现新版本").with("versioncode", latest).with("versionname", v.s("versionname"))
                    .with("version", v.s("versionname")).with("appname", v.s("appname")).with("appdesc", v.s("appdesc"))
                    .with("isforce", v.s("isforce")).with("appurl", r.base + "download/xcg.apk");
        });
        on("sendcode", r -> {
            Rec staff = db.user(r);
            if (r.has("registrationid") || r.has("registration_id") || r.has("regid")) {
                staff.put("registrationid", r.any("registrationid", "registration_id", "regid"));
            }
            return Reply.ok();
        });
    }

    /** Compares dotted versions: "1.0" < "2.1.0". */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Rec.toInt(x[i]) : 0;
            int q = i < y.length ? Rec.toInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
