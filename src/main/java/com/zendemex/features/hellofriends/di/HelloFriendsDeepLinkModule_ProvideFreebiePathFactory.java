package com.zendemex.features.hellofriends.di;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.deeplink.domain.model.DeepLinkResult;
import com.zendemex.deeplink.path.BasePath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelloFriendsDeepLinkModule_ProvideFreebiePathFactory implements Factory<BasePath<DeepLinkResult>> {
  /**
   * Delegates to the module, then fails with a NullPointerException if the module returns null,
   * since provides methods may not yield null.
   */
  public static BasePath<DeepLinkResult> provideFreebiePath(HelloFriendsDeepLinkModule instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreebiePath(deeplinkIntentFactory));
  }
}
