/*
 * Dagger factory that turns a PriceRepository into a LogoutBehaviour.Async with
 * LogoutModule.bindPrice.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.price.repository.PriceRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindPriceFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<PriceRepository> priceRepositoryProvider;

  public LogoutModule_BindPriceFactory(LogoutModule module,
      Provider<PriceRepository> priceRepositoryProvider) {
    this.module = module;
    this.priceRepositoryProvider = priceRepositoryProvider;
  }

  /**
   * The provider runs first; bindPrice is called only if the provider returns normally.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindPrice(module, priceRepositoryProvider.get());
  }

  /**
   * Enforces a non-null binding with checkNotNullFromProvides, which throws NullPointerException
   * on null, and can be called without a factory instance.
   */
  public static LogoutBehaviour.Async bindPrice(LogoutModule module,
      PriceRepository priceRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindPrice(priceRepository));
  }
}
