package net.jaltemex.xcg.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.UserPresenter;

/**
 * Fills BaseFragment's mPresenter, calling get() anew on each injection.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<UserPresenter> mPresenterProvider) {
    return new BaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(BaseFragment instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
