/*
 * A callback that takes a Unit result and ignores it, so invoke does nothing.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

private class EarlyCheckInBottomSheetCtaClickHandler : (Unit) -> Unit {
    override fun invoke(result: Unit) {}
}
