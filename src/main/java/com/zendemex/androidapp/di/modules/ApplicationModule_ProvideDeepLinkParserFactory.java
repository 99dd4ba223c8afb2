/*
 * Assembles the deep-link parser for DeepLinkResult values from five dependencies: context, user
 * manager, intent factory, additional voucher repository and voucher processor. They are handed to
 * ApplicationModule.provideDeepLinkParser. get() resolves all five providers eagerly on every call
 * and builds a fresh parser each time, since this factory keeps no cached instance.
 */
package com.zendemex.androidapp.di.modules;

import android.content.Context;

import com.zendemex.androidapp.deeplink.DeepLinkResult;
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory;
import com.zendemex.androidapp.deeplink.route.VoucherProcessor;
import com.zendemex.deeplink.DeepLinkParser;
import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeepLinkParserFactory implements Factory<DeepLinkParser<DeepLinkResult>> {
  private final ApplicationModule module;

  /**
   * One Provider per parameter of the module method; each is read only inside get(), never in the
   * constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider;

  private final Provider<AdditionalVoucherRepository> additionalVoucherRepositoryProvider;

  private final Provider<VoucherProcessor> voucherProcessorProvider;

  /**
   * Only stores the module and providers. No dependency is resolved until get() is called, so
   * construction order among bindings does not matter here.
   */
  public ApplicationModule_ProvideDeepLinkParserFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider,
      Provider<AdditionalVoucherRepository> additionalVoucherRepositoryProvider,
      Provider<VoucherProcessor> voucherProcessorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.deepLinksIntentFactoryProvider = deepLinksIntentFactoryProvider;
    this.additionalVoucherRepositoryProvider = additionalVoucherRepositoryProvider;
    this.voucherProcessorProvider = voucherProcessorProvider;
  }

  @Override
  public DeepLinkParser<DeepLinkResult> get() {
    // Java evaluates the arguments left to right, so the providers are queried in the listed
    // order, context first and voucher processor last. An exception from any of them stops
    // construction before the module method runs.
    return provideDeepLinkParser(module, contextProvider.get(), userManagerProvider.get(), deepLinksIntentFactoryProvider.get(), additionalVoucherRepositoryProvider.get(), voucherProcessorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used when wiring this binding into a
   * component.
   */
  public static ApplicationModule_ProvideDeepLinkParserFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider,
      Provider<AdditionalVoucherRepository> additionalVoucherRepositoryProvider,
      Provider<VoucherProcessor> voucherProcessorProvider) {
    return new ApplicationModule_ProvideDeepLinkParserFactory(module, contextProvider, userManagerProvider, deepLinksIntentFactoryProvider, additionalVoucherRepositoryProvider, voucherProcessorProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the five dependencies, for
   * example in a test.
   */
  public static DeepLinkParser<DeepLinkResult> provideDeepLinkParser(ApplicationModule instance,
      Context context, UserManager userManager, DeepLinksIntentFactory deepLinksIntentFactory,
      AdditionalVoucherRepository additionalVoucherRepository, VoucherProcessor voucherProcessor) {
    // A null parser from the module fails fast with a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkParser(context, userManager, deepLinksIntentFactory, additionalVoucherRepository, voucherProcessor));
  }
}
