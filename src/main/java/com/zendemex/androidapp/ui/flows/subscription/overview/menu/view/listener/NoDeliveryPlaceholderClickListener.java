/*
 * Receives the tap on the call-to-action of the no-delivery placeholder.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener;

public interface NoDeliveryPlaceholderClickListener {

	void onNoDeliveryCtaClick();
}
