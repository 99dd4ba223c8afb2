/*
 * No-argument callback that calls MyMenuFragment.onConfirmedDiscardSelection on the held fragment
 * each time.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class ConfirmedDiscardSelection(
    private val fragment: MyMenuFragment,
) : () -> Unit {
    override fun invoke() {
        this.fragment.onConfirmedDiscardSelection()
    }
}
