/*
 * Text for the downgrade dialog: a title, a message, two button labels and a separate
 * accessibilityMessage.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.model

data class BoxDowngradeConfirmationUiModel(
    val title: String,
    val message: String,
    val accessibilityMessage: String,
    val positiveButtonTitle: String,
    val negativeButtonTitle: String,
) {
    companion object {
        /**
         * All five fields are empty strings, and DialogState.EMPTY uses this instance.
         */
        val EMPTY = BoxDowngradeConfirmationUiModel(
            title = "",
            message = "",
            accessibilityMessage = "",
            positiveButtonTitle = "",
            negativeButtonTitle = "",
        )
    }
}
