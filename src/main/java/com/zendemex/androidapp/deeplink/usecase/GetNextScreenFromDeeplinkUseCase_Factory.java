/*
 * Creates GetNextScreenFromDeeplinkUseCase from three dependencies: a UserManager, a
 * DeepLinksIntentFactory and a parser producing DeepLinkResult values. create keeps one provider
 * per dependency. get reads all three in that order and passes them to newInstance, which invokes
 * the use case constructor. Providers are read only inside get, so building the factory constructs
 * none of the dependencies.
 */
package com.zendemex.androidapp.deeplink.usecase;

import com.zendemex.androidapp.deeplink.DeepLinkResult;
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory;
import com.zendemex.deeplink.DeepLinkParser;
import com.zendemex.domain.customer.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetNextScreenFromDeeplinkUseCase_Factory implements Factory<GetNextScreenFromDeeplinkUseCase> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider;

  // The parser is bound by its full generic type, so the graph must supply
  // DeepLinkParser<DeepLinkResult>. A parser for another result type will not match.
  private final Provider<DeepLinkParser<DeepLinkResult>> parserProvider;

  public GetNextScreenFromDeeplinkUseCase_Factory(Provider<UserManager> userManagerProvider,
      Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider,
      Provider<DeepLinkParser<DeepLinkResult>> parserProvider) {
    this.userManagerProvider = userManagerProvider;
    this.deepLinksIntentFactoryProvider = deepLinksIntentFactoryProvider;
    this.parserProvider = parserProvider;
  }

  // Every call yields a new use case; no instance is remembered between calls.
  @Override
  public GetNextScreenFromDeeplinkUseCase get() {
    return newInstance(userManagerProvider.get(), deepLinksIntentFactoryProvider.get(), parserProvider.get());
  }

  public static GetNextScreenFromDeeplinkUseCase_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider,
      Provider<DeepLinkParser<DeepLinkResult>> parserProvider) {
    return new GetNextScreenFromDeeplinkUseCase_Factory(userManagerProvider, deepLinksIntentFactoryProvider, parserProvider);
  }

  public static GetNextScreenFromDeeplinkUseCase newInstance(UserManager userManager,
      DeepLinksIntentFactory deepLinksIntentFactory, DeepLinkParser<DeepLinkResult> parser) {
    return new GetNextScreenFromDeeplinkUseCase(userManager, deepLinksIntentFactory, parser);
  }
}
