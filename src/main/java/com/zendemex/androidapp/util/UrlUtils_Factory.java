/*
 * Creates UrlUtils instances for Dagger from two providers, a configuration repository and a base
 * endpoint helper. create keeps both providers in a new factory; get resolves them and hands the
 * values to newInstance, which calls the UrlUtils constructor with the repository first and the
 * endpoint helper second.
 */
package com.zendemex.androidapp.util;

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlUtils_Factory implements Factory<UrlUtils> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  public UrlUtils_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.endpointHelperProvider = endpointHelperProvider;
  }

  @Override
  public UrlUtils get() {
    // Both providers are read on every call, in constructor order, and a new UrlUtils is returned
    // each time.
    return newInstance(configurationRepositoryProvider.get(), endpointHelperProvider.get());
  }

  public static UrlUtils_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    return new UrlUtils_Factory(configurationRepositoryProvider, endpointHelperProvider);
  }

  public static UrlUtils newInstance(ConfigurationRepository configurationRepository,
      BaseEndpointHelper endpointHelper) {
    return new UrlUtils(configurationRepository, endpointHelper);
  }
}
