/*
 * Fills the activity's two presenter dependencies from providers: the UserPresenter through
 * BaseActivity_MembersInjector, then the activity's own mPresenter from the OrderPresenter
 * provider.
 */
package net.jaltemex.xcg.ui.activity.photography;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class PhotographyControlTableActivity_MembersInjector implements MembersInjector<PhotographyControlTableActivity> {
  private final Provider<UserPresenter> userPresenterProvider;
  private final Provider<OrderPresenter> orderPresenterProvider;

  public PhotographyControlTableActivity_MembersInjector(Provider<UserPresenter> userPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
    // These asserts check for null providers only when the JVM runs with assertions enabled.
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<PhotographyControlTableActivity> create(Provider<UserPresenter> userPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {  
      return new PhotographyControlTableActivity_MembersInjector(userPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(PhotographyControlTableActivity instance) {  
    // A null instance fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first, then this class's mPresenter receives the order presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider);
    instance.mPresenter = orderPresenterProvider.get();
  }

  /**
   * Sets only the OrderPresenter field, skipping the base-class injection.
   */
  public static void injectMPresenter(PhotographyControlTableActivity instance, Provider<OrderPresenter> orderPresenterProvider) {  
    instance.mPresenter = orderPresenterProvider.get();
  }

}
