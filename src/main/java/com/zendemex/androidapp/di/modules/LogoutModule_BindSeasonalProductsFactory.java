/*
 * Supplies a LogoutBehaviour.Async: get() takes a SeasonalProductsRepository from its provider and
 * hands it to LogoutModule.bindSeasonalProducts.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.seasonal.SeasonalProductsRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindSeasonalProductsFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<SeasonalProductsRepository> seasonalProductsRepositoryProvider;

  public LogoutModule_BindSeasonalProductsFactory(LogoutModule module,
      Provider<SeasonalProductsRepository> seasonalProductsRepositoryProvider) {
    this.module = module;
    this.seasonalProductsRepositoryProvider = seasonalProductsRepositoryProvider;
  }

  /**
   * The order matters for failures: a provider exception aborts the call before
   * bindSeasonalProducts runs.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindSeasonalProducts(module, seasonalProductsRepositoryProvider.get());
  }

  /**
   * checkNotNullFromProvides converts a null binding into a NullPointerException, so the returned
   * value is never null.
   */
  public static LogoutBehaviour.Async bindSeasonalProducts(LogoutModule module,
      SeasonalProductsRepository seasonalProductsRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindSeasonalProducts(seasonalProductsRepository));
  }
}
