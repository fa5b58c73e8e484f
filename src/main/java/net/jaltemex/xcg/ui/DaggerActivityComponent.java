/*
 * Builds an activity-level dependency graph from an ActivityModule and a parent AppComponent, then
 * fills the @Inject fields of individual screens on request. The Builder collects the two inputs.
 * build() checks that both are set, and the private constructor runs initialize once to assign
 * every provider and members-injector field. The AppComponent supplies the ApiService, SpManager
 * and DBManager on demand, and the module supplies the RxAppCompatActivity through a scoped
 * provider. These feed the UserPresenter and OrderPresenter factories, and those presenter
 * providers feed the per-screen injectors. Each inject(...) overload hands its argument to the
 * matching prepared injector; apart from the scoped activity, no object is cached between calls in
 * this class.
 */
package net.jaltemex.xcg.ui;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import net.jaltemex.xcg.app.AppComponent;
import net.jaltemex.xcg.config.ApiService;
import net.jaltemex.xcg.config.DBManager;
import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.OrderPresenter_Factory;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.presenter.UserPresenter_Factory;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.activity.MainActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.WelcomeActivity;
import net.jaltemex.xcg.ui.activity.WelcomeActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.customer.MyReserActivity;
import net.jaltemex.xcg.ui.activity.customer.MyReserActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.digital.DigitalApplyActivity;
import net.jaltemex.xcg.ui.activity.digital.DigitalApplyActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.dress.ChoiceDressActivity;
import net.jaltemex.xcg.ui.activity.dress.ChoiceDressActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.dress.DressDetailActivity;
import net.jaltemex.xcg.ui.activity.dress.DressDetailActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.dress.DressMatchActivity;
import net.jaltemex.xcg.ui.activity.dress.DressMatchActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.dress.DressMatchDetailActivity;
import net.jaltemex.xcg.ui.activity.dress.DressMatchDetailActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.dress.DressSearchActivity;
import net.jaltemex.xcg.ui.activity.dress.DressSearchActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.dress.ScanCodeActivity;
import net.jaltemex.xcg.ui.activity.dress.ScanCodeActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.dress.SelectMatchActivity;
import net.jaltemex.xcg.ui.activity.dress.SelectMatchActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.order.BaoliuActivity;
import net.jaltemex.xcg.ui.activity.order.BaoliuActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.order.DigitEareActivity;
import net.jaltemex.xcg.ui.activity.order.DigitEareActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.order.DigitalDivisionActivity;
import net.jaltemex.xcg.ui.activity.order.DigitalDivisionActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.order.NotesActivity;
import net.jaltemex.xcg.ui.activity.order.NotesActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.order.SeconedActivity;
import net.jaltemex.xcg.ui.activity.order.SeconedActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.order.SelectManActivity;
import net.jaltemex.xcg.ui.activity.order.SelectManActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.payfor.YuPayforActivity;
import net.jaltemex.xcg.ui.activity.payfor.YuPayforActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.photography.AllWaitPhotoOrderActivity;
import net.jaltemex.xcg.ui.activity.photography.AllWaitPhotoOrderActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.photography.EditThisActivity;
import net.jaltemex.xcg.ui.activity.photography.EditThisActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.photography.PhotographyControlTableActivity;
import net.jaltemex.xcg.ui.activity.photography.PhotographyControlTableActivity_MembersInjector;
import net.jaltemex.xcg.ui.activity.product.AddProductsActivity;
import net.jaltemex.xcg.ui.activity.product.AddProductsActivity_MembersInjector;
import net.jaltemex.xcg.ui.fragment.BaseFragment;
import net.jaltemex.xcg.ui.fragment.BaseFragment_MembersInjector;
import net.jaltemex.xcg.ui.fragment.ContactFragment;
import net.jaltemex.xcg.ui.fragment.ContactFragment_MembersInjector;
import net.jaltemex.xcg.ui.fragment.WorkFragment;
import net.jaltemex.xcg.ui.fragment.WorkFragment_MembersInjector;
import net.jaltemex.xcg.ui.login.LoginActivity;
import net.jaltemex.xcg.ui.login.LoginActivity_MembersInjector;

