package com.zallevia.cdi;

import com.zallevia.session.rest.SessionCallService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for SessionCallService, named after the module method provideSessionService rather than
 * the returned type.
 */
public final class SessionCallModule_ProvideSessionServiceFactory
    implements Factory<SessionCallService> {
  private final SessionCallModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SessionCallModule_ProvideSessionServiceFactory(
      SessionCallModule module, Provider<Retrofit> retrofitProvider) {
    // Assert-based guard; with assertions disabled a null module only fails when get runs.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionCallService get() {
    // The provider passed in must yield the "secured" Retrofit, matching the qualifier on the
    // module method.
    // Rejects a null result because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideSessionService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionCallService> create(
      SessionCallModule module, Provider<Retrofit> retrofitProvider) {
    return new SessionCallModule_ProvideSessionServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link SessionCallModule#provideSessionService(Retrofit)}. */
  public static SessionCallService proxyProvideSessionService(
      SessionCallModule instance, Retrofit retrofit) {
    // Bypasses the null check applied in get.
    return instance.provideSessionService(retrofit);
  }
}
