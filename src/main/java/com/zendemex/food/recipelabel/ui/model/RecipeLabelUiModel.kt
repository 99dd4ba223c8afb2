/*
 * Carries a recipe label's handle, color strings and text; EMPTY, with every field blank, means no
 * label.
 */
package com.zendemex.food.recipelabel.ui.model

import com.zendemex.base.presentation.model.UiModel

data class RecipeLabelUiModel(
    val handle: String,
    val textColor: String,
    val placeholderColor: String,
    val label: String
) : UiModel {
    companion object {
        val EMPTY = RecipeLabelUiModel("", "", "", "")
    }
}
