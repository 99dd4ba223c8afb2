/*
 * Sets the reactivation activity's presenter, toggle and configuration repository by direct field
 * assignment, one static method per field, so those fields must be reachable from this package.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

public final class SubscriptionReactivationActivity_MembersInjector {
  /**
   * Stores the argument exactly as given, null included, and replaces any value the field already
   * held.
   */
  public static void injectPresenter(SubscriptionReactivationActivity instance,
      SubscriptionReactivationNavigationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUniversalToggle(SubscriptionReactivationActivity instance,
      UniversalToggle universalToggle) {
    instance.universalToggle = universalToggle;
  }

  public static void injectConfigurationRepository(SubscriptionReactivationActivity instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
