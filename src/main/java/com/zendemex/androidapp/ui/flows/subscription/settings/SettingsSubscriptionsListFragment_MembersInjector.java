/*
 * Assigns the presenter and StringProvider straight into the fragment's fields, so those fields
 * cannot be private.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.i18n.StringProvider;

public final class SettingsSubscriptionsListFragment_MembersInjector {
  public static void injectPresenter(SettingsSubscriptionsListFragment instance,
      SettingsSubscriptionsListPresenter presenter) {
    // The two injections are independent and can run in either order.
    instance.presenter = presenter;
  }

  public static void injectStringProvider(SettingsSubscriptionsListFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
