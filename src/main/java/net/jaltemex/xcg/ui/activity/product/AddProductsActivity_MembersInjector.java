/*
 * Supplies the activity's injected fields. The constructor keeps two providers. injectMembers
 * fills the presenter declared in BaseActivity through BaseActivity_MembersInjector, then asks the
 * order provider for orderPresenter. Each injection makes its own get() calls.
 */
package net.jaltemex.xcg.ui.activity.product;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class AddProductsActivity_MembersInjector implements MembersInjector<AddProductsActivity> {
  private final Provider<UserPresenter> mPresenterProvider;
  private final Provider<OrderPresenter> orderPresenterProvider;

  public AddProductsActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider,
      Provider<OrderPresenter> orderPresenterProvider) {
    // These asserts run only when JVM assertions are enabled, so otherwise a null provider is not
    // rejected here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<AddProductsActivity> create(
      Provider<UserPresenter> mPresenterProvider,
      Provider<OrderPresenter> orderPresenterProvider) {
    return new AddProductsActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(AddProductsActivity instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.orderPresenter = orderPresenterProvider.get();
  }

  /**
   * Sets only orderPresenter and leaves the base-class presenter as it is.
   */
  public static void injectOrderPresenter(AddProductsActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
