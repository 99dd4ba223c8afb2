/*
 * Commands the breakdown screen issues: one loads initial data, the others report analytics for
 * view load, reactivate click and drawer close, each tagged with the screen name.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui.model

sealed class ReactivationDiscountBreakdownCommand {
    object LoadInitialData : ReactivationDiscountBreakdownCommand()

    sealed class Analytics(open val screenName: String) : ReactivationDiscountBreakdownCommand() {
        data class OnViewLoaded(override val screenName: String) : Analytics(screenName)

        data class OnReactivateClicked(override val screenName: String) : Analytics(screenName)

        data class OnDrawerClose(override val screenName: String, val voucherCode: String) : Analytics(screenName)
    }
}
