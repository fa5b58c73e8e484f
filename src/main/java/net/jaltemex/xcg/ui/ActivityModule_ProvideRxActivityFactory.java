/*
 * Factory that calls ActivityModule.provideRxActivity on every get() and throws
 * NullPointerException with the shown message if it returns null. It caches nothing itself.
 */
package net.jaltemex.xcg.ui;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideRxActivityFactory implements Factory<RxAppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideRxActivityFactory(ActivityModule module) {
    // The assert is checked only when assertions are enabled; otherwise a null module fails later,
    // at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RxAppCompatActivity get() {  
    return Preconditions.checkNotNull(
        module.provideRxActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxAppCompatActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideRxActivityFactory(module);
  }
}
