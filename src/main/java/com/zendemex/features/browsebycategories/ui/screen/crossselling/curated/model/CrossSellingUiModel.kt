/*
 * Holds the cross-selling subtitle and its single action button, which is either a Skip or a
 * Confirm variant carrying its own text.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model

data class CrossSellingUiModel(
    val subtitle: String,
    val button: ButtonUiModel
) {
    sealed class ButtonUiModel {
        abstract val text: String

        data class Skip(override val text: String) : ButtonUiModel()

        data class Confirm(override val text: String) : ButtonUiModel()
    }

    companion object {
        /**
         * Uses the Skip variant as the default button.
         */
        val EMPTY = CrossSellingUiModel(
            subtitle = "",
            button = ButtonUiModel.Skip("")
        )
    }
}
