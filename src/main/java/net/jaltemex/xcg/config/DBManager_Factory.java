/*
 * Builds a DBManager for dependency injection. Each get call fetches a Context from the provider,
 * constructs a new helper with it, and runs the members injector on that instance before returning
 * it. create is a static shortcut for the constructor, which asserts that both arguments are
 * non-null only when assertions are enabled.
 */
package net.jaltemex.xcg.config;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DBManager_Factory implements Factory<DBManager> {
  private final MembersInjector<DBManager> dBManagerMembersInjector;

  private final Provider<Context> contextProvider;

  public DBManager_Factory(
      MembersInjector<DBManager> dBManagerMembersInjector, Provider<Context> contextProvider) {
    assert dBManagerMembersInjector != null;
    this.dBManagerMembersInjector = dBManagerMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DBManager get() {
    return MembersInjectors.injectMembers(
        dBManagerMembersInjector, new DBManager(contextProvider.get()));
  }

  public static Factory<DBManager> create(
      MembersInjector<DBManager> dBManagerMembersInjector, Provider<Context> contextProvider) {
    return new DBManager_Factory(dBManagerMembersInjector, contextProvider);
  }
}
