/*
 * No-argument callback whose invoke simply calls MyMenuPresenter.onUnskip once.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class ViewCreatedUnskip(
    private val presenter: MyMenuPresenter,
) : () -> Unit {
    override fun invoke() {
        this.presenter.onUnskip()
    }
}
