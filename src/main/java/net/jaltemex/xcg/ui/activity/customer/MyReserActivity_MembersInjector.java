/*
 * Dagger member injector for MyReserActivity. injectMembers fills the UserPresenter field declared
 * on BaseActivity through that class's injector, then sets orderPresenter from its provider,
 * taking a new get() result on each call. The static injectOrderPresenter sets only the order
 * presenter.
 */
package net.jaltemex.xcg.ui.activity.customer;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class MyReserActivity_MembersInjector implements MembersInjector<MyReserActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  private final Provider<OrderPresenter> orderPresenterProvider;

  public MyReserActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider,
      Provider<OrderPresenter> orderPresenterProvider) {
    // These null checks run only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<MyReserActivity> create(
      Provider<UserPresenter> mPresenterProvider,
      Provider<OrderPresenter> orderPresenterProvider) {
    return new MyReserActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(MyReserActivity instance) {
    // A null activity fails at once with a NullPointerException instead of failing partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.orderPresenter = orderPresenterProvider.get();
  }

  public static void injectOrderPresenter(
      MyReserActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
