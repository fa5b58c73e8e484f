package net.jaltemex.xcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import host.AppHost;
import net.jaltemex.xcg.ui.fragment.ContactFragment;

/** Job 9: looking up a colleague in the 通讯录 tab and calling them. */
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

    /** Logs in, opens the 通讯录 tab and returns it once the directory has arrived. */
    private View openContacts() {
        AppCompatActivity main = (AppCompatActivity) AppHost.follow(LoginFlow.logIn(PHONE, PASSWORD));
        main.findViewById(R.id.ll_friend).performClick();
        View contacts = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactFragment) contacts = f.getView();
        }
        View root = contacts;
        assertTrue(waitFor(() -> shownText(root, "旗舰店") != null));
        return contacts;
    }
}
