package com.zendemex.androidapp.ui.flows.main.notifications;

/**
 * Callback for when a navigation tab gets selected.
 */
public interface NavigationTabSelectedCallback {

  /**
   * Invoked when the page is selected.
   */
  void onPageSelected();
}
