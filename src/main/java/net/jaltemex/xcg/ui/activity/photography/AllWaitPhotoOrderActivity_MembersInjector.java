/*
 * Dagger members injector that fills the two presenter fields of AllWaitPhotoOrderActivity. The
 * user presenter is set through the base-activity injector, and the order presenter is assigned
 * straight from its provider.
 */
package net.jaltemex.xcg.ui.activity.photography;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class AllWaitPhotoOrderActivity_MembersInjector implements MembersInjector<AllWaitPhotoOrderActivity> {
  private final Provider<UserPresenter> mPresenterProvider;
  private final Provider<OrderPresenter> orderPresenterProvider;

  /**
   * Both providers must be non-null. The asserts only run when Java assertions are enabled, so
   * otherwise a null provider is stored and only fails when injectMembers calls it.
   */
  public AllWaitPhotoOrderActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<AllWaitPhotoOrderActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
      return new AllWaitPhotoOrderActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
  }

  /**
   * The base-class field is injected before the subclass field. Each injection calls get() on the
   * providers, so the providers' scope decides whether activities share presenter instances.
   */
  @Override
  public void injectMembers(AllWaitPhotoOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.orderPresenter = orderPresenterProvider.get();
  }

  /**
   * Sets only the order presenter, for callers that inject one field at a time.
   */
  public static void injectOrderPresenter(AllWaitPhotoOrderActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
