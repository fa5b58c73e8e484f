// Stand-in for the studio's backend: module WorkList / workList (the crew's job lists, price-change approvals,
// sample-selection lists and the shoot strategies).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/**
 * WorkList/...: each crew role's list of shoot days (tabs: 1 all, 2 today, 3 tomorrow) and marking its part done;
 * receivable-price change approvals; the sample selector's and the result-lock lists; the customer's strategies.
 */
public class WorkList extends Module {

    public WorkList() {
        super("WorkList");
        String[][] roles = {{"lensman", "1"}, {"lensman_assistant", "3"}, {"dresser", "2"}, {"dresser_assistant", "4"},
                {"yindou", "5"}};
        for (String[] role : roles) {
            on(role[0] + "_work_list", r -> roleList(db, r, role[1], false));
            on(role[0] + "_fulfil", r -> fulfil(r, role[1]));
        }
        on("role16_list", r -> roleList(db, r, "16", false));
        on("role17_list", r -> roleList(db, r, "17", false));
        on("role16_assistant_fulfil", r -> fulfil(r, "16"));
        on("role17_assistant_fulfil", r -> fulfil(r, "17"));
        on("put_DresserPay", r -> {
            Rec p = db.get("photos", r.get("order_photo_id"));
            if (p == null) {
                p = db.get("shoots", r.get("order_photo_id"));
            }
            if (p == null) {
                return Reply.fail("订单不存在");
            }
            if (new Rec(r.params).d("payment_amount") <= 0) {
                return Reply.fail("请输入金额");
            }
            p.put("payment_amount", r.get("payment_amount"));
            p.put("payment_note", r.get("payment_note"));
            return Reply.ok("提交成功");
        });

        // receivable-price change approvals (tabs: 1 all, 2 pending, 3 agreed, 4 refused)
        on("ordermodifyList", r -> {
            String tab = r.get("datetype", "1");
            List<Rec> out = new ArrayList<>();
            for (Rec o : Orders.newest(Orders.filter(db.where("orders", o -> !o.s("ordermodifystatus").isEmpty()), r, "ordermodifytime"), "ordermodifytime")) {
                String st = o.s("ordermodifystatus");
                if ("1".equals(tab) || ("2".equals(tab) && "0".equals(st)) || ("3".equals(tab) && "1".equals(st)) || ("4".equals(tab) && "2".equals(st))) {
                    Rec b = Orders.bean(db, o);
                    b.put("type", "0".equals(st) ? "未审批" : "1".equals(st) ? "已同意" : "已拒绝");
                    b.put("orderdispriceNew", o.s("order_price"));
                    b.put("ordermodifyprice", o.s("afterprice"));
                    b.put("ordermodifyName", People.name(db, o.s("ordermodifyid")));
                    b.put("ordermodifyname", b.s("ordermodifyName"));
                    b.put("ordermodifynote", o.s("remarks"));
                    out.add(b);
                }
            }
            return Reply.page(r, out, "orders");
        });
        on("ordermodifyOperation", r -> {
            Rec o = Orders.get(db, r);
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            if (o.s("ordermodifystatus").isEmpty()) {
                return Reply.fail("该订单没有应收修改申请");
            }
            if (!"0".equals(o.s("ordermodifystatus"))) {
                return Reply.fail("该申请已审批");
            }
            boolean agree = "1".equals(r.get("type"));
            o.put("ordermodifystatus", agree ? "1" : "2");
            o.put("applyEdit", agree ? "申请已同意" : "申请被拒绝");
            if (agree) {
                o.put("order_price", o.s("afterprice"));
            }
            return Reply.ok(agree ? "已同意" : "已拒绝");
        });

        // sample selection
        on("sample_work_list", r -> PhotoSampleSchedule.list(db, r, p -> p.s("role12").equals(db.user(r).s("id"))));
        on("sampleResultsLockList", r -> PhotoSampleSchedule.list(db, r, p -> !p.s("sampledate").isEmpty()));

        // strategies
        on("user_raiders_line", r -> raiders(r, "raider_lines", "lines"));
        on("user_raiders", r -> raiders(r, "raider_scenes", "scenes"));
        on("user_raiders_scene", r -> {
            Rec line = db.get("raider_lines", r.get("lineid"));
            List<Rec> out = new ArrayList<>();
            for (Rec s : db.table("raider_scenes")) {
                if (line == null || line.strings("scenes").contains(s.s("id"))) {
                    out.add(raider(r, s, "scenes"));
                }
            }
            return out.isEmpty() ? Reply.fail(1000, "暂无攻略").with("data", out) : Reply.ok("获取成功").with("data", out);
        });
    }

