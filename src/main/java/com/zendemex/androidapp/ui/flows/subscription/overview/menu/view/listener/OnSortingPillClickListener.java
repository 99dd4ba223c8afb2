/*
 * Receives taps on the sorting pill, and the callback carries no data.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener;

public interface OnSortingPillClickListener {

  void onSortingPillClicked();
}
