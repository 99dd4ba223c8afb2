/*
 * Supplies one shared no-argument callback whose empty body does nothing when invoked.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

internal object CloseDelayedDeliveryBannerAction :
    Function0<Unit> by ({})
