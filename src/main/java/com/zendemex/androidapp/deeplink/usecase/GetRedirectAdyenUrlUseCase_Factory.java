/*
 * Builds the redirect-URL use case from a ConfigurationRepository and an
 * EndpointUrlResolverHelper, the same pair the checkout URL use cases take. create holds one
 * provider for each. Each get reads both and passes them to newInstance, repository first, and
 * newInstance calls the constructor. Callers with both objects in hand can use newInstance and
 * skip the providers.
 */
package com.zendemex.androidapp.deeplink.usecase;

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRedirectAdyenUrlUseCase_Factory implements Factory<GetRedirectAdyenUrlUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<EndpointUrlResolverHelper> urlResolverHelperProvider;

  public GetRedirectAdyenUrlUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> urlResolverHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.urlResolverHelperProvider = urlResolverHelperProvider;
  }

  // A new use case is made on every call; this factory keeps no instance of its own.
  @Override
  public GetRedirectAdyenUrlUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), urlResolverHelperProvider.get());
  }

  public static GetRedirectAdyenUrlUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> urlResolverHelperProvider) {
    return new GetRedirectAdyenUrlUseCase_Factory(configurationRepositoryProvider, urlResolverHelperProvider);
  }

  // Arguments reach the constructor unchanged, with no null checks here.
  public static GetRedirectAdyenUrlUseCase newInstance(
      ConfigurationRepository configurationRepository, EndpointUrlResolverHelper urlResolverHelper) {
    return new GetRedirectAdyenUrlUseCase(configurationRepository, urlResolverHelper);
  }
}
