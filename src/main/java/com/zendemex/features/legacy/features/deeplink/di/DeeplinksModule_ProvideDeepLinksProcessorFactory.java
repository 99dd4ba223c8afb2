package com.zendemex.features.legacy.features.deeplink.di;

import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.DeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.HomeDeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.MenuDeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ProfileDeepLinksProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ReactivationProcessor;
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ShopDeepLinksProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory combining the five section processors into one DeepLinksProcessor through the
 * module.
 */
public final class DeeplinksModule_ProvideDeepLinksProcessorFactory implements Factory<DeepLinksProcessor> {
    /**
     * The result is passed through checkNotNullFromProvides, so a null return from the module
     * method fails here instead of at the injection site.
     */
    public static DeepLinksProcessor provideDeepLinksProcessor(DeeplinksModule deeplinksModule, ProfileDeepLinksProcessor profileDeepLinksProcessor, ShopDeepLinksProcessor shopDeepLinksProcessor, HomeDeepLinksProcessor homeDeepLinksProcessor, MenuDeepLinksProcessor menuDeepLinksProcessor, ReactivationProcessor reactivationProcessor) {
        return Preconditions.checkNotNullFromProvides(deeplinksModule.provideDeepLinksProcessor(profileDeepLinksProcessor, shopDeepLinksProcessor, homeDeepLinksProcessor, menuDeepLinksProcessor, reactivationProcessor));
    }
}
