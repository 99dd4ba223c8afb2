/*
 * Writes the presenter and StringProvider directly into the fields of
 * SubscriptionSettingsActivity, so those fields must be visible within this package.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.i18n.StringProvider;

public final class SubscriptionSettingsActivity_MembersInjector {
  public static void injectPresenter(SubscriptionSettingsActivity instance,
      SubscriptionSettingsPresenter presenter) {
    // Overwrites any presenter already set.
    instance.presenter = presenter;
  }

  public static void injectStringProvider(SubscriptionSettingsActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
