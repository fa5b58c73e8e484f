/*
 * Fills a BaoliuActivity's two presenter fields from providers held since construction. The
 * UserPresenter is handed to BaseActivity_MembersInjector.injectMPresenter, and orderPresenter is
 * set directly. Each injectMembers call asks both providers again, so whether instances are shared
 * depends on how the providers are scoped.
 */
package net.jaltemex.xcg.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class BaoliuActivity_MembersInjector implements MembersInjector<BaoliuActivity> {
    private final Provider<UserPresenter> mPresenterProvider;
    private final Provider<OrderPresenter> orderPresenterProvider;

    public BaoliuActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
        // These null checks are Java asserts and run only when assertions are enabled; otherwise a
        // null provider fails later, when injectMembers calls get on it.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert orderPresenterProvider != null;
        this.orderPresenterProvider = orderPresenterProvider;
    }

    public static MembersInjector<BaoliuActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
        return new BaoliuActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
    }

    @Override
    public void injectMembers(BaoliuActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        instance.orderPresenter = orderPresenterProvider.get();
    }

    /**
     * Sets orderPresenter alone, with no null check on the instance and without touching the
     * base-class presenter.
     */
    public static void injectOrderPresenter(BaoliuActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
        instance.orderPresenter = orderPresenterProvider.get();
    }
}
