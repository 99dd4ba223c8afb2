/*
 * Creates GetNextScreenFromDeeplinkUseCase instances from three injected dependencies: a
 * UserManager, a DeepLinksIntentFactory and a DeepLinkParser typed to DeepLinkResult. create and
 * the constructor only store the three providers. get() resolves all of them at call time and
 * passes them in constructor order to newInstance. newInstance can also be called directly with
 * ready objects.
 */
package com.zendemex.androidapp.domain.deeplink;

import com.zendemex.androidapp.data.manager.UserManager;
import com.zendemex.androidapp.deeplink.DeepLinkResult;
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory;
import com.zendemex.deeplink.DeepLinkParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextScreenFromDeeplinkUseCase_Factory implements Factory<GetNextScreenFromDeeplinkUseCase> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider;

  /**
   * The type argument is part of the binding key. The graph must therefore offer a
   * DeepLinkParser<DeepLinkResult> specifically, and a parser bound with a different type argument
   * would not satisfy this provider.
   */
  private final Provider<DeepLinkParser<DeepLinkResult>> parserProvider;

  public GetNextScreenFromDeeplinkUseCase_Factory(Provider<UserManager> userManagerProvider,
      Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider,
      Provider<DeepLinkParser<DeepLinkResult>> parserProvider) {
    this.userManagerProvider = userManagerProvider;
    this.deepLinksIntentFactoryProvider = deepLinksIntentFactoryProvider;
    this.parserProvider = parserProvider;
  }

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
