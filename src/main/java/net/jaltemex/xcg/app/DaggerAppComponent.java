package net.jaltemex.xcg.app;

import android.content.Context;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import net.jaltemex.xcg.config.ApiService;
import net.jaltemex.xcg.config.DBManager;
import net.jaltemex.xcg.config.DBManager_Factory;
import net.jaltemex.xcg.config.RetrofitManager;
import net.jaltemex.xcg.config.RetrofitManager_Factory;
import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.config.SpManager_Factory;

/**
 * Wires the application graph: the Context and the ApiService from AppModule, and SpManager,
 * DBManager and RetrofitManager through their factories. Every binding is wrapped in
 * ScopedProvider, so the whole app shares one instance of each for the life of this component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<RetrofitManager> retrofitManagerProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<SpManager> spManagerProvider;

  private Provider<DBManager> dBManagerProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context provider must be assigned first: the three factories below read the field when
   * they are created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider = ScopedProvider.create(AppModule_ProvideContextFactory.create(builder.appModule));
    this.retrofitManagerProvider = ScopedProvider.create(RetrofitManager_Factory.create(provideContextProvider));
    this.provideApiServiceProvider = ScopedProvider.create(AppModule_ProvideApiServiceFactory.create(builder.appModule, retrofitManagerProvider));
    this.spManagerProvider = ScopedProvider.create(SpManager_Factory.create(provideContextProvider));
    // One DBManager (one OrmLite open helper) for the whole app.
    this.dBManagerProvider = ScopedProvider.create(DBManager_Factory.create(MembersInjectors.<DBManager>noOp(), provideContextProvider));
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public ApiService apiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public SpManager spManager() {
    return spManagerProvider.get();
  }

  @Override
  public DBManager dBManager() {
    return dBManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
