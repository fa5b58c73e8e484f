/*
 * Fills DressDetailActivity's @Inject presenter field from a Provider it holds from construction
 * onward.
 */
package net.jaltemex.xcg.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;

public final class DressDetailActivity_MembersInjector implements MembersInjector<DressDetailActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DressDetailActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DressDetailActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new DressDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DressDetailActivity instance) {
    // A null activity is rejected here, while injectMPresenter below sets the field with no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same presenter instance is reused depends
    // on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DressDetailActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
