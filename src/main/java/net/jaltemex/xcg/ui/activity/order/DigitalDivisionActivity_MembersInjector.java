/*
 * Fills a DigitalDivisionActivity's presenter fields from two providers kept in final fields.
 * injectMembers first lets BaseActivity_MembersInjector.injectMPresenter set the base-class
 * UserPresenter, then sets orderPresenter from its provider. Whether repeated injections share
 * presenters is decided by the providers, since get is called on every injection.
 */
package net.jaltemex.xcg.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class DigitalDivisionActivity_MembersInjector implements MembersInjector<DigitalDivisionActivity> {
    private final Provider<UserPresenter> mPresenterProvider;
    private final Provider<OrderPresenter> orderPresenterProvider;

    public DigitalDivisionActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
        // These checks are asserts, so with assertions disabled a null provider passes here and
        // only fails when get is called.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert orderPresenterProvider != null;
        this.orderPresenterProvider = orderPresenterProvider;
    }

    public static MembersInjector<DigitalDivisionActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
        return new DigitalDivisionActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
    }

    @Override
    public void injectMembers(DigitalDivisionActivity instance) {
        // Throws before any provider is consulted, so no presenter is created for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        instance.orderPresenter = orderPresenterProvider.get();
    }

    /**
     * Assigns orderPresenter alone, skipping the null check and the base-class field.
     */
    public static void injectOrderPresenter(DigitalDivisionActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
        instance.orderPresenter = orderPresenterProvider.get();
    }
}
