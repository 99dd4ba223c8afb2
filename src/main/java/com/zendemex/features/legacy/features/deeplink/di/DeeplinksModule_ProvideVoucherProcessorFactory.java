/*
 * Dagger factory for the VoucherProcessor that DeeplinksModule builds from a VoucherRepository and
 * a WorkScheduler. Every get pulls the module and both dependencies from their providers and hands
 * them to the static provideVoucherProcessor. That method calls the module and converts a null
 * result into a NullPointerException. No result is cached here, so reuse depends on how the graph
 * wraps this factory.
 */
package com.zendemex.features.legacy.features.deeplink.di;

import com.zendemex.domain.voucher.repository.VoucherRepository;
import com.zendemex.features.legacy.features.deeplink.domain.path.VoucherProcessor;
import com.zendemex.system.services.WorkScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinksModule_ProvideVoucherProcessorFactory implements Factory<VoucherProcessor> {
  private final Provider<DeeplinksModule> deeplinksModuleProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  public DeeplinksModule_ProvideVoucherProcessorFactory(Provider<DeeplinksModule> deeplinksModuleProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<WorkScheduler> workSchedulerProvider) {
    this.deeplinksModuleProvider = deeplinksModuleProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public VoucherProcessor get() {
    return provideVoucherProcessor(deeplinksModuleProvider.get(), voucherRepositoryProvider.get(), workSchedulerProvider.get());
  }

  /**
   * create only stores the three providers; none of them is resolved until get is called.
   */
  public static DeeplinksModule_ProvideVoucherProcessorFactory create(Provider<DeeplinksModule> deeplinksModuleProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<WorkScheduler> workSchedulerProvider) {
    return new DeeplinksModule_ProvideVoucherProcessorFactory(deeplinksModuleProvider, voucherRepositoryProvider, workSchedulerProvider);
  }

    /**
     * Callable without a factory instance when the module and both dependencies are already at
     * hand, which is exactly what get does after resolving its providers.
     */
    public static VoucherProcessor provideVoucherProcessor(DeeplinksModule deeplinksModule, VoucherRepository voucherRepository, WorkScheduler workScheduler) {
        return Preconditions.checkNotNullFromProvides(deeplinksModule.provideVoucherProcessor(voucherRepository, workScheduler));
    }
}
