/*
 * No-argument callback that forwards each invocation to
 * MyMenuPresenter.onPreMealSelectionCardClick with no added logic.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class PreMealSelectionCardClick(
    private val presenter: MyMenuPresenter,
) : () -> Unit {
    override fun invoke() {
        this.presenter.onPreMealSelectionCardClick()
    }
}
