package com.zendemex.features.legacy.features.deeplink.di;

import com.zendemex.domain.voucher.repository.VoucherRepository;
import com.zendemex.features.legacy.features.deeplink.domain.path.VoucherProcessor;
import com.zendemex.system.services.WorkScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the VoucherProcessor built from the voucher repository and work scheduler.
 */
public final class DeeplinksModule_ProvideVoucherProcessorFactory implements Factory<VoucherProcessor> {
    public static VoucherProcessor provideVoucherProcessor(DeeplinksModule deeplinksModule, VoucherRepository voucherRepository, WorkScheduler workScheduler) {
        // A null processor from the module fails immediately here.
        return Preconditions.checkNotNullFromProvides(deeplinksModule.provideVoucherProcessor(voucherRepository, workScheduler));
    }
}
