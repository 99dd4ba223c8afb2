package com.zendemex.androidapp.initializer;

import com.zendemex.domain.init.InitConfigurationsUseCase;
import com.zendemex.domain.init.MigrateCountryModelUseCase;

import dagger.MembersInjector;

/**
 * Sets the two use cases the initializer needs; each field stays null until its own method runs.
 */
public final class InitAppConfigInitializer_MembersInjector implements MembersInjector<InitAppConfigInitializer> {
  /**
   * Stores the country model migration use case.
   */
  public static void injectMigrateCountryModelUseCase(InitAppConfigInitializer instance,
      MigrateCountryModelUseCase migrateCountryModelUseCase) {
    instance.migrateCountryModelUseCase = migrateCountryModelUseCase;
  }

  /**
   * Stores the configuration initialization use case.
   */
  public static void injectInitConfigurationsUseCase(InitAppConfigInitializer instance,
      InitConfigurationsUseCase initConfigurationsUseCase) {
    instance.initConfigurationsUseCase = initConfigurationsUseCase;
  }
}
