/*
 * Receives the two actions on the extra-meals promo card: tap and close.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener;

public interface ExtraMealsPromoCardClickListener {
	void onExtraMealsPromoCardClick();
	void onCloseExtraMealsPromoCardClick();
}
