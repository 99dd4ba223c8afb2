/*
 * Two screen choices: the subscriptions list or native subscription details.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

public enum ScreenToShow {
  SUBSCRIPTIONS_LIST,
  SUBSCRIPTION_DETAILS_NATIVE,
}
