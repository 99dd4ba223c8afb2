/*
 * Declares a single method that receives a DeepLinkHandlerActivity instance for injection.
 */
package com.zendemex.features.legacy.features.deeplink.ui;

public interface DeepLinkHandlerActivity_GeneratedInjector {
  void injectDeepLinkHandlerActivity(DeepLinkHandlerActivity deepLinkHandlerActivity);
}
