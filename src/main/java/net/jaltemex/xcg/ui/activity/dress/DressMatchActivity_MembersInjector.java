/*
 * Sets DressMatchActivity's mPresenter from a Provider, either through injectMembers on an
 * instance or through the static injectMPresenter helper.
 */
package net.jaltemex.xcg.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;

public final class DressMatchActivity_MembersInjector implements MembersInjector<DressMatchActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DressMatchActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DressMatchActivity> create(Provider<OrderPresenter> mPresenterProvider) {
      return new DressMatchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DressMatchActivity instance) {
    // A null instance is rejected here with an explicit message, before the provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null check, so a null instance throws
   * NullPointerException on the field write.
   */
  public static void injectMPresenter(DressMatchActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
