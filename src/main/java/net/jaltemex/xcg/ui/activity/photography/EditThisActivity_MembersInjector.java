/*
 * Fills the injected members of an EditThisActivity. The UserPresenter provider is handed to
 * BaseActivity_MembersInjector.injectMPresenter, and the orderPresenter field is assigned from its
 * own provider.
 */
package net.jaltemex.xcg.ui.activity.photography;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

public final class EditThisActivity_MembersInjector implements MembersInjector<EditThisActivity> {
    private final Provider<UserPresenter> mPresenterProvider;
    private final Provider<OrderPresenter> orderPresenterProvider;

    public EditThisActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
        // These checks run only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert orderPresenterProvider != null;
        this.orderPresenterProvider = orderPresenterProvider;
    }

    public static MembersInjector<EditThisActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
        return new EditThisActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
    }

    @Override
    public void injectMembers(EditThisActivity instance) {
        // A null instance fails here, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        instance.orderPresenter = orderPresenterProvider.get();
    }

    /**
     * Sets only orderPresenter and leaves the base class member alone.
     */
    public static void injectOrderPresenter(EditThisActivity instance, Provider<OrderPresenter> orderPresenterProvider) {
        instance.orderPresenter = orderPresenterProvider.get();
    }
}
