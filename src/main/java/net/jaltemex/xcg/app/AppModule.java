package net.jaltemex.xcg.app;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import net.jaltemex.xcg.config.ApiService;
import net.jaltemex.xcg.config.RetrofitManager;

/**
 * Application-level bindings. SpManager, DBManager and RetrofitManager are built through their
 * @Inject constructors from the Context provided here.
 */
@Module
public class AppModule {

    private final Context context;

    /**
     * Keeps the application context, never an activity, so the singletons built from it do not
     * hold on to a screen.
     */
    public AppModule(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    ApiService provideApiService(RetrofitManager retrofitManager) {
        return retrofitManager.getApiService();
    }
}
