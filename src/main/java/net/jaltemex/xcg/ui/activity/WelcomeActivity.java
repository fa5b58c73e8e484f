package net.jaltemex.xcg.ui.activity;

import android.os.Bundle;

import javax.inject.Inject;

import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity;

/**
 * Welcome screen: after injection it hands on to whatever screen the presenter picks (login or
 * main) and closes itself, so back navigation does not return here.
 */
public class WelcomeActivity extends BaseActivity {
    @Inject
    UserPresenter mUserPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        mUserPresenter.initGate(intent -> {
            startActivity(intent);
            finish();
        });
    }
}
