/*
 * Dagger factory for a LogoutBehaviour.Async made from a SeasonalMenusRepository by
 * LogoutModule.bindSeasonalMenus, with the result null-checked.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.seasonal.SeasonalMenusRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindSeasonalMenusFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  /**
   * Stored as a provider so the repository is fetched only when get() runs, and again on each
   * call.
   */
  private final Provider<SeasonalMenusRepository> seasonalMenusRepositoryProvider;

  public LogoutModule_BindSeasonalMenusFactory(LogoutModule module,
      Provider<SeasonalMenusRepository> seasonalMenusRepositoryProvider) {
    this.module = module;
    this.seasonalMenusRepositoryProvider = seasonalMenusRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Async get() {
    return bindSeasonalMenus(module, seasonalMenusRepositoryProvider.get());
  }

  /**
   * Static entry point usable without a factory instance; it throws NullPointerException if the
   * module returns null.
   */
  public static LogoutBehaviour.Async bindSeasonalMenus(LogoutModule module,
      SeasonalMenusRepository seasonalMenusRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindSeasonalMenus(seasonalMenusRepository));
  }
}
