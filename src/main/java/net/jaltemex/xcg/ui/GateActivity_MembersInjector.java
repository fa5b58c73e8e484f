/*
 * Fills a GateActivity's presenter fields from the UserPresenter provider it was given at
 * construction. injectMembers calls the provider during each injection, while the static helper
 * sets only mUserPresenter, from a provider passed in by the caller.
 */
package net.jaltemex.xcg.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.UserPresenter;

public final class GateActivity_MembersInjector implements MembersInjector<GateActivity> {
  private final Provider<UserPresenter> userPresenterProvider;

  public GateActivity_MembersInjector(Provider<UserPresenter> userPresenterProvider) {  
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<GateActivity> create(Provider<UserPresenter> userPresenterProvider) {  
      return new GateActivity_MembersInjector(userPresenterProvider);
  }

  @Override
  public void injectMembers(GateActivity instance) {  
    // A null instance fails before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Two separate get() calls, so whether mPresenter and mUserPresenter end up as the same object
    // depends on the provider's scoping.
    instance.mPresenter = userPresenterProvider.get();
    instance.mUserPresenter = userPresenterProvider.get();
  }

  public static void injectMUserPresenter(GateActivity instance, Provider<UserPresenter> mUserPresenterProvider) {  
    instance.mUserPresenter = mUserPresenterProvider.get();
  }
}
