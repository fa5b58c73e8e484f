/*
 * Fills the UserPresenter members of a MainActivity from one provider. The base-class injector
 * sets its member first, then MainActivity's own mPresenter is set from a second get() call.
 */
package net.jaltemex.xcg.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    // The assert checks only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserPresenter> mPresenterProvider) {  
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    // A null activity is rejected before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and skips the base-class step.
   */
  public static void injectMPresenter(MainActivity instance, Provider<UserPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
