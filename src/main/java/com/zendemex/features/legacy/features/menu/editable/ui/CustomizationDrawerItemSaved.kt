/*
 * No-argument callback that forwards every invocation to MyMenuPresenter.onItemSaved without extra
 * logic.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class CustomizationDrawerItemSaved(
    private val presenter: MyMenuPresenter,
) : () -> Unit {
    override fun invoke() {
        this.presenter.onItemSaved()
    }
}
