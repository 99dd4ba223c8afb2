package com.zendemex.features.hellofriends.di;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.deeplink.domain.model.DeepLinkResult;
import com.zendemex.deeplink.path.BasePath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelloFriendsDeepLinkModule_ProvideHellosharePathFactory implements Factory<BasePath<DeepLinkResult>> {
  /**
   * Builds the HelloShare deep link path through the module; a null result from the module throws
   * instead of entering the graph.
   */
  public static BasePath<DeepLinkResult> provideHellosharePath(
      HelloFriendsDeepLinkModule instance, DeeplinkIntentFactory deeplinkIntentFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideHellosharePath(deeplinkIntentFactory));
  }
}
