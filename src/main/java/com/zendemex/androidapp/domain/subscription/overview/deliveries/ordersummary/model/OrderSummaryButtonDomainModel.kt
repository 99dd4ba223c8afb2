/*
 * Holds whether the order summary button shows and whether it animates.
 */
package com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary.model

data class OrderSummaryButtonDomainModel(val status: Status, val shouldAnimate: Boolean) {
    enum class Status {
        SHOW,
        HIDE
    }
}
