/*
 * Sets ContactFragment's mPresenter field from a UserPresenter Provider. create wraps the
 * provider, and injectMembers assigns the field on each call.
 */
package net.jaltemex.xcg.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.UserPresenter;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public ContactFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later in
    // injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactFragment> create(Provider<UserPresenter> mPresenterProvider) {
    return new ContactFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection; whether instances are shared depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
