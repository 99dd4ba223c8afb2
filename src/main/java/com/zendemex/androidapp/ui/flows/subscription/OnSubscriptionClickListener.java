/*
 * Callback contract for subscription clicks: one method receives the clicked SubscriptionUiModel,
 * the other a country string for the reactivate button.
 */
package com.zendemex.androidapp.ui.flows.subscription;

import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.SubscriptionUiModel;

public interface OnSubscriptionClickListener {
  void onSubscriptionClick(SubscriptionUiModel subscription);

  void onReactivateButtonClick(String country);
}
