/*
 * Builds a DeepLinkParser of DeepLinkResult values for Dagger. The factory holds the
 * DeeplinksModule instance plus five providers: Context, UserManager, DeeplinkIntentFactory,
 * AdditionalVoucherRepository and VoucherProcessor. On each get it draws one value from every
 * provider and passes them, in that order, to the module's provideDeepLinkParser. The result is
 * then null-checked before it is returned.
 */
package com.zendemex.features.legacy.features.deeplink.di;

import android.content.Context;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.deeplink.domain.model.DeepLinkResult;
import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository;
import com.zendemex.features.legacy.features.deeplink.domain.path.VoucherProcessor;
import com.zendemex.deeplink.DeepLinkParser;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinksModule_ProvideDeepLinkParserFactory implements Provider<DeepLinkParser<DeepLinkResult>> {
  private final DeeplinksModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  private final Provider<AdditionalVoucherRepository> additionalVoucherRepositoryProvider;

  private final Provider<VoucherProcessor> voucherProcessorProvider;

  public DeeplinksModule_ProvideDeepLinkParserFactory(DeeplinksModule module,
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider,
      Provider<AdditionalVoucherRepository> additionalVoucherRepositoryProvider,
      Provider<VoucherProcessor> voucherProcessorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
    this.additionalVoucherRepositoryProvider = additionalVoucherRepositoryProvider;
    this.voucherProcessorProvider = voucherProcessorProvider;
  }

  @Override
  public DeepLinkParser<DeepLinkResult> get() {
    // All five providers are queried on every call, from left to right. An exception from any one
    // of them stops the parser from being built.
    return provideDeepLinkParser(module, contextProvider.get(), userManagerProvider.get(), deeplinkIntentFactoryProvider.get(), additionalVoucherRepositoryProvider.get(), voucherProcessorProvider.get());
  }

  public static DeepLinkParser<DeepLinkResult> provideDeepLinkParser(DeeplinksModule instance,
      Context context, UserManager userManager, DeeplinkIntentFactory deeplinkIntentFactory,
      AdditionalVoucherRepository additionalVoucherRepository,
      VoucherProcessor voucherProcessor) {
    // The static form takes already-resolved dependencies, so the parser can be built without
    // provider wrappers. A null return from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkParser(context, userManager, deeplinkIntentFactory, additionalVoucherRepository, voucherProcessor));
  }
}
