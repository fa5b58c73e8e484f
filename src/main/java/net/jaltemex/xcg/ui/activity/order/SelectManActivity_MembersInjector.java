/*
 * Dagger members injector for SelectManActivity: the UserPresenter provider goes to the base
 * activity's injector, and the OrderPresenter provider fills the activity's own orderPresenter
 * field.
 */
package net.jaltemex.xcg.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class SelectManActivity_MembersInjector implements MembersInjector<SelectManActivity> {
  private final Provider<UserPresenter> mPresenterProvider;
  private final Provider<OrderPresenter> orderPresenterProvider;

  /**
   * The assert checks only run when assertions are enabled; otherwise a null provider is accepted
   * here and fails later, on get().
   */
  public SelectManActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<SelectManActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
      return new SelectManActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(SelectManActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled first, then the subclass field, each from its own provider's
    // get().
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.orderPresenter = orderPresenterProvider.get();
  }

  /**
   * Sets only orderPresenter and, unlike injectMembers, does not check the instance for null.
   */
  public static void injectOrderPresenter(SelectManActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
