package com.zendemex.androidapp.ui.flows.main.notifications;

/**
 * Callback for interacting with the Offers tab.
 */
public interface OffersBadgeCallback {

  /**
   * Shows the offers tab badge.
   */
  void showOffersTabBadge();

  /**
   * Hides the offers tab badge.
   */
  void hideOffersTabBadge();
}
