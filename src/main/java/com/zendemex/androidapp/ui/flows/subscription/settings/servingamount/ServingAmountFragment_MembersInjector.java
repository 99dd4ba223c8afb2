/*
 * Writes the serving amount fragment's presenter and string provider directly into its fields, and
 * each call replaces the current value, null included.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount;

import com.zendemex.i18n.StringProvider;

public final class ServingAmountFragment_MembersInjector {
  public static void injectPresenter(ServingAmountFragment instance,
      ServingAmountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringProvider(ServingAmountFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
