/*
 * Writes a fresh OrderPresenter from its Provider into the mPresenter field of a
 * SelectMatchActivity. injectMembers rejects a null activity, while the static injectMPresenter
 * performs the same assignment without that check.
 */
package net.jaltemex.xcg.ui.activity.dress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;

public final class SelectMatchActivity_MembersInjector implements MembersInjector<SelectMatchActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  /**
   * The null check only runs when Java assertions are enabled.
   */
  public SelectMatchActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectMatchActivity> create(Provider<OrderPresenter> mPresenterProvider) {  
      return new SelectMatchActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls get() on the provider each time, so whether the presenter is shared depends on the
   * provider.
   */
  @Override
  public void injectMembers(SelectMatchActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
  
  /**
   * Sets only mPresenter, taking the provider as an argument rather than using a stored one.
   */
  public static void injectMPresenter(SelectMatchActivity instance, Provider<OrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
