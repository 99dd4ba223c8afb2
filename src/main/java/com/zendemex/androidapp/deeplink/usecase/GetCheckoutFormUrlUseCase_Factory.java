/*
 * Builds GetCheckoutFormUrlUseCase for the dependency graph from a ConfigurationRepository and an
 * EndpointUrlResolverHelper. The graph calls create once with a provider for each. Every later get
 * asks both providers for a value and passes them to newInstance, which calls the use case
 * constructor. newInstance can also be called directly with ready objects, skipping the providers.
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
public final class GetCheckoutFormUrlUseCase_Factory implements Factory<GetCheckoutFormUrlUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<EndpointUrlResolverHelper> urlResolverHelperProvider;

  public GetCheckoutFormUrlUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> urlResolverHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.urlResolverHelperProvider = urlResolverHelperProvider;
  }

  // Nothing is cached, so each call returns a new use case. The providers are read here, not when
  // the factory is built.
  @Override
  public GetCheckoutFormUrlUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), urlResolverHelperProvider.get());
  }

  public static GetCheckoutFormUrlUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> urlResolverHelperProvider) {
    return new GetCheckoutFormUrlUseCase_Factory(configurationRepositoryProvider, urlResolverHelperProvider);
  }

  public static GetCheckoutFormUrlUseCase newInstance(
      ConfigurationRepository configurationRepository, EndpointUrlResolverHelper urlResolverHelper) {
    return new GetCheckoutFormUrlUseCase(configurationRepository, urlResolverHelper);
  }
}
