/*
 * Produces a LogoutBehaviour.Async from a SeasonalVoucherRepository using
 * LogoutModule.bindSeasonalVoucher, and fetches the repository only at get() time.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.seasonal.SeasonalVoucherRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindSeasonalVoucherFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<SeasonalVoucherRepository> seasonalVoucherRepositoryProvider;

  public LogoutModule_BindSeasonalVoucherFactory(LogoutModule module,
      Provider<SeasonalVoucherRepository> seasonalVoucherRepositoryProvider) {
    this.module = module;
    this.seasonalVoucherRepositoryProvider = seasonalVoucherRepositoryProvider;
  }

  /**
   * Every call repeats the provider lookup and the module call; any reuse of instances depends on
   * the provider, not on this class.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindSeasonalVoucher(module, seasonalVoucherRepositoryProvider.get());
  }

  /**
   * A null result from bindSeasonalVoucher throws NullPointerException.
   */
  public static LogoutBehaviour.Async bindSeasonalVoucher(LogoutModule module,
      SeasonalVoucherRepository seasonalVoucherRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindSeasonalVoucher(seasonalVoucherRepository));
  }
}
