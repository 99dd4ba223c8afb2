/*
 * Receives an add tap from the footer together with the chosen quantity.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener;

public interface OnAddMealAndModularityFooterListener {

	void onAddClick(final int quantity);
}
