/*
 * Produces a BasePath<DeepLinkResult> from the provideHellosharePath method of
 * HelloFriendsDeepLinkModule, fed with a DeeplinkIntentFactory. The module and the factory's
 * provider are fixed at construction. Every get resolves the provider afresh and delegates to the
 * static provideHellosharePath, which is also usable directly by code that already holds both
 * objects.
 */
package com.zendemex.features.hellofriends.di;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.deeplink.domain.model.DeepLinkResult;
import com.zendemex.deeplink.path.BasePath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsDeepLinkModule_ProvideHellosharePathFactory implements Factory<BasePath<DeepLinkResult>> {
  private final HelloFriendsDeepLinkModule module;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  public HelloFriendsDeepLinkModule_ProvideHellosharePathFactory(
      HelloFriendsDeepLinkModule module,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider) {
    this.module = module;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
  }

  @Override
  public BasePath<DeepLinkResult> get() {
    return provideHellosharePath(module, deeplinkIntentFactoryProvider.get());
  }

  public static HelloFriendsDeepLinkModule_ProvideHellosharePathFactory create(
      HelloFriendsDeepLinkModule module,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider) {
    return new HelloFriendsDeepLinkModule_ProvideHellosharePathFactory(module, deeplinkIntentFactoryProvider);
  }

  public static BasePath<DeepLinkResult> provideHellosharePath(
      HelloFriendsDeepLinkModule instance, DeeplinkIntentFactory deeplinkIntentFactory) {
    // If the module's method returns null, checkNotNullFromProvides raises a NullPointerException
    // here instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideHellosharePath(deeplinkIntentFactory));
  }
}