public final class DaggerActivityComponent implements ActivityComponent {
  private MembersInjector<AddProductsActivity> addProductsActivityMembersInjector;

  private MembersInjector<AllWaitPhotoOrderActivity> allWaitPhotoOrderActivityMembersInjector;

  /**
   * Unscoped: each get() asks the AppComponent again, so any reuse of a single ApiService instance
   * depends on how the AppComponent provides it, not on this field.
   */
  private Provider<ApiService> apiServiceProvider;

  private MembersInjector<BaoliuActivity> baoliuActivityMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<ChoiceDressActivity> choiceDressActivityMembersInjector;

  private MembersInjector<ContactFragment> contactFragmentMembersInjector;

  private Provider<DBManager> dBManagerProvider;

  private MembersInjector<DigitEareActivity> digitEareActivityMembersInjector;

  private MembersInjector<DigitalApplyActivity> digitalApplyActivityMembersInjector;

  private MembersInjector<DigitalDivisionActivity> digitalDivisionActivityMembersInjector;

  private MembersInjector<DressDetailActivity> dressDetailActivityMembersInjector;

  private MembersInjector<DressMatchActivity> dressMatchActivityMembersInjector;

  private MembersInjector<DressMatchDetailActivity> dressMatchDetailActivityMembersInjector;

  private MembersInjector<DressSearchActivity> dressSearchActivityMembersInjector;

  private MembersInjector<EditThisActivity> editThisActivityMembersInjector;

  private MembersInjector<GateActivity> gateActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<MyReserActivity> myReserActivityMembersInjector;

  private MembersInjector<NotesActivity> notesActivityMembersInjector;

  /**
   * Takes the scoped activity plus the ApiService and SpManager providers; unlike the
   * UserPresenter provider it is not given the DBManager provider.
   */
  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<PhotographyControlTableActivity> photographyControlTableActivityMembersInjector;

  /**
   * Wrapped in ScopedProvider, so the activity comes from the module on the first get() and that
   * same instance is returned to every later get() on this component, including the ones made
   * inside both presenter factories.
   */
  private Provider<RxAppCompatActivity> provideRxActivityProvider;

  private MembersInjector<ScanCodeActivity> scanCodeActivityMembersInjector;

  private MembersInjector<SeconedActivity> seconedActivityMembersInjector;

  private MembersInjector<SelectManActivity> selectManActivityMembersInjector;

  private MembersInjector<SelectMatchActivity> selectMatchActivityMembersInjector;

  private Provider<SpManager> spManagerProvider;

  /**
   * Used by most screen injectors here. The GateActivity injector keeps this provider rather than
   * a presenter instance and calls get() during each injection.
   */
  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private MembersInjector<WorkFragment> workFragmentMembersInjector;

