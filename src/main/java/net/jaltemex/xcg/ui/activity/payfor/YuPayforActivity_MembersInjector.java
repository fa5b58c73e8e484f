/*
 * Sets the two injected fields of a YuPayforActivity, each taken from its Provider. The
 * UserPresenter field declared in BaseActivity is set first, through BaseActivity_MembersInjector,
 * then orderPresenter. Null providers are rejected only when assertions are enabled, but a null
 * activity always throws NullPointerException. injectOrderPresenter sets orderPresenter alone.
 */
package net.jaltemex.xcg.ui.activity.payfor;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class YuPayforActivity_MembersInjector implements MembersInjector<YuPayforActivity> {
  /**
   * Supplies the presenter for BaseActivity's field, not for this class's orderPresenter.
   */
  private final Provider<UserPresenter> mPresenterProvider;

  private final Provider<OrderPresenter> orderPresenterProvider;

  public YuPayforActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider,
      Provider<OrderPresenter> orderPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<YuPayforActivity> create(
      Provider<UserPresenter> mPresenterProvider,
      Provider<OrderPresenter> orderPresenterProvider) {
    return new YuPayforActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(YuPayforActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled before the subclass field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // get() is called on every injection; whether it returns a new presenter depends on how the
    // provider is scoped.
    instance.orderPresenter = orderPresenterProvider.get();
  }

  public static void injectOrderPresenter(
      YuPayforActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
