package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery;

/**
 * Callback for the no-delivery screen to ask for the coming week's view.
 */
public interface NoDeliveryContract$MyDeliveriesListener {
  void onSeeComingWeekClick();
}
