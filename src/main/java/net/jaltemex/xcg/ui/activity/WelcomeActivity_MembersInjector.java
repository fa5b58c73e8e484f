/*
 * Fills a WelcomeActivity's presenter members, serving both the base-class member and
 * mUserPresenter from the one provider passed in. injectMembers runs the base-class injector
 * first, then calls get() again for mUserPresenter.
 */
package net.jaltemex.xcg.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<UserPresenter> mPresenterAndMUserPresenterProvider;

  public WelcomeActivity_MembersInjector(Provider<UserPresenter> mPresenterAndMUserPresenterProvider) {  
    // The null check runs only when Java assertions are enabled.
    assert mPresenterAndMUserPresenterProvider != null;
    this.mPresenterAndMUserPresenterProvider = mPresenterAndMUserPresenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<UserPresenter> mPresenterAndMUserPresenterProvider) {  
    return new WelcomeActivity_MembersInjector(mPresenterAndMUserPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {  
    // Null input fails fast, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterAndMUserPresenterProvider);
    instance.mUserPresenter = mPresenterAndMUserPresenterProvider.get();
  }

  /**
   * Sets mUserPresenter alone and leaves the base-class member as it is.
   */
  public static void injectMUserPresenter(WelcomeActivity instance, Provider<UserPresenter> mUserPresenterProvider) {  
    instance.mUserPresenter = mUserPresenterProvider.get();
  }
}
