/*
 * Describes the navigation outcome of checkout: none, the order history page given by URL and
 * title, or the payment method update flow for one subscription and week.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi

import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import java.io.Serializable

sealed class CheckoutRouteResult : Serializable {

    data object Empty : CheckoutRouteResult()

    data class RedirectOrderHistory(
        val url: String,
        val title: String,
    ) : CheckoutRouteResult()

    data class RedirectUpdatePaymentMethod(
        val subscriptionId: String,
        val weekId: String,
        val workflow: ChangePaymentMethodWorkflow,
    ) : CheckoutRouteResult()
}
