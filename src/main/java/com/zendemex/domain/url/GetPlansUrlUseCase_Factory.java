package com.zendemex.domain.url;

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.toggles.DevSettings;
import com.zendemex.domain.utils.UrlGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetPlansUrlUseCase. Its four providers are stored as given and not resolved
 * until get().
 */
public final class GetPlansUrlUseCase_Factory implements Factory<GetPlansUrlUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider;

  private final Provider<DevSettings> devSettingsProvider;

  public GetPlansUrlUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.endpointUrlResolverHelperProvider = endpointUrlResolverHelperProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public GetPlansUrlUseCase get() {
    // Resolves configuration, URL generator, endpoint resolver and dev settings in that order,
    // then builds a new use case each time. A repeated call does not reuse the previous instance.
    return newInstance(configurationRepositoryProvider.get(), urlGeneratorProvider.get(), endpointUrlResolverHelperProvider.get(), devSettingsProvider.get());
  }

  /**
   * Creates the factory without validating the providers. A null one only fails when get() calls
   * it.
   */
  public static GetPlansUrlUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider,
      Provider<DevSettings> devSettingsProvider) {
    return new GetPlansUrlUseCase_Factory(configurationRepositoryProvider, urlGeneratorProvider, endpointUrlResolverHelperProvider, devSettingsProvider);
  }

  /**
   * The argument order must stay in step with the GetPlansUrlUseCase constructor.
   */
  public static GetPlansUrlUseCase newInstance(
      ConfigurationRepository configurationRepository, UrlGenerator urlGenerator,
      EndpointUrlResolverHelper endpointUrlResolverHelper, DevSettings devSettings) {
    return new GetPlansUrlUseCase(configurationRepository, urlGenerator, endpointUrlResolverHelper, devSettings);
  }
}
