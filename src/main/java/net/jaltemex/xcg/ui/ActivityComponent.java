/*
 * Dagger component for activity-level injection. It depends on AppComponent and is built with an
 * ActivityModule that wraps the current activity. Each inject overload names one concrete class
 * whose @Inject members Dagger fills. Dagger picks the overload by the argument's static type, so
 * an object passed as BaseActivity or BaseFragment gets only the base class's members. rxActivity
 * exposes the module's activity to components that depend on this one.
 */
package net.jaltemex.xcg.ui;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.Component;

import net.jaltemex.xcg.app.AppComponent;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.activity.WelcomeActivity;
import net.jaltemex.xcg.ui.activity.customer.MyReserActivity;
import net.jaltemex.xcg.ui.activity.digital.DigitalApplyActivity;
import net.jaltemex.xcg.ui.activity.dress.ChoiceDressActivity;
import net.jaltemex.xcg.ui.activity.dress.DressDetailActivity;
import net.jaltemex.xcg.ui.activity.dress.DressMatchActivity;
import net.jaltemex.xcg.ui.activity.dress.DressMatchDetailActivity;
import net.jaltemex.xcg.ui.activity.dress.DressSearchActivity;
import net.jaltemex.xcg.ui.activity.dress.ScanCodeActivity;
import net.jaltemex.xcg.ui.activity.dress.SelectMatchActivity;
import net.jaltemex.xcg.ui.activity.order.BaoliuActivity;
import net.jaltemex.xcg.ui.activity.order.DigitEareActivity;
import net.jaltemex.xcg.ui.activity.order.DigitalDivisionActivity;
import net.jaltemex.xcg.ui.activity.order.NotesActivity;
import net.jaltemex.xcg.ui.activity.order.SeconedActivity;
import net.jaltemex.xcg.ui.activity.order.SelectManActivity;
import net.jaltemex.xcg.ui.activity.payfor.YuPayforActivity;
import net.jaltemex.xcg.ui.activity.photography.AllWaitPhotoOrderActivity;
import net.jaltemex.xcg.ui.activity.photography.EditThisActivity;
import net.jaltemex.xcg.ui.activity.photography.PhotographyControlTableActivity;
import net.jaltemex.xcg.ui.activity.product.AddProductsActivity;
import net.jaltemex.xcg.ui.fragment.BaseFragment;
import net.jaltemex.xcg.ui.fragment.ContactFragment;
import net.jaltemex.xcg.ui.fragment.WorkFragment;
import net.jaltemex.xcg.ui.login.LoginActivity;

/**
 * The component carries the same scope as provideRxActivity, which Dagger requires; each component
 * instance then holds one scoped activity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Subclasses must call the overload for their own type to have their own fields injected.
     */
    void inject(BaseActivity activity);

    void inject(GateActivity activity);

    void inject(MainActivity activity);

    void inject(WelcomeActivity activity);

    void inject(MyReserActivity activity);

    void inject(DigitalApplyActivity activity);

    void inject(ChoiceDressActivity activity);

    void inject(DressDetailActivity activity);

    void inject(DressMatchActivity activity);

    void inject(DressMatchDetailActivity activity);

    void inject(DressSearchActivity activity);

    void inject(ScanCodeActivity activity);

    void inject(SelectMatchActivity activity);

    void inject(BaoliuActivity activity);

    void inject(DigitEareActivity activity);

    void inject(DigitalDivisionActivity activity);

    void inject(NotesActivity activity);

    void inject(SeconedActivity activity);

    void inject(SelectManActivity activity);

    void inject(YuPayforActivity activity);

    void inject(AllWaitPhotoOrderActivity activity);

    void inject(EditThisActivity activity);

    void inject(PhotographyControlTableActivity activity);

    void inject(AddProductsActivity activity);

    /**
     * Fragments are injected from the hosting activity's component, so they share its
     * activity-scoped objects.
     */
    void inject(BaseFragment fragment);

    void inject(ContactFragment fragment);

    void inject(WorkFragment fragment);

    void inject(LoginActivity activity);

    //暴露给子类（若数据结构中需要activity，可提供方法，这样就不用在moudle中写方法）
    RxAppCompatActivity rxActivity();
}
