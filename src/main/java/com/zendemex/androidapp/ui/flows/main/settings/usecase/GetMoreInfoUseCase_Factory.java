/*
 * Builds GetMoreInfoUseCase from a configuration repository and a toggle, both held behind
 * providers. get resolves the two providers and calls newInstance, which runs the constructor.
 * create returns a new factory for each call.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMoreInfoUseCase_Factory implements Factory<GetMoreInfoUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public GetMoreInfoUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  /**
   * Both providers are resolved on every call, so each use case gets whatever those bindings
   * supply at that moment.
   */
  @Override
  public GetMoreInfoUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static GetMoreInfoUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new GetMoreInfoUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static GetMoreInfoUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new GetMoreInfoUseCase(configurationRepository, universalToggle);
  }
}
