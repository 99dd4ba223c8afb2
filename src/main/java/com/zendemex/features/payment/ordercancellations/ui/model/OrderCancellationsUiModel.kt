/*
 * Holds the three popup strings, and EMPTY supplies a model with every field empty for use before
 * real text arrives.
 */
package com.zendemex.features.payment.ordercancellations.ui.model

internal data class OrderCancellationsUiModel(
    val title: String,
    val message: String,
    val buttonTitle: String,
) {

    companion object {
        val EMPTY = OrderCancellationsUiModel(
            title = "",
            message = "",
            buttonTitle = "",
        )
    }
}
