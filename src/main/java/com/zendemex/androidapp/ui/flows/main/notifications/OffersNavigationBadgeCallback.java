package com.zendemex.androidapp.ui.flows.main.notifications;

/**
 * Callback for toggling the Offers navigation badge.
 */
public interface OffersNavigationBadgeCallback {

  /**
   * Updates visibility of the offers navigation tab badge.
   */
  void showNavigationBadgeForOffersTriggered(boolean showBadge);
}
