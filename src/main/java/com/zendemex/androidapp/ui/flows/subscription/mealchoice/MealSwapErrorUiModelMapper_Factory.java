/*
 * Supplies MealSwapErrorUiModelMapper objects to Dagger from three providers: a configuration
 * repository, an endpoint URL resolver helper and a string provider. get() resolves all three in
 * that order on each call and forwards them to newInstance, which runs the mapper constructor with
 * the same argument order. create stores the providers and resolves nothing until get() is called.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice;

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealSwapErrorUiModelMapper_Factory implements Factory<MealSwapErrorUiModelMapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider;

  private final Provider<StringProvider> stringProvider;

  public MealSwapErrorUiModelMapper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider,
      Provider<StringProvider> stringProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.endpointUrlResolverHelperProvider = endpointUrlResolverHelperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public MealSwapErrorUiModelMapper get() {
    // The three parameter types all differ, so arguments placed in the wrong order would fail to
    // compile rather than being silently swapped.
    return newInstance(configurationRepositoryProvider.get(), endpointUrlResolverHelperProvider.get(), stringProvider.get());
  }

  public static MealSwapErrorUiModelMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider,
      Provider<StringProvider> stringProvider) {
    return new MealSwapErrorUiModelMapper_Factory(configurationRepositoryProvider, endpointUrlResolverHelperProvider, stringProvider);
  }

  /**
   * Can be called directly with dependencies already in hand, skipping the providers entirely.
   */
  public static MealSwapErrorUiModelMapper newInstance(ConfigurationRepository configurationRepository,
      EndpointUrlResolverHelper endpointUrlResolverHelper, StringProvider stringProvider) {
    return new MealSwapErrorUiModelMapper(configurationRepository, endpointUrlResolverHelper, stringProvider);
  }
}
