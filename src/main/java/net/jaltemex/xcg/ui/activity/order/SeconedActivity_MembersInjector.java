/*
 * Fills the injected fields of SeconedActivity from two providers. The user presenter goes through
 * the base activity's injector, and the order presenter is set directly. create and the
 * constructor only store the providers. injectMembers rejects a null instance and then injects
 * both fields, while injectOrderPresenter sets only the order presenter.
 */
package net.jaltemex.xcg.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class SeconedActivity_MembersInjector implements MembersInjector<SeconedActivity> {
  private final Provider<UserPresenter> mPresenterProvider;
  private final Provider<OrderPresenter> orderPresenterProvider;

  public SeconedActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<SeconedActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
      return new SeconedActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(SeconedActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // get() is called on every injection, so each instance receives whatever the provider yields
    // at that moment.
    instance.orderPresenter = orderPresenterProvider.get();
  }

  public static void injectOrderPresenter(SeconedActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
