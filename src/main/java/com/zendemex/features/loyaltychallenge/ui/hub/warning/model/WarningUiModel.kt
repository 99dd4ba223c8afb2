/*
 * Carries a drawable resource id, resolved display strings and whether the description is
 * centered.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning.model

data class WarningUiModel(
    val image: Int,
    val title: String,
    val description: String,
    val centerDescription: Boolean,
    val cta: String,
) {
    companion object {
        /**
         * Sets image to 0, every string to blank and centering off, and WarningState.EMPTY reuses
         * it.
         */
        val EMPTY = WarningUiModel(
            image = 0,
            title = "",
            description = "",
            centerDescription = false,
            cta = ""
        )
    }
}
