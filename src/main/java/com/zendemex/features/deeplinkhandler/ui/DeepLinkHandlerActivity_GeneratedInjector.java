/*
 * Declares one method by which a component fills in a DeepLinkHandlerActivity's injected members.
 */
package com.zendemex.features.deeplinkhandler.ui;

public interface DeepLinkHandlerActivity_GeneratedInjector {
  void injectDeepLinkHandlerActivity(DeepLinkHandlerActivity activity);
}
