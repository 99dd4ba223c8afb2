/*
 * Assigns the cancellation funnel activity's presenter and string provider fields through two
 * static methods. Each is a direct write that replaces any earlier value.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation;

import com.zendemex.i18n.StringProvider;

public final class CancellationFunnelActivity_MembersInjector {
  public static void injectPresenter(CancellationFunnelActivity instance,
      CancellationFunnelPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringProvider(CancellationFunnelActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
