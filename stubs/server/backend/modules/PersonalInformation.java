// Stand-in for the studio's backend: module PersonalInformation (SMS codes, password and phone changes).
package backend.modules;

import java.util.Map;
import java.util.Random;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;

/**
 * Verification codes (kept by phone number; read them with StubBackend.lastSmsCode: no SMS leaves the machine),
 * changing the password, resetting a forgotten one and changing the bound phone: they change the stored staff,
 * so the next Login/dologin checks the new values.
 */
public class PersonalInformation extends Module {

    private final Random random = new Random();

    public PersonalInformation() {
        super("PersonalInformation");
        on("requestVerifiCode_ChangePhone", r -> {
            String tel = r.get("tel").trim();
            if (!tel.matches("1\\d{10}")) {
                return Reply.fail("请输入正确的手机号");
            }
            if (db.find("staff", "tel", tel) != null) {
                return Reply.fail("该手机号已被绑定");
            }
            return send(tel);
        });
        on("requestVerifiCode_ChangePasw", r -> {
            String tel = r.get("tel").trim();
            if (db.find("staff", "tel", tel) == null) {
                return Reply.fail("该手机号未注册");
            }
            return send(tel);
        });
        on("changePhoneNumPost", r -> {
            String tel = r.get("tel").trim();
            Rec bad = checkCode(r, tel);
            if (bad != null) {
                return bad;
            }
            if (db.find("staff", "tel", tel) != null) {
                return Reply.fail("该手机号已被绑定");
            }
            db.user(r).put("tel", tel);
            codes().remove(tel);
            return Reply.ok("手机号修改成功");
        });
        on("forgetPasswordPost", r -> {
            String tel = r.get("tel").trim();
            Rec bad = checkCode(r, tel);
            if (bad != null) {
                return bad;
            }
            Rec staff = db.find("staff", "tel", tel);
            if (staff == null) {
                return Reply.fail("该手机号未注册");
            }
            bad = checkNew(r.get("password"), r.get("password2"));
            if (bad != null) {
                return bad;
            }
            staff.put("password", r.get("password"));
            codes().remove(tel);
            return Reply.ok("密码重置成功，请重新登录");
        });
        on("changePassword", r -> {
            Rec staff = db.user(r);
            if (!staff.s("password").equals(r.get("password"))) {
                return Reply.fail("旧密码错误");
            }
            Rec bad = checkNew(r.get("password2"), r.get("password2"));
            if (bad != null) {
                return bad;
            }
            staff.put("password", r.get("password2"));
            return Reply.ok("密码修改成功");
        });
    }

    private Map<String, String> codes() {
        return db.smsCodes();
    }

    private Rec send(String tel) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes().put(tel, code);
        System.out.println("[stand-in backend] SMS code for " + tel + ": " + code);
        return Reply.ok("验证码已发送");
    }

    private Rec checkCode(Req r, String tel) {
        String sent = codes().get(tel);
        if (sent == null) {
            return Reply.fail("请先获取验证码");
        }
        if (!sent.equals(r.get("code").trim())) {
            return Reply.fail("验证码错误");
        }
        return null;
    }

    static Rec checkNew(String password, String again) {
        if (password.length() < 6) {
            return Reply.fail("密码至少6位");
        }
        if (!password.equals(again)) {
            return Reply.fail("两次输入的密码不一致");
        }
        return null;
    }
}
