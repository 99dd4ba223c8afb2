/*
 * A no-argument callback that performs no work and yields Unit whenever it is invoked.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private object MyDeliveriesPresenterOnEarlyCheckInBottomSheetClose1 : () -> Unit {
    override fun invoke() = Unit
}
