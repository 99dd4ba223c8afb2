package com.zendemex.androidapp.ui.flows.main.notifications;

/**
 * Callback for toggling the message tab badge.
 */
public interface MessagesBadgeCallback {

  /**
   * Updates visibility of the message navigation tab badge.
   */
  void showNavigationBadgeForMessagesTriggered(boolean showBadge);
}
