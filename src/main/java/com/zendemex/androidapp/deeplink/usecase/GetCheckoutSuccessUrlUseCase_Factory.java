/*
 * Supplies GetCheckoutSuccessUrlUseCase instances to the dependency graph from a
 * ConfigurationRepository and an EndpointUrlResolverHelper. create wraps the two providers once.
 * Each get then reads both providers and forwards the values to newInstance, which runs the use
 * case constructor in the same argument order. Code that already holds both objects can call
 * newInstance itself.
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
public final class GetCheckoutSuccessUrlUseCase_Factory implements Factory<GetCheckoutSuccessUrlUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<EndpointUrlResolverHelper> urlResolverHelperProvider;

  public GetCheckoutSuccessUrlUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> urlResolverHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.urlResolverHelperProvider = urlResolverHelperProvider;
  }

  // No instance is kept, so two calls give two distinct use cases even when the providers return
  // the same dependencies.
  @Override
  public GetCheckoutSuccessUrlUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), urlResolverHelperProvider.get());
  }

  public static GetCheckoutSuccessUrlUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> urlResolverHelperProvider) {
    return new GetCheckoutSuccessUrlUseCase_Factory(configurationRepositoryProvider, urlResolverHelperProvider);
  }

  public static GetCheckoutSuccessUrlUseCase newInstance(
      ConfigurationRepository configurationRepository, EndpointUrlResolverHelper urlResolverHelper) {
    return new GetCheckoutSuccessUrlUseCase(configurationRepository, urlResolverHelper);
  }
}
