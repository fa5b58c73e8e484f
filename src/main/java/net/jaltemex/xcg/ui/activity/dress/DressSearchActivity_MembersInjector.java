/*
 * Fills the activity's mPresenter from a Provider of OrderPresenter. injectMembers and the static
 * injectMPresenter each call get() once per injection, so whether the presenter is shared depends
 * on the Provider.
 */
package net.jaltemex.xcg.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;

public final class DressSearchActivity_MembersInjector implements MembersInjector<DressSearchActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public DressSearchActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider shows up later
    // at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DressSearchActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new DressSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DressSearchActivity instance) {
    if (instance == null) {
      // A null activity fails at once with an explicit message instead of at the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets the field without building an injector, and does not check the activity for null.
   */
  public static void injectMPresenter(DressSearchActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
