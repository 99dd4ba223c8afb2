/*
 * A no-argument callback whose invoke does nothing and simply returns Unit.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private object MyDeliveriesPresenterOnDeliveryCheckInBottomSheetEarlyCheckInCtaClick1 : () -> Unit {
    override fun invoke() {
    }
}
