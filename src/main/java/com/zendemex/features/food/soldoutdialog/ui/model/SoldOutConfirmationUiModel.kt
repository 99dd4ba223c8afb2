/*
 * Carries the four texts the sold-out dialog shows and the confirmation value tied to them. EMPTY
 * uses blank strings and SoldOutConfirmed.None as a placeholder until real data is mapped.
 */
package com.zendemex.features.food.soldoutdialog.ui.model

data class SoldOutConfirmationUiModel(
    val title: String,
    val description: String,
    val positiveText: String,
    val negativeText: String,
    val confirmation: SoldOutConfirmed
) {

    companion object {
        val EMPTY = SoldOutConfirmationUiModel(
            title = "",
            description = "",
            positiveText = "",
            negativeText = "",
            confirmation = SoldOutConfirmed.None
        )
    }
}
