/*
 * Listener contract with one method that takes and returns nothing, so implementers get no
 * position or data.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

public interface NoDeliveryPlaceholderClickListener {

    void onNoDeliveryCtaClick();

}
