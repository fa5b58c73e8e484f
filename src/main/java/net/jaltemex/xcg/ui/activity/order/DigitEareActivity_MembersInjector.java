/*
 * Injects a DigitEareActivity's two presenters from providers supplied at construction. The
 * UserPresenter goes through BaseActivity_MembersInjector.injectMPresenter so the base class fills
 * its own field, and orderPresenter is assigned here. A new get is made on both providers for each
 * instance injected.
 */
package net.jaltemex.xcg.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class DigitEareActivity_MembersInjector implements MembersInjector<DigitEareActivity> {
    private final Provider<UserPresenter> mPresenterProvider;
    private final Provider<OrderPresenter> orderPresenterProvider;

    public DigitEareActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
        // Asserts run only with assertions enabled; without them a null provider is stored and
        // fails at the first injectMembers.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert orderPresenterProvider != null;
        this.orderPresenterProvider = orderPresenterProvider;
    }

    public static MembersInjector<DigitEareActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
        return new DigitEareActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
    }

    @Override
    public void injectMembers(DigitEareActivity instance) {
        // A null instance is rejected before either provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        instance.orderPresenter = orderPresenterProvider.get();
    }

    /**
     * Fills orderPresenter only; the caller must handle the base-class presenter and a null
     * instance.
     */
    public static void injectOrderPresenter(DigitEareActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
        instance.orderPresenter = orderPresenterProvider.get();
    }
}
