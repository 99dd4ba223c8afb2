/*
 * No-argument callback that calls MyMenuFragment.onConfirmedDiscardSelection on the stored
 * fragment each time.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class DiscardConfirmationConfirm(
    private val fragment: MyMenuFragment,
) : () -> Unit {
    override fun invoke() {
        this.fragment.onConfirmedDiscardSelection()
    }
}
