/*
 * Supplies a DeepLinkActionsHandler by calling provideDeepLinkActionsHandler on the stored
 * DeepLinkParserModule; it takes no other dependencies.
 */
package com.zendemex.deeplink.di;

import com.zendemex.deeplink.listener.DeepLinkActionsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkParserModule_ProvideDeepLinkActionsHandlerFactory implements Factory<DeepLinkActionsHandler> {
  private final DeepLinkParserModule module;

  public DeepLinkParserModule_ProvideDeepLinkActionsHandlerFactory(DeepLinkParserModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkActionsHandler get() {
    // The module call runs on every get and nothing is kept, so each call receives whatever the
    // module returns at that moment.
    return provideDeepLinkActionsHandler(module);
  }

  public static DeepLinkParserModule_ProvideDeepLinkActionsHandlerFactory create(DeepLinkParserModule module) {
    return new DeepLinkParserModule_ProvideDeepLinkActionsHandlerFactory(module);
  }

  public static DeepLinkActionsHandler provideDeepLinkActionsHandler(DeepLinkParserModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkActionsHandler());
  }
}
