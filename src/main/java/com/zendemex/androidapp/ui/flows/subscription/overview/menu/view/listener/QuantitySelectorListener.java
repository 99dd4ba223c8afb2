/*
 * Reports quantity changes, passing a quantity with each increase or decrease.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener;

public interface QuantitySelectorListener {

	void onQuantityIncreased(final int quantity);

	void onQuantityDecreased(final int quantity);
}
