/*
 * Supplies SpManager for injection, constructing a new one from the provider's Context on every
 * get call. The constructor checks the provider only through an assertion.
 */
package net.jaltemex.xcg.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpManager_Factory implements Factory<SpManager> {
  private final Provider<Context> contextProvider;

  public SpManager_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpManager get() {
    return new SpManager(contextProvider.get());
  }

  public static Factory<SpManager> create(Provider<Context> contextProvider) {
    return new SpManager_Factory(contextProvider);
  }
}
