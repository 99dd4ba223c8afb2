/*
 * Builds a VoucherProcessor from two dependencies: get() resolves a VoucherRepository and an
 * HfWorkManager from their providers and passes both to the module's provideVoucherProcessor,
 * rejecting a null result.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.deeplink.route.VoucherProcessor;
import com.zendemex.androidapp.network.HfWorkManager;
import com.zendemex.domain.voucher.repository.VoucherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideVoucherProcessorFactory implements Factory<VoucherProcessor> {
  private final ApplicationModule module;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<HfWorkManager> hfWorkManagerProvider;

  /**
   * Stores the module and both providers without resolving them, so no dependency is created until
   * get() runs.
   */
  public ApplicationModule_ProvideVoucherProcessorFactory(ApplicationModule module,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<HfWorkManager> hfWorkManagerProvider) {
    this.module = module;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.hfWorkManagerProvider = hfWorkManagerProvider;
  }

  @Override
  public VoucherProcessor get() {
    // Java evaluates arguments left to right, so the repository is resolved before HfWorkManager;
    // an exception from either provider stops construction.
    return provideVoucherProcessor(module, voucherRepositoryProvider.get(), hfWorkManagerProvider.get());
  }

  public static ApplicationModule_ProvideVoucherProcessorFactory create(ApplicationModule module,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<HfWorkManager> hfWorkManagerProvider) {
    return new ApplicationModule_ProvideVoucherProcessorFactory(module, voucherRepositoryProvider, hfWorkManagerProvider);
  }

  /**
   * Static entry for callers holding both dependencies; a null from the module raises
   * NullPointerException through checkNotNullFromProvides.
   */
  public static VoucherProcessor provideVoucherProcessor(ApplicationModule instance,
      VoucherRepository voucherRepository, HfWorkManager hfWorkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherProcessor(voucherRepository, hfWorkManager));
  }
}
