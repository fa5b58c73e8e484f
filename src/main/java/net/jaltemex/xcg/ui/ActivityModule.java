/*
 * Dagger module that holds the activity passed to its constructor and provides it as
 * RxAppCompatActivity, once per activity-scoped component.
 */
package net.jaltemex.xcg.ui;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private RxAppCompatActivity activity;

    public ActivityModule(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    RxAppCompatActivity provideRxActivity() {
        return activity;
    }
}
