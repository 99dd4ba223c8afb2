/*
 * Pairs a show-or-hide status for the order summary button with whether to animate.
 */
package com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary.model

data class OrderSummaryButtonInfo(
    val status: Status,
    val shouldAnimate: Boolean,
) {

    enum class Status {
        SHOW,
        HIDE,
    }
}
