/*
 * Assigns the web fragment's presenter and deep-link intent factory straight into its fields, one
 * static method per field, so those fields need package-level access.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview;

import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory;

public final class ReactivationWebFragment_MembersInjector {
  public static void injectPresenter(ReactivationWebFragment instance,
      ReactivationWebPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeepLinksIntentFactory(ReactivationWebFragment instance,
      DeepLinksIntentFactory deepLinksIntentFactory) {
    instance.deepLinksIntentFactory = deepLinksIntentFactory;
  }
}
