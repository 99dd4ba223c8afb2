/*
 * Callback that receives the week id of a delivery when it is shown.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries;

public interface MyDeliveriesToMyMenuListener {
    void onDeliveryShown(String weekId);
}
