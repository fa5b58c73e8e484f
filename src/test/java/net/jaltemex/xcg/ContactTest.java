package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import host.AppHost;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.fragment.ContactFragment;

/** Looking up a colleague in the 通讯录 tab and calling them. */
public class ContactTest extends AppTestCase {

    @Test
    public void openATeamAndDialAColleague() {
        View contacts = openContacts();
        tapOn(contacts, "门市部\t(1)");
        tapOn(contacts, "李娜");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void searchTabsAndTheLocalCopy() {
        View contacts = openContacts();
        EditText key = contacts.findViewById(R.id.et_key);
        key.setText("周");
        assertTrue(waitFor(() -> shownText(contacts, "周强") != null));
        tapOn(contacts, "周强");
        assertEquals("tel:13800000008", nextStarted().getDataString());
        key.setText("1380000000");
        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> shownText(contacts, "张伟") != null));
        assertEquals(8, list.getAdapter().getItemCount());
        key.setText("19");
        assertTrue(waitFor(() -> shownText(contacts, "该用户不存在，请尝试重新搜索!") != null));
        key.setText("");
        AppHost.idle();

        contacts.findViewById(R.id.rl_team).performClick();
        AppHost.idle();
        assertTrue(shownText(contacts, "管理部\t(1)") != null && shownText(contacts, "门市部\t(1)") == null);
        contacts.findViewById(R.id.rl_company).performClick();
        AppHost.idle();
        assertTrue(shownText(contacts, "全部人员\t(8)") != null);
        assertEquals(2, list.getAdapter().getItemCount());

        // 李娜 leaves the company; the directory opened again shows the copy kept on the phone
        synchronized (backend.store()) {
            backend.store().remove("staff", "2");
        }
        View again = contactsOf(AppHost.launch(MainActivity.class));
        AppHost.settle(300);
        assertTrue(shownText(again, "门市部\t(1)") != null);
    }

    /** Logs in, opens the 通讯录 tab and returns it once the directory has arrived. */
    private View openContacts() {
        View contacts = contactsOf((AppCompatActivity) AppHost.follow(LoginFlow.logIn(PHONE, PASSWORD)));
        assertTrue(waitFor(() -> shownText(contacts, "旗舰店") != null));
        return contacts;
    }

    private static View contactsOf(AppCompatActivity main) {
        main.findViewById(R.id.ll_friend).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactFragment) return f.getView();
        }
        throw new AssertionError("no 通讯录 tab");
    }
}
