package net.jaltemex.xcg.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.jaltemex.xcg.config.ApiService;
import net.jaltemex.xcg.config.SpManager;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> orderPresenterMembersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SpManager> spManagerProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<RxAppCompatActivity> activityProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SpManager> spManagerProvider) {
    // These checks run only when assertions are enabled.
    assert orderPresenterMembersInjector != null;
    this.orderPresenterMembersInjector = orderPresenterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert spManagerProvider != null;
    this.spManagerProvider = spManagerProvider;
  }

  /**
   * Builds a new OrderPresenter on every call, then runs member injection on it.
   */
  @Override
  public OrderPresenter get() {
    return MembersInjectors.injectMembers(
        orderPresenterMembersInjector,
        new OrderPresenter(
            activityProvider.get(), apiServiceProvider.get(), spManagerProvider.get()));
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<RxAppCompatActivity> activityProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SpManager> spManagerProvider) {
    return new OrderPresenter_Factory(
        orderPresenterMembersInjector, activityProvider, apiServiceProvider, spManagerProvider);
  }
}
