/*
 * Builds UpdateConfigurationsUseCase from a RefreshAccessTokenUseCase and a
 * ConfigurationRepository, so it depends on another use case as well as a repository. Each get()
 * resolves the refresh use case provider first and the repository provider second, then hands both
 * to newInstance.
 */
package com.zendemex.domain.init;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateConfigurationsUseCase_Factory implements Factory<UpdateConfigurationsUseCase> {
  private final Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UpdateConfigurationsUseCase_Factory(
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.refreshAccessTokenUseCaseProvider = refreshAccessTokenUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public UpdateConfigurationsUseCase get() {
    // If the refresh provider builds a new RefreshAccessTokenUseCase per call, resolving it here
    // also resolves that use case's token repository and endpoint helper before the configuration
    // repository is fetched.
    return newInstance(refreshAccessTokenUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  public static UpdateConfigurationsUseCase_Factory create(
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new UpdateConfigurationsUseCase_Factory(refreshAccessTokenUseCaseProvider, configurationRepositoryProvider);
  }

  public static UpdateConfigurationsUseCase newInstance(
      RefreshAccessTokenUseCase refreshAccessTokenUseCase,
      ConfigurationRepository configurationRepository) {
    return new UpdateConfigurationsUseCase(refreshAccessTokenUseCase, configurationRepository);
  }
}
