package com.zendemex.androidapp.ui.flows.main.notifications;

/**
 * Callback triggered when a fragment shows.
 */
public interface ParentFragmentShownCallback {
  /**
   * Called when the parent fragment is shown.
   */
  void onShowTriggered();
}
