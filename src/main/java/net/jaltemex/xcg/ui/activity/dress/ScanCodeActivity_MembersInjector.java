/*
 * Dagger member injector that fills the activity's mPresenter field from a Provider. injectMembers
 * rejects a null activity with NullPointerException, while the static injectMPresenter does no
 * check. The constructor's assert runs only when Java assertions are enabled.
 */
package net.jaltemex.xcg.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;

public final class ScanCodeActivity_MembersInjector implements MembersInjector<ScanCodeActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ScanCodeActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new ScanCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ScanCodeActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
