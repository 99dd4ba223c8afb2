/*
 * Supplies GetPlansUrlUseCase objects to a Dagger graph, wiring four dependencies: configuration
 * repository, URL utilities, endpoint helper and dev settings. create stores one provider per
 * dependency, get resolves all four on every call, and newInstance forwards them positionally to
 * the use case constructor. The four parameter types are distinct, so a mismatch in argument order
 * fails to compile rather than miswiring at runtime.
 */
package com.zendemex.androidapp.domain.checkout;

import com.zendemex.androidapp.data.localfeaturetoggles.DevSettings;
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;
import com.zendemex.androidapp.util.UrlUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlansUrlUseCase_Factory implements Factory<GetPlansUrlUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  /**
   * Resolved like the other providers on each get, so a DevSettings binding that returns changing
   * objects would be picked up by each newly built use case.
   */
  private final Provider<DevSettings> devSettingsProvider;

  public GetPlansUrlUseCase_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UrlUtils> urlUtilsProvider, Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.endpointHelperProvider = endpointHelperProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public GetPlansUrlUseCase get() {
    // Resolves the providers left to right in constructor order, e.g. configuration first and
    // devSettings last, then builds a new instance without caching it.
    return newInstance(configurationRepositoryProvider.get(), urlUtilsProvider.get(), endpointHelperProvider.get(), devSettingsProvider.get());
  }

  public static GetPlansUrlUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UrlUtils> urlUtilsProvider, Provider<BaseEndpointHelper> endpointHelperProvider,
      Provider<DevSettings> devSettingsProvider) {
    return new GetPlansUrlUseCase_Factory(configurationRepositoryProvider, urlUtilsProvider,
        endpointHelperProvider, devSettingsProvider);
  }

  /**
   * Argument order here must follow the GetPlansUrlUseCase constructor exactly, because this
   * method is the single point that invokes it.
   */
  public static GetPlansUrlUseCase newInstance(ConfigurationRepository configurationRepository,
      UrlUtils urlUtils, BaseEndpointHelper endpointHelper, DevSettings devSettings) {
    return new GetPlansUrlUseCase(configurationRepository, urlUtils, endpointHelper, devSettings);
  }
}
