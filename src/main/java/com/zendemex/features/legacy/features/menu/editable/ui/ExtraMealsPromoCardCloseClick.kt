/*
 * No-argument callback that forwards each invocation to
 * MyMenuPresenter.onExtraMealsPromoCardCloseClick with no added logic.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class ExtraMealsPromoCardCloseClick(
    private val presenter: MyMenuPresenter,
) : () -> Unit {
    override fun invoke() {
        this.presenter.onExtraMealsPromoCardCloseClick()
    }
}
