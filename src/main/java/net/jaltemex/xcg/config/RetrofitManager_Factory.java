/*
 * Supplies RetrofitManager for injection. Each get call takes a Context from the provider and
 * constructs a new manager with it, and create wraps the constructor.
 */
package net.jaltemex.xcg.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitManager_Factory implements Factory<RetrofitManager> {
  private final Provider<Context> contextProvider;

  public RetrofitManager_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RetrofitManager get() {
    return new RetrofitManager(contextProvider.get());
  }

  public static Factory<RetrofitManager> create(Provider<Context> contextProvider) {
    return new RetrofitManager_Factory(contextProvider);
  }
}
