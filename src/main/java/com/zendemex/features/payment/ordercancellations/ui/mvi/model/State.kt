/*
 * Holds the immutable screen state for order cancellations, pairing the UI model with a
 * subscription id and a dismiss flag.
 */
package com.zendemex.features.payment.ordercancellations.ui.mvi.model

import com.zendemex.features.payment.ordercancellations.ui.model.OrderCancellationsUiModel

internal data class State(
    val orderCancellationsUiModel: OrderCancellationsUiModel,
    val subscriptionId: String,
    val isDismissActionRequired: Boolean
) {
    companion object {
        /**
         * Starting state, with the dismiss flag set to true.
         */
        val EMPTY = State(
            orderCancellationsUiModel = OrderCancellationsUiModel.EMPTY,
            subscriptionId = "",
            isDismissActionRequired = true
        )
    }
}
