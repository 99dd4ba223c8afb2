/*
 * Either the order-summary button is unavailable, or it is available with an animate choice.
 */
package com.zendemex.core.ordersummary.domain.model

sealed interface OrderSummaryButtonInfo {
    data object NotAvailable : OrderSummaryButtonInfo
    data class Available(val shouldAnimate: Boolean) : OrderSummaryButtonInfo
}
