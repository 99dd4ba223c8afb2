/*
 * A zero-argument callback that reports a promo card click to the presenter's
 * onExtraMealsPromoCardClick.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal class ExtraMealsPromoCardClick(private val presenter: MyMenuPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onExtraMealsPromoCardClick()
    }
}
