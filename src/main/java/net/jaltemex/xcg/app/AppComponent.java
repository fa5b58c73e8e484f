package net.jaltemex.xcg.app;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Component;

import net.jaltemex.xcg.config.ApiService;
import net.jaltemex.xcg.config.DBManager;
import net.jaltemex.xcg.config.SpManager;

/**
 * Application-wide Dagger component. One instance lives in MyApplication; ActivityComponent
 * depends on it and reads the four bindings below through these methods.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Context context();

    ApiService apiService();

    SpManager spManager();

    DBManager dBManager();
}