  private MembersInjector<YuPayforActivity> yuPayforActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already thrown if either input was missing,
   * so this assert is a second guard that only acts when assertions are enabled.
   */
  private DaggerActivityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Usage order: call activityModule(...) and appComponent(...) in either order, then build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: each provider field is assigned before any factory or injector that takes
   * it as an argument, because Java passes the field's current value at the create call. Moving
   * the orderPresenterProvider assignment below the PhotographyControlTableActivity injector, for
   * example, would hand that injector null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The activity factory reads builder.activityModule now, so the module must already be set,
    // which build() guarantees.
    this.provideRxActivityProvider = ScopedProvider.create(ActivityModule_ProvideRxActivityFactory.create(builder.activityModule));
    // Each of these three anonymous factories copies builder.appComponent into its own final
    // field, so nothing holds the Builder afterwards. get() delegates to the AppComponent on every
    // call and throws a NullPointerException with the given message if that method returns null.
    this.apiServiceProvider = new Factory<ApiService>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {  
        return Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same delegation pattern as the ApiService factory, for SpManager.
    this.spManagerProvider = new Factory<SpManager>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SpManager get() {  
        return Preconditions.checkNotNull(appComponent.spManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same delegation pattern, for DBManager.
    this.dBManagerProvider = new Factory<DBManager>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DBManager get() {  
        return Preconditions.checkNotNull(appComponent.dBManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The noOp members injector means nothing is injected into a UserPresenter after construction.
    // Its inputs are the scoped activity and the three AppComponent service providers, all
    // assigned just above.
    this.userPresenterProvider = UserPresenter_Factory.create(MembersInjectors.<UserPresenter>noOp(), provideRxActivityProvider, apiServiceProvider, spManagerProvider, dBManagerProvider);
    this.gateActivityMembersInjector = GateActivity_MembersInjector.create(userPresenterProvider);
    this.welcomeActivityMembersInjector = WelcomeActivity_MembersInjector.create(userPresenterProvider);
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(userPresenterProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(userPresenterProvider);
    // WorkFragment receives the SpManager provider directly as well as the presenter provider.
    this.workFragmentMembersInjector = WorkFragment_MembersInjector.create(userPresenterProvider, spManagerProvider);
    this.contactFragmentMembersInjector = ContactFragment_MembersInjector.create(userPresenterProvider);
    // Created only here, after the injectors that need just UserPresenter and before the first
    // injector that takes it. Its noOp injector likewise means no field injection after
    // construction.
    this.orderPresenterProvider = OrderPresenter_Factory.create(MembersInjectors.<OrderPresenter>noOp(), provideRxActivityProvider, apiServiceProvider, spManagerProvider);
    // Screens from here on that take two providers receive the same UserPresenter and
    // OrderPresenter providers, so they share whatever scoping those factories apply.
    this.photographyControlTableActivityMembersInjector = PhotographyControlTableActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(userPresenterProvider);
    this.yuPayforActivityMembersInjector = YuPayforActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.baoliuActivityMembersInjector = BaoliuActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.addProductsActivityMembersInjector = AddProductsActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.digitalDivisionActivityMembersInjector = DigitalDivisionActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.editThisActivityMembersInjector = EditThisActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.allWaitPhotoOrderActivityMembersInjector = AllWaitPhotoOrderActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.digitEareActivityMembersInjector = DigitEareActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.selectManActivityMembersInjector = SelectManActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.notesActivityMembersInjector = NotesActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(userPresenterProvider);
    // The dress screens from here through the DressMatchDetailActivity injector receive only the
    // OrderPresenter provider and no UserPresenter.
    this.choiceDressActivityMembersInjector = ChoiceDressActivity_MembersInjector.create(orderPresenterProvider);
    this.scanCodeActivityMembersInjector = ScanCodeActivity_MembersInjector.create(orderPresenterProvider);
    this.dressDetailActivityMembersInjector = DressDetailActivity_MembersInjector.create(orderPresenterProvider);
    this.dressSearchActivityMembersInjector = DressSearchActivity_MembersInjector.create(orderPresenterProvider);
    this.dressMatchActivityMembersInjector = DressMatchActivity_MembersInjector.create(orderPresenterProvider);
    this.selectMatchActivityMembersInjector = SelectMatchActivity_MembersInjector.create(orderPresenterProvider);
    this.dressMatchDetailActivityMembersInjector = DressMatchDetailActivity_MembersInjector.create(orderPresenterProvider);
    // The last three screens go back to taking both presenter providers.
    this.seconedActivityMembersInjector = SeconedActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.myReserActivityMembersInjector = MyReserActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
    this.digitalApplyActivityMembersInjector = DigitalApplyActivity_MembersInjector.create(userPresenterProvider, orderPresenterProvider);
  }

  /**
   * Goes through the scoped provider, so repeated calls return the same activity object that the
   * presenters received.
   */
  @Override
  public RxAppCompatActivity rxActivity() {  
    return provideRxActivityProvider.get();
  }

  /**
   * For GateActivity the injector throws a NullPointerException on a null argument, then fills
   * both mPresenter and mUserPresenter.
   */
  @Override
  public void inject(GateActivity gateActivity) {  
    gateActivityMembersInjector.injectMembers(gateActivity);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {  
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {  
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * WorkFragment's injector was built with two providers, so this call fills fields from both the
   * presenter provider and the SpManager provider.
   */
  @Override
  public void inject(WorkFragment fragment) {  
    workFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ContactFragment fragment) {  
    contactFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PhotographyControlTableActivity photographyControlTableActivity) {  
    photographyControlTableActivityMembersInjector.injectMembers(photographyControlTableActivity);
  }

  /**
   * Overloads resolve on the compile-time type of the argument. GateActivity calls inject(this)
   * with a GateActivity reference and so reaches inject(GateActivity), while a subclass passed
   * through a BaseActivity reference reaches only this base injector.
   */
  @Override
  public void inject(BaseActivity baseActivity) {  
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(YuPayforActivity yuPayforActivity) {  
    yuPayforActivityMembersInjector.injectMembers(yuPayforActivity);
  }

  @Override
  public void inject(BaoliuActivity baoliuActivity) {  
    baoliuActivityMembersInjector.injectMembers(baoliuActivity);
  }

  @Override
  public void inject(AddProductsActivity addProductsActivity) {  
    addProductsActivityMembersInjector.injectMembers(addProductsActivity);
  }

  @Override
  public void inject(DigitalDivisionActivity divisionActivity) {  
    digitalDivisionActivityMembersInjector.injectMembers(divisionActivity);
  }

  @Override
  public void inject(EditThisActivity editThisActivity) {  
    editThisActivityMembersInjector.injectMembers(editThisActivity);
  }

  @Override
  public void inject(AllWaitPhotoOrderActivity allWaitPhotoOrderActivity) {  
    allWaitPhotoOrderActivityMembersInjector.injectMembers(allWaitPhotoOrderActivity);
  }

  @Override
  public void inject(DigitEareActivity digitEareActivity) {  
    digitEareActivityMembersInjector.injectMembers(digitEareActivity);
  }

  @Override
  public void inject(SelectManActivity selectManActivity) {  
    selectManActivityMembersInjector.injectMembers(selectManActivity);
  }

  @Override
  public void inject(NotesActivity notesActivity) {  
    notesActivityMembersInjector.injectMembers(notesActivity);
  }

  /**
   * Same static-type rule as inject(BaseActivity): only a fragment passed as a BaseFragment
   * reference lands here.
   */
  @Override
  public void inject(BaseFragment baseFragment) {  
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  /**
   * From here the dress screens get an OrderPresenter only, matching their injectors' single
   * provider.
   */
  @Override
  public void inject(ChoiceDressActivity choiceDressActivity) {  
    choiceDressActivityMembersInjector.injectMembers(choiceDressActivity);
  }

  @Override
  public void inject(ScanCodeActivity scanCodeActivity) {  
    scanCodeActivityMembersInjector.injectMembers(scanCodeActivity);
  }

  @Override
  public void inject(DressDetailActivity dressDetailActivity) {  
    dressDetailActivityMembersInjector.injectMembers(dressDetailActivity);
  }

  @Override
  public void inject(DressSearchActivity dressSearchActivity) {  
    dressSearchActivityMembersInjector.injectMembers(dressSearchActivity);
  }

  @Override
  public void inject(DressMatchActivity dressMatchActivity) {  
    dressMatchActivityMembersInjector.injectMembers(dressMatchActivity);
  }

  @Override
  public void inject(SelectMatchActivity selectMatchActivity) {  
    selectMatchActivityMembersInjector.injectMembers(selectMatchActivity);
  }

  @Override
  public void inject(DressMatchDetailActivity dressMatchDetailActivity) {  
    dressMatchDetailActivityMembersInjector.injectMembers(dressMatchDetailActivity);
  }

  @Override
  public void inject(SeconedActivity seconedActivity) {  
    seconedActivityMembersInjector.injectMembers(seconedActivity);
  }

  @Override
  public void inject(MyReserActivity myReserActivity) {  
    myReserActivityMembersInjector.injectMembers(myReserActivity);
  }

  @Override
  public void inject(DigitalApplyActivity digitalApplyActivity) {  
    digitalApplyActivityMembersInjector.injectMembers(digitalApplyActivity);
  }

  /**
   * Holds the two inputs until build(). The setters reject null at once through checkNotNull, and
   * build() rejects an input that was never set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Checks activityModule first, so if both are missing the exception names ActivityModule: its
     * canonical class name followed by " must be set".
     */
    public ActivityComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Calling it again replaces the earlier value. A null argument throws a NullPointerException
     * here rather than at build().
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rules as activityModule(...): last value wins, and null fails immediately.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
