/*
 * A zero-argument callback whose invoke does nothing when called.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

private class EarlyCheckInBottomSheetCloseAction : () -> Unit {
    override fun invoke() {}
}
