package net.jaltemex.xcg.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.UserPresenter;

/**
 * Fills BaseActivity's mPresenter. Subclass injectors call injectMPresenter to set the inherited
 * field before their own.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<UserPresenter> mPresenterProvider) {  
      return new BaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant with no null check on instance.
   */
  public static void injectMPresenter(BaseActivity instance, Provider<UserPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
