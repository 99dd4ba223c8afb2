/*
 * Supplies a LogoutBehaviour.Async by passing an AdditionalVoucherRepository from its provider to
 * LogoutModule.bindAdditionalVoucheerRepository on the stored module. get() and the static helper
 * follow one path, and the helper turns a null module result into an exception.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the logout binding that exposes the additional voucher repository as a
 * LogoutBehaviour.Async; only the static helper is present here.
 */
public final class LogoutModule_BindAdditionalVoucheerRepositoryFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<AdditionalVoucherRepository> additionalVoucherRepositoryProvider;

  public LogoutModule_BindAdditionalVoucheerRepositoryFactory(LogoutModule module,
      Provider<AdditionalVoucherRepository> additionalVoucherRepositoryProvider) {
    this.module = module;
    this.additionalVoucherRepositoryProvider = additionalVoucherRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Async get() {
    // The repository is fetched from its provider on every call. This factory keeps no result, so
    // any reuse comes from the provider passed in.
    return bindAdditionalVoucheerRepository(module, additionalVoucherRepositoryProvider.get());
  }

  public static LogoutModule_BindAdditionalVoucheerRepositoryFactory create(LogoutModule module,
      Provider<AdditionalVoucherRepository> additionalVoucherRepositoryProvider) {
    return new LogoutModule_BindAdditionalVoucheerRepositoryFactory(module, additionalVoucherRepositoryProvider);
  }

  public static LogoutBehaviour.Async bindAdditionalVoucheerRepository(LogoutModule instance,
      AdditionalVoucherRepository additionalVoucherRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never gets a null behaviour.
    return Preconditions.checkNotNullFromProvides(instance.bindAdditionalVoucheerRepository(additionalVoucherRepository));
  }
}
