/*
 * Writes the presenter and string provider into a CancellationFragment through two independent
 * static methods. Each is a plain field assignment with no check on the value.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment;

import com.zendemex.i18n.StringProvider;

public final class CancellationFragment_MembersInjector {
  public static void injectPresenter(CancellationFragment instance,
      CancellationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringProvider(CancellationFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
