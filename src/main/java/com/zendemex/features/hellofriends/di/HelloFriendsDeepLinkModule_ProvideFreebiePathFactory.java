/*
 * Supplies a BasePath<DeepLinkResult> by passing a DeeplinkIntentFactory to the provideFreebiePath
 * method of HelloFriendsDeepLinkModule. The factory keeps the module and a provider. Each get call
 * fetches a DeeplinkIntentFactory from that provider and routes it through the static
 * provideFreebiePath, which can also be called directly with objects already in hand.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.deeplink.domain.model.DeepLinkResult;
import com.zendemex.deeplink.path.BasePath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsDeepLinkModule_ProvideFreebiePathFactory implements Factory<BasePath<DeepLinkResult>> {
  private final HelloFriendsDeepLinkModule module;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  public HelloFriendsDeepLinkModule_ProvideFreebiePathFactory(
      HelloFriendsDeepLinkModule module,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider) {
    this.module = module;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
  }

  @Override
  public BasePath<DeepLinkResult> get() {
    return provideFreebiePath(module, deeplinkIntentFactoryProvider.get());
  }

  public static HelloFriendsDeepLinkModule_ProvideFreebiePathFactory create(
      HelloFriendsDeepLinkModule module,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider) {
    return new HelloFriendsDeepLinkModule_ProvideFreebiePathFactory(module, deeplinkIntentFactoryProvider);
  }

  public static BasePath<DeepLinkResult> provideFreebiePath(HelloFriendsDeepLinkModule instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // path never hands a null BasePath to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFreebiePath(deeplinkIntentFactory));
  }
}
