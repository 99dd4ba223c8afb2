/*
 * Sets two use case fields of an InitAppConfigInitializer, a MigrateCountryModelUseCase and an
 * InitConfigurationsUseCase, each from its provider when injectMembers runs.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.domain.init.InitConfigurationsUseCase;
import com.zendemex.domain.init.MigrateCountryModelUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitAppConfigInitializer_MembersInjector implements MembersInjector<InitAppConfigInitializer> {
  private final Provider<MigrateCountryModelUseCase> migrateCountryModelUseCaseProvider;

  private final Provider<InitConfigurationsUseCase> initConfigurationsUseCaseProvider;

  public InitAppConfigInitializer_MembersInjector(Provider<MigrateCountryModelUseCase> migrateCountryModelUseCaseProvider, Provider<InitConfigurationsUseCase> initConfigurationsUseCaseProvider) {
    this.migrateCountryModelUseCaseProvider = migrateCountryModelUseCaseProvider;
    this.initConfigurationsUseCaseProvider = initConfigurationsUseCaseProvider;
  }

  @Override
  public void injectMembers(InitAppConfigInitializer instance) {
    // The migration use case is obtained and assigned before the configurations use case; this
    // orders only their lookup, not when the initializer executes them.
    injectMigrateCountryModelUseCase(instance, migrateCountryModelUseCaseProvider.get());
    injectInitConfigurationsUseCase(instance, initConfigurationsUseCaseProvider.get());
  }

  public static void injectMigrateCountryModelUseCase(InitAppConfigInitializer instance,
      MigrateCountryModelUseCase migrateCountryModelUseCase) {
    // Direct assignment with no check; a null from the provider is stored.
    instance.migrateCountryModelUseCase = migrateCountryModelUseCase;
  }

  public static void injectInitConfigurationsUseCase(InitAppConfigInitializer instance,
      InitConfigurationsUseCase initConfigurationsUseCase) {
    // Overwrites any earlier value, so calling injectMembers again replaces both fields.
    instance.initConfigurationsUseCase = initConfigurationsUseCase;
  }
}
