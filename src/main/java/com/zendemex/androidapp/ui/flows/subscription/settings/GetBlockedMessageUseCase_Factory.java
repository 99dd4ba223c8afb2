/*
 * Builds GetBlockedMessageUseCase instances for Dagger from a UniversalToggle and a
 * ConfigurationRepository. Both dependencies stay behind their Providers until get() is called.
 * get() then resolves each one and hands them to newInstance, which calls the use case
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBlockedMessageUseCase_Factory implements Factory<GetBlockedMessageUseCase> {
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetBlockedMessageUseCase_Factory(Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetBlockedMessageUseCase get() {
    // Java evaluates the arguments left to right, so the toggle is requested before the repository
    // on every call.
    return newInstance(universalToggleProvider.get(), configurationRepositoryProvider.get());
  }

  public static GetBlockedMessageUseCase_Factory create(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetBlockedMessageUseCase_Factory(universalToggleProvider, configurationRepositoryProvider);
  }

  /**
   * Arguments are matched by position, so their order here must follow the constructor of
   * GetBlockedMessageUseCase.
   */
  public static GetBlockedMessageUseCase newInstance(UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository) {
    return new GetBlockedMessageUseCase(universalToggle, configurationRepository);
  }
}
