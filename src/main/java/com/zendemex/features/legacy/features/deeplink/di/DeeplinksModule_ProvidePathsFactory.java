/*
 * Dagger factory for the set of deep-link paths, each a BasePath yielding DeepLinkResult. get
 * fetches the module, a DeeplinkIntentFactory and a VoucherProcessor from their providers. It
 * passes them to the static providePaths, which delegates to DeeplinksModule.providePaths and
 * rejects a null set. Nothing is cached here, so each get calls the module again.
 */
package com.zendemex.features.legacy.features.deeplink.di;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.deeplink.domain.model.DeepLinkResult;
import com.zendemex.deeplink.path.BasePath;
import com.zendemex.features.legacy.features.deeplink.domain.path.VoucherProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

public final class DeeplinksModule_ProvidePathsFactory implements Factory<Set<BasePath<DeepLinkResult>>> {
  private final Provider<DeeplinksModule> deeplinksModuleProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  private final Provider<VoucherProcessor> voucherProcessorProvider;

  public DeeplinksModule_ProvidePathsFactory(Provider<DeeplinksModule> deeplinksModuleProvider, Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider, Provider<VoucherProcessor> voucherProcessorProvider) {
    this.deeplinksModuleProvider = deeplinksModuleProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
    this.voucherProcessorProvider = voucherProcessorProvider;
  }

  @Override
  public Set<BasePath<DeepLinkResult>> get() {
    return providePaths(deeplinksModuleProvider.get(), deeplinkIntentFactoryProvider.get(), voucherProcessorProvider.get());
  }

  public static DeeplinksModule_ProvidePathsFactory create(Provider<DeeplinksModule> deeplinksModuleProvider, Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider, Provider<VoucherProcessor> voucherProcessorProvider) {
    return new DeeplinksModule_ProvidePathsFactory(deeplinksModuleProvider, deeplinkIntentFactoryProvider, voucherProcessorProvider);
  }

    /**
     * Only null is rejected; an empty set from the module passes the check and is returned as it
     * is.
     */
    public static Set<BasePath<DeepLinkResult>> providePaths(DeeplinksModule deeplinksModule, DeeplinkIntentFactory deeplinkIntentFactory, VoucherProcessor voucherProcessor) {
        return Preconditions.checkNotNullFromProvides(deeplinksModule.providePaths(deeplinkIntentFactory, voucherProcessor));
    }
}
