/*
 * A no-argument function whose invoke does nothing and returns Unit.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

private object UpdateTopUpBannerDismissedFlagAction : Function0<Unit> {
    override fun invoke() {
        return Unit
    }
}
