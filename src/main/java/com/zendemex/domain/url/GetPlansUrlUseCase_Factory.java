/*
 * Provides GetPlansUrlUseCase instances to Dagger, built from the configuration repository and a
 * GetWebUrlUseCase. get() resolves both providers per call and hands them to newInstance, so each
 * call returns a fresh use case.
 */
package com.zendemex.domain.url;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlansUrlUseCase_Factory implements Factory<GetPlansUrlUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider;

  public GetPlansUrlUseCase_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getWebUrlUseCaseProvider = getWebUrlUseCaseProvider;
  }

  @Override
  public GetPlansUrlUseCase get() {
    // GetWebUrlUseCase also comes through a provider, so this use case receives whatever instance
    // that binding yields rather than building one itself.
    return newInstance(configurationRepositoryProvider.get(), getWebUrlUseCaseProvider.get());
  }

  public static GetPlansUrlUseCase_Factory create(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider) {
    return new GetPlansUrlUseCase_Factory(configurationRepositoryProvider, getWebUrlUseCaseProvider);
  }

  public static GetPlansUrlUseCase newInstance(ConfigurationRepository configurationRepository, GetWebUrlUseCase getWebUrlUseCase) {
    return new GetPlansUrlUseCase(configurationRepository, getWebUrlUseCase);
  }
}
