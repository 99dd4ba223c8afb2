/*
 * No-argument callback whose invoke simply calls MyMenuPresenter.denyLegalAge once.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class DenyLegalAge(
    private val presenter: MyMenuPresenter,
) : () -> Unit {
    override fun invoke() {
        this.presenter.denyLegalAge()
    }
}
