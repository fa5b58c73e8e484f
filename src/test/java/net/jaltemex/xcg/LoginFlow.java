package net.jaltemex.xcg;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import host.AppHost;
import net.jaltemex.xcg.ui.login.LoginActivity;

/** Drives the login screen as a user does: types into its fields and taps its submit image. */
final class LoginFlow {
    private LoginFlow() {
    }

    static LoginActivity open() {
        return AppHost.launch(LoginActivity.class);
    }

    static void submit(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.iv_login_submit).performClick();
    }

    /** Logs in with the given staff and returns the screen the app then starts (null if none within the wait). */
    static Intent logIn(String phone, String password) {
        LoginActivity login = open();
        submit(login, phone, password);
        Intent[] next = new Intent[1];
        AppHost.waitFor(() -> (next[0] = AppHost.nextStarted()) != null);
        return next[0];
    }
}
