/*
 * Sets a SubscriptionReactivationFragment's presenter field directly, so injection can fill a
 * fragment that already exists.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation;

public final class SubscriptionReactivationFragment_MembersInjector {
  public static void injectPresenter(SubscriptionReactivationFragment instance,
      SubscriptionReactivationPresenter presenter) {
    instance.presenter = presenter;
  }
}
