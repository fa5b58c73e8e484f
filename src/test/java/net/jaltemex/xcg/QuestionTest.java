package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Rec;
import host.AppHost;
import net.jaltemex.xcg.ui.activity.mine.QuestionDetailActivity;
import net.jaltemex.xcg.ui.activity.mine.QuestionListActivity;
import net.jaltemex.xcg.ui.activity.mine.QuestionsSelectActivity;

/** Answering a questionnaire from the 我的 tab. */
public class QuestionTest extends AppTestCase {

    @Test
    public void answerAQuestionnaireAnonymously() {
        Activity detail = openQuestionnaire();
        RecyclerView questions = detail.findViewById(R.id.recyclerView);
        tapOn(scrollTo(questions, "满意"), "满意");
        tapOn(scrollTo(questions, "培训机会"), "培训机会");
        tapOn(scrollTo(questions, "设备器材"), "设备器材");
        EditText input = scrollTo(questions, "其他建议").findViewById(R.id.et_input);
        input.requestFocus();
        input.setText("多安排外景培训");
        tapOn(scrollTo(questions, "是否匿名?"), "是");
        detail.findViewById(R.id.submit).performClick();

        assertTrue(waitFor(() -> !backend.store().table("questionnaire_answers").isEmpty()));
        Rec answer = backend.store().table("questionnaire_answers").get(0);
        assertEquals("1", answer.s("wj_id"));
        assertEquals("1", answer.s("isanonymous"));
        assertEquals("匿名", answer.s("name"));
        List<Rec> given = answer.recs("answers");
        assertEquals(3, given.size());
        assertEquals("112", given.get(0).s("zid"));
        assertEquals("121,123", given.get(1).s("zid"));
        assertEquals("多安排外景培训", given.get(2).s("content"));
        // the reply shows the success dialog
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null));
        View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapOn(done, "好的");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void requiredQuestionsComeFirstAndUnansweredOnesAreLeftOut() {
        Activity detail = openQuestionnaire();
        detail.findViewById(R.id.submit).performClick();
        assertTrue(waitForToast("请您对第1道题做出评价！"));
        assertTrue(backend.store().table("questionnaire_answers").isEmpty());

        RecyclerView questions = detail.findViewById(R.id.recyclerView);
        tapOn(scrollTo(questions, "不满意"), "不满意");
        assertEquals("2/4", ((TextView) detail.findViewById(R.id.tv_pb)).getText().toString());
        detail.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> !backend.store().table("questionnaire_answers").isEmpty()));
        Rec answer = backend.store().table("questionnaire_answers").get(0);
        assertEquals("0", answer.s("isanonymous"));
        assertEquals("张伟", answer.s("name"));
        assertEquals(1, answer.recs("answers").size());
        assertEquals("114", answer.recs("answers").get(0).s("zid"));
    }

    /** Logs in, opens 我的 -> 调查问卷 -> 员工满意度 -> the first questionnaire, and returns it once its questions show. */
    private Activity openQuestionnaire() {
        AppCompatActivity main = (AppCompatActivity) AppHost.follow(LoginFlow.logIn(PHONE, PASSWORD));
        main.findViewById(R.id.ll_mine).performClick();
        main.findViewById(R.id.rl_question).performClick();
        Activity types = follow(QuestionsSelectActivity.class);
        assertTrue(waitFor(() -> shownText(types.getWindow().getDecorView(), "员工满意度") != null));
        tapOn(types.getWindow().getDecorView(), "员工满意度");
        Activity list = follow(QuestionListActivity.class);
        assertTrue(waitFor(() -> shownText(list.getWindow().getDecorView(), "2025年度员工满意度调查") != null));
        tapOn(list.getWindow().getDecorView(), "2025年度员工满意度调查");
        Activity detail = follow(QuestionDetailActivity.class);
        assertTrue(waitFor(() -> shownText(detail.getWindow().getDecorView(), "您对目前的工作环境满意吗？") != null));
        return detail;
    }

    /** Scrolls the list, as a user does, until a row showing this text is on screen; returns that row. */
    static View scrollTo(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (shownText(list.getChildAt(c), text) != null) return list.getChildAt(c);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static Activity follow(Class<?> expected) {
        Intent next = nextStarted();
        assertEquals(expected.getName(), className(next));
        return AppHost.follow(next);
    }
}
