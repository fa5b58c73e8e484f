package net.jaltemex.xcg.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jaltemex.xcg.config.ApiService;
import net.jaltemex.xcg.config.RetrofitManager;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public AppModule_ProvideApiServiceFactory(AppModule module, Provider<RetrofitManager> retrofitManagerProvider) {
    assert module != null;
    this.module = module;
    assert retrofitManagerProvider != null;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  /**
   * Asks the module on every call; caching is up to the ScopedProvider that wraps this factory.
   */
  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(module.provideApiService(retrofitManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(AppModule module, Provider<RetrofitManager> retrofitManagerProvider) {
    return new AppModule_ProvideApiServiceFactory(module, retrofitManagerProvider);
  }
}
