/*
 * Order-summary button state: shown or hidden, and whether it animates.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.model

data class OrderSummaryButtonInfo(
    val status: Status,
    val shouldAnimate: Boolean
) {
    enum class Status {
        SHOW, HIDE
    }
}
