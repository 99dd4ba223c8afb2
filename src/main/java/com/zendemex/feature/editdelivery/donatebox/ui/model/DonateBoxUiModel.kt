/*
 * Carries the texts shown on the donate-box screen (title, description, both button labels, terms
 * and their toggle label), plus whether the terms section is expanded.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.model

data class DonateBoxUiModel(
    val title: String,
    val description: String,
    val cancelButtonText: String,
    val donateButtonText: String,
    val tncText: String,
    val toggleTncText: String,
    val isTncExpanded: Boolean
) {

    companion object {

        /**
         * Default model with every text empty and the terms section collapsed.
         */
        val EMPTY =
            DonateBoxUiModel(
                title = "",
                description = "",
                cancelButtonText = "",
                donateButtonText = "",
                tncText = "",
                toggleTncText = "",
                isTncExpanded = false
            )
    }
}
