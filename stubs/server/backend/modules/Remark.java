// Stand-in for the studio's backend: module Remark (questionnaires for staff; customers' evaluations).
package backend.modules;

import java.util.ArrayList;
import java.util.List;

import backend.Module;
import backend.Rec;
import backend.Reply;
import backend.Req;
import backend.Store;

/**
 * Questionnaires: types, the list of one type, one questionnaire's questions, and the answers (stored in the
 * table questionnaire_answers; a questionnaire answered by the person shows as answered).
 * Evaluations: counts per satisfaction level and the paged list, from the table evaluations.
 */
public class Remark extends Module {

    public Remark() {
        super("Remark");
        on("get_QuestionnaireType", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec t : db.table("questionnaire_types")) {
                out.add(Rec.of("id", t.s("id"), "name", t.s("name"), "url", url(r, t.s("url"))));
            }
            return Reply.ok("获取成功").with("results", out);
        });
        on("get_QuestionnaireList", r -> {
            String me = db.user(r).s("id");
            List<Rec> out = new ArrayList<>();
            for (Rec q : db.where("questionnaires", "typeid", r.get("typeid"))) {
                boolean done = !db.where("questionnaire_answers", a -> a.s("wj_id").equals(q.s("id")) && a.s("uid").equals(me)).isEmpty();
                out.add(Rec.of("id", q.s("id"), "name", q.s("name"), "release_time", q.s("release_time"),
                        "isanswer", done ? "1" : "0"));
            }
            return Reply.ok(out.isEmpty() ? "暂无问卷" : "获取成功").with("results", out);
        });
        on("get_QuestionnaireContent", r -> {
            Rec q = db.get("questionnaires", r.get("questionid"));
            if (q == null) {
                return Reply.fail("问卷不存在");
            }
            List<Rec> questions = new ArrayList<>();
            for (Rec x : q.recs("questions")) {
                List<Rec> options = new ArrayList<>();
                for (Rec o : x.recs("options")) {
                    options.add(Rec.of("id", o.s("id"), "content", o.s("content"), "check", false));
                }
                questions.add(Rec.of("id", x.s("id"), "name", x.s("name"), "questiontype", x.i("questiontype"),
                        "isrequired", x.i("isrequired"), "input", "", "questionnairezzid", options));
            }
            return Reply.ok("获取成功").with("remark", q.s("remark")).with("name", q.s("name")).with("results", questions);
        });
        on("post_Questionnaire", r -> {
            Rec q = db.get("questionnaires", r.get("wj_id"));
            if (q == null) {
                return Reply.fail("问卷不存在");
            }
            Object answers = Store.parse(r.get("QuestionnaireContent"));
            if (!(answers instanceof List)) {
                return Reply.fail("请填写问卷");
            }
            List<Rec> given = new Rec().with("a", answers).recs("a");
            for (Rec x : q.recs("questions")) {
                if (x.i("isrequired") == 1 && given.stream().noneMatch(g -> g.s("id").equals(x.s("id")))) {
                    return Reply.fail("请回答：" + x.s("name"));
                }
            }
            Rec staff = db.user(r);
            boolean anonymous = "1".equals(r.get("isanonymous"));
            db.add("questionnaire_answers", Rec.of("wj_id", q.s("id"), "uid", staff.s("id"),
                    "name", anonymous ? "匿名" : staff.s("name"), "isanonymous", anonymous ? "1" : "0",
                    "answers", given, "addtime", Store.now()));
            return Reply.ok("提交成功");
        });
        on("getRemarkCount", r -> {
            int[] counts = new int[4];
            for (Rec e : evaluations(r, false)) {
                int s = e.i("score");
                if (s >= 1 && s <= 4) {
                    counts[s - 1]++;
                }
            }
            return Reply.ok("获取成功").with("result", counts).with("isallowcallphone", 1);
        });
        on("getRemarkList", r -> {
            List<Rec> rows = new ArrayList<>();
            for (Rec e : evaluations(r, true)) {
                Rec o = db.get("orders", e.s("orderid"));
                Rec row = Rec.of("id", e.s("id"), "orderid", e.s("orderid"), "comment", e.s("comment"),
                        "username", e.s("username"), "addtime", e.s("addtime"), "score", e.i("score"),
                        "detail", e.recs("detail"), "remarkt", e.recs("remarkt"));
                if (o != null) {
                    row.putAll(Rec.of("orderpayforkey", o.s("orderpayforkey"), "s2_name", Orders.src(db, o).s("comboname"),
                            "order_price", o.s("order_price"), "mname", o.s("mname"), "mphone", o.s("mphone"),
                            "wname", o.s("wname"), "wphone", o.s("wphone")));
                }
                rows.add(row.texts("orderpayforkey", "s2_name", "order_price", "mname", "mphone", "wname", "wphone"));
            }
            return Reply.page(r, rows, "result").with("pagetype", r.get("pagetype", "up"));
        });
    }

    private static String url(Req r, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : r.base + path;
    }

    /** Evaluations of the period (weeks: 0 all, 1 a week, 2 a month, 3 three months) and type; by score when asked. */
    private List<Rec> evaluations(Req r, boolean byScore) {
        int weeks = r.i("weeks", 0);
        String from = weeks == 1 ? Store.day(-7) : weeks == 2 ? Store.day(-30) : weeks == 3 ? Store.day(-90) : "";
        String type = r.get("type", "0");
        int score = r.i("score", 0);
        List<Rec> out = db.where("evaluations", e -> e.s("addtime").compareTo(from) >= 0
                && ("0".equals(type) || e.s("type").equals(type))
                && (!byScore || score == 0 || e.i("score") == score));
        out.sort((a, b) -> b.s("addtime").compareTo(a.s("addtime")));
        return out;
    }
}
