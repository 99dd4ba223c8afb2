/*
 * Provides a LogoutBehaviour.Async by passing the VoucherRepository from a provider to
 * LogoutModule.bindVoucherRepository.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.voucher.repository.VoucherRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindVoucherRepositoryFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public LogoutModule_BindVoucherRepositoryFactory(LogoutModule module,
      Provider<VoucherRepository> voucherRepositoryProvider) {
    this.module = module;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  /**
   * No caching: each invocation resolves the repository again and calls the module again.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindVoucherRepository(module, voucherRepositoryProvider.get());
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static LogoutBehaviour.Async bindVoucherRepository(LogoutModule module,
      VoucherRepository voucherRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindVoucherRepository(voucherRepository));
  }
}
