/*
 * Forwards the SoldOutConfirmationDialogRoute action to confirm into the fragment's
 * openSoldOutDialog unchanged; the fragment is held for this callback's lifetime.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute

internal class EditableOrderSummaryOpenSoldOutDialog(
    private val fragment: MyMenuFragment
) : (SoldOutConfirmationDialogRoute.ActionToConfirm) -> Unit {
    override fun invoke(p1: SoldOutConfirmationDialogRoute.ActionToConfirm) {
        fragment.openSoldOutDialog(p1)
    }
}
