package com.zendemex.features.legacy.features.deeplink.di;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.deeplink.domain.model.DeepLinkResult;
import com.zendemex.deeplink.path.BasePath;
import com.zendemex.features.legacy.features.deeplink.domain.path.VoucherProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

/**
 * Dagger factory for the set of deep link paths built from the intent factory and voucher
 * processor.
 */
public final class DeeplinksModule_ProvidePathsFactory implements Factory<Set<BasePath<DeepLinkResult>>> {
    public static Set<BasePath<DeepLinkResult>> providePaths(DeeplinksModule deeplinksModule, DeeplinkIntentFactory deeplinkIntentFactory, VoucherProcessor voucherProcessor) {
        // A null set from the module throws here, so consumers can rely on a non-null set.
        return Preconditions.checkNotNullFromProvides(deeplinksModule.providePaths(deeplinkIntentFactory, voucherProcessor));
    }
}
