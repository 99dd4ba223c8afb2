/*
 * Supplies a LogoutBehaviour.Async built by LogoutModule.bindReactivationVoucherRepository from a
 * ReactivationVoucherRepository, which is resolved through a provider when get() runs.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindReactivationVoucherRepositoryFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  /**
   * Holding a provider means that constructing this factory performs no repository lookup.
   */
  private final Provider<ReactivationVoucherRepository> reactivationVoucherRepositoryProvider;

  public LogoutModule_BindReactivationVoucherRepositoryFactory(LogoutModule module,
      Provider<ReactivationVoucherRepository> reactivationVoucherRepositoryProvider) {
    this.module = module;
    this.reactivationVoucherRepositoryProvider = reactivationVoucherRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Async get() {
    return bindReactivationVoucherRepository(module, reactivationVoucherRepositoryProvider.get());
  }

  /**
   * Static form: given a module and a repository, it returns the module's binding and throws
   * NullPointerException if that binding is null, so callers never see null.
   */
  public static LogoutBehaviour.Async bindReactivationVoucherRepository(LogoutModule module,
      ReactivationVoucherRepository reactivationVoucherRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindReactivationVoucherRepository(reactivationVoucherRepository));
  }
}
