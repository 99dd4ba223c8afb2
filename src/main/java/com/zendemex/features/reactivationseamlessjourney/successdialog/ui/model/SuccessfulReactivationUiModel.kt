/*
 * Holds the three strings the card displays; EMPTY sets each to an empty string.
 */
package com.zendemex.features.reactivationseamlessjourney.successdialog.ui.model

data class SuccessfulReactivationUiModel(
    val greetingsText: String,
    val message: String,
    val selectMealsButton: String
) {
    companion object {
        val EMPTY = SuccessfulReactivationUiModel("", "", "")
    }
}
