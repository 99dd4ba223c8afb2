/*
 * Zero-argument callback forwarding a close click to the presenter's
 * onExtraMealsPromoCardCloseClick, with no other work.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal class ExtraMealsPromoCardCloseClick(private val presenter: MyMenuPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onExtraMealsPromoCardCloseClick()
    }
}
