/*
 * Creates ProcessSpeechUseCase objects for Dagger, passing each one the ConfigurationRepository
 * resolved from the stored provider; create() builds the factory and get() constructs a new use
 * case per call.
 */
package com.zendemex.androidapp.ui.flows.recipe;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessSpeechUseCase_Factory implements Factory<ProcessSpeechUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ProcessSpeechUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * The repository is resolved here rather than at construction, so any provider failure surfaces
   * when get() runs.
   */
  @Override
  public ProcessSpeechUseCase get() {
    return newInstance(configurationRepositoryProvider.get());
  }

  public static ProcessSpeechUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ProcessSpeechUseCase_Factory(configurationRepositoryProvider);
  }

  /**
   * Direct construction without a provider, for callers already holding a repository.
   */
  public static ProcessSpeechUseCase newInstance(
      ConfigurationRepository configurationRepository) {
    return new ProcessSpeechUseCase(configurationRepository);
  }
}
