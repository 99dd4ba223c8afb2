/*
 * Holds the message for a failed discount application, with an empty default.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

data class ApplyDiscountErrorUiModel(
    val message: String,
) {
    companion object {
        val EMPTY = ApplyDiscountErrorUiModel(message = "")
    }
}
