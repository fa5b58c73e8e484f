/*
 * Supplies DressMatchDetailActivity's mPresenter from a Provider, either through the injector
 * instance built by create or through the static injectMPresenter helper.
 */
package net.jaltemex.xcg.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;

public final class DressMatchDetailActivity_MembersInjector implements MembersInjector<DressMatchDetailActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DressMatchDetailActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DressMatchDetailActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
    return new DressMatchDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DressMatchDetailActivity instance) {  
    // injectMembers rejects a null activity with an explicit message, while the static helper
    // below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DressMatchDetailActivity instance, Provider<OrderPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