    private Rec raiders(Req r, String table, String chosenKey) {
        Rec o = Orders.get(db, r);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        List<Rec> out = new ArrayList<>();
        for (Rec x : db.table(table)) {
            out.add(raider(r, x, chosenKey).with("ischioce", o.strings("raider_" + chosenKey).contains(x.s("id")) ? "1" : "0"));
        }
        return o.strings("raider_" + chosenKey).isEmpty() ? Reply.fail(1000, "客户还未制作拍摄攻略").with("data", out)
                : Reply.ok("获取成功").with("data", out);
    }

    private Rec raider(Req r, Rec x, String kind) {
        return Rec.of("id", x.s("id"), "name", x.s("name"), "pic", r.base + x.s("pic"), "url", r.base + "raiders/" + kind + "/" + x.s("id"),
                "text", x.s("text"), "count", x.s("count").isEmpty() ? String.valueOf(x.strings("scenes").size()) : x.s("count"),
                "ischioce", "0", "iscollect", "0");
    }

    private Rec fulfil(Req r, String role) {
        Rec s = db.get("shoots", r.get("order_photo_info_id"));
        if (s == null) {
            return Reply.fail("拍摄安排不存在");
        }
        boolean done = "1".equals(r.get("status"));
        s.put("role" + role + "fulfil", done ? "1" : "0");
        s.put("role" + role + "fulfiltime", done ? Store.now() : "");
        return Reply.ok(done ? "已标记完成" : "已取消完成");
    }

    /**
     * A crew role's shoot days: the person's own (the role holds their id) or, for dispatch, all; tab 2 today, 3
     * tomorrow. fulfi tells whether the person's part is done.
     */
    static Rec roleList(Store db, Req r, String role, boolean dispatch) {
        String me = db.user(r).s("id");
        String tab = r.get("datetype", "1");
        String day = "2".equals(tab) ? Store.today() : "3".equals(tab) ? Store.day(1) : "";
        List<Rec> out = new ArrayList<>();
        for (Rec s : db.table("shoots")) {
            boolean mine = dispatch || java.util.Arrays.asList(s.s("role" + role).split(",")).contains(me);
            Rec o = db.get("orders", s.s("orderid"));
            if (!mine || o == null || (!day.isEmpty() && !s.s("shotdate").equals(day)) || !Orders.matches(o, r.get("keyword").trim())) {
                continue;
            }
            Rec p = db.get("photos", s.s("order_photo_id"));
            Rec b = Orders.shootBean(db, o, p, s);
            b.put("fulfi", "1".equals(s.s("role" + role + "fulfil")) ? "1" : "0");
            b.put("isset_button", o.strings("raider_lines").isEmpty() && o.strings("raider_scenes").isEmpty() ? "未制作拍摄攻略" : "已制作拍摄攻略");
            b.put("btn", p != null && !p.s("role7").isEmpty() ? "已安排" : "选数码");
            b.put("isover", "1".equals(s.s("isphotos")) ? "1" : "0");
            b.put("auth_sel", "1");
            b.put("pzcs", String.valueOf(b.i("cnum")));
            out.add(b);
        }
        out.sort((a, b) -> (a.s("shotdate") + a.s("starttime")).compareTo(b.s("shotdate") + b.s("starttime")));
        Rec share = Rec.of("share_title", "我的拍摄作品", "share_desc", "来看看我们的拍摄花絮", "share_imgUrl", r.base + "images/share.png",
                "share_link", r.base + "raiders/home");
        return Reply.page(r, out, "orders").with("share", share).with("isopen_advance", db.conf("advance").i("isopen_advance"));
    }
}
