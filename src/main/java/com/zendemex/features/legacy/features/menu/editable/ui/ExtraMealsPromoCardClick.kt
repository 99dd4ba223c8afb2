/*
 * No-argument callback that forwards each invocation to MyMenuPresenter.onExtraMealsPromoCardClick
 * unchanged.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class ExtraMealsPromoCardClick(
    private val presenter: MyMenuPresenter,
) : () -> Unit {
    override fun invoke() {
        this.presenter.onExtraMealsPromoCardClick()
    }
}
