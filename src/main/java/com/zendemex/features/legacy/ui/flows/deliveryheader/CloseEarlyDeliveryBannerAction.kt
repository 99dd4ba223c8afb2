/*
 * Supplies one shared no-argument callback with an empty body, so invoking it has no effect.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

internal object CloseEarlyDeliveryBannerAction :
    Function0<Unit> by ({})
