/*
 * Gives a NotesActivity its UserPresenter and OrderPresenter from providers passed to the
 * constructor or create. The base-class presenter is filled through
 * BaseActivity_MembersInjector.injectMPresenter before orderPresenter is assigned. Every
 * injectMembers call fetches fresh values from both providers, so sharing depends on provider
 * scope.
 */
package net.jaltemex.xcg.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class NotesActivity_MembersInjector implements MembersInjector<NotesActivity> {
    private final Provider<UserPresenter> mPresenterProvider;
    private final Provider<OrderPresenter> orderPresenterProvider;

    public NotesActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
        // Asserts are skipped unless assertions are enabled, in which case a null provider
        // surfaces only at injection time.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert orderPresenterProvider != null;
        this.orderPresenterProvider = orderPresenterProvider;
    }

    public static MembersInjector<NotesActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
        return new NotesActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
    }

    @Override
    public void injectMembers(NotesActivity instance) {
        // Rejects a null target before touching either provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        instance.orderPresenter = orderPresenterProvider.get();
    }

    /**
     * Only orderPresenter is set here; the null check and the base-class presenter are left to the
     * caller.
     */
    public static void injectOrderPresenter(NotesActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
        instance.orderPresenter = orderPresenterProvider.get();
    }
}
