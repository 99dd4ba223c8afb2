/*
 * Sets the activity's presenter field directly, so an injector can supply it after the activity
 * has been created.
 */
package com.zendemex.androidapp.ui.flows.subscription;

public final class SubscriptionActivity_MembersInjector {
  public static void injectPresenter(SubscriptionActivity instance,
      SubscriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
