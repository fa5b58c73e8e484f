/*
 * Fills WorkFragment's UserPresenter and SpManager fields from two providers. injectMembers sets
 * both; the static inject methods set one field each from a given provider.
 */
package net.jaltemex.xcg.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.presenter.UserPresenter;

public final class WorkFragment_MembersInjector implements MembersInjector<WorkFragment> {
  private final Provider<UserPresenter> mPresenterProvider;
  private final Provider<SpManager> spManagerProvider;

  /**
   * Assertions only run with assertions enabled.
   */
  public WorkFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<SpManager> spManagerProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert spManagerProvider != null;
    this.spManagerProvider = spManagerProvider;
  }

  public static MembersInjector<WorkFragment> create(Provider<UserPresenter> mPresenterProvider, Provider<SpManager> spManagerProvider) {
    return new WorkFragment_MembersInjector(mPresenterProvider, spManagerProvider);
  }

  @Override
  public void injectMembers(WorkFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).mPresenter = mPresenterProvider.get();
    // Assigning through the WorkFragment reference reaches the field that type resolves to; with
    // the BaseFragment cast above, both a base-class and a same-named subclass field get values,
    // each from its own get() call.
    instance.mPresenter = mPresenterProvider.get();
    instance.spManager = spManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null.
   */
  public static void injectMPresenter(WorkFragment instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectSpManager(WorkFragment instance, Provider<SpManager> spManagerProvider) {
    instance.spManager = spManagerProvider.get();
  }
}
