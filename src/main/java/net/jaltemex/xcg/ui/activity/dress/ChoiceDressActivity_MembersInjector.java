/*
 * Sets ChoiceDressActivity's mPresenter from a Provider, taking the value that get() returns at
 * the moment of each injection.
 */
package net.jaltemex.xcg.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;

public final class ChoiceDressActivity_MembersInjector implements MembersInjector<ChoiceDressActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public ChoiceDressActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoiceDressActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new ChoiceDressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoiceDressActivity instance) {  
    // A null activity is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Makes the same assignment, but without the null check on instance.
   */
  public static void injectMPresenter(ChoiceDressActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
