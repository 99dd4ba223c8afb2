/*
 * Two possible checkout effects: a redirect that carries a CheckoutRouteResult, or a dismiss with
 * no payload.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi.model

import com.zendemex.base.navigation.route.CheckoutRoute

sealed class CheckoutEffect {
    data class Redirect(val result: CheckoutRoute.CheckoutRouteResult) : CheckoutEffect()
    object Dismiss : CheckoutEffect()
}
