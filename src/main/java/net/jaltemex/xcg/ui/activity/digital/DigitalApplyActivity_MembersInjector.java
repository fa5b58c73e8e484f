/*
 * Dagger injector that fills a DigitalApplyActivity's presenters from two providers. injectMembers
 * rejects a null instance and delegates the base-class presenter to BaseActivity_MembersInjector.
 * It then takes the order provider's value for orderPresenter.
 */
package net.jaltemex.xcg.ui.activity.digital;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class DigitalApplyActivity_MembersInjector implements MembersInjector<DigitalApplyActivity> {
  private final Provider<UserPresenter> mPresenterProvider;
  private final Provider<OrderPresenter> orderPresenterProvider;

  public DigitalApplyActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
    // These asserts run only when the JVM enables assertions; otherwise a null provider surfaces
    // later, at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<DigitalApplyActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
      return new DigitalApplyActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(DigitalApplyActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.orderPresenter = orderPresenterProvider.get();
  }

  /**
   * Sets only orderPresenter and leaves the base-class presenter untouched.
   */
  public static void injectOrderPresenter(DigitalApplyActivity instance, Provider<OrderPresenter> orderPresenterProvider) {  
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
