package net.jaltemex.xcg.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.jaltemex.xcg.config.ApiService;
import net.jaltemex.xcg.config.DBManager;
import net.jaltemex.xcg.config.SpManager;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> userPresenterMembersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SpManager> spManagerProvider;

  private final Provider<DBManager> dbManagerProvider;

  public UserPresenter_Factory(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<RxAppCompatActivity> activityProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SpManager> spManagerProvider,
      Provider<DBManager> dbManagerProvider) {
    // These checks run only when assertions are enabled.
    assert userPresenterMembersInjector != null;
    this.userPresenterMembersInjector = userPresenterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spManagerProvider != null;
    this.spManagerProvider = spManagerProvider;
    assert dbManagerProvider != null;
    this.dbManagerProvider = dbManagerProvider;
  }

  /**
   * Builds a new UserPresenter on every call, then runs member injection on it.
   */
  @Override
  public UserPresenter get() {
    return MembersInjectors.injectMembers(
        userPresenterMembersInjector,
        new UserPresenter(
            activityProvider.get(),
            apiServiceProvider.get(),
            spManagerProvider.get(),
            dbManagerProvider.get()));
  }

  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<RxAppCompatActivity> activityProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SpManager> spManagerProvider,
      Provider<DBManager> dbManagerProvider) {
    return new UserPresenter_Factory(
        userPresenterMembersInjector,
        activityProvider,
        apiServiceProvider,
        spManagerProvider,
        dbManagerProvider);
  }
}
