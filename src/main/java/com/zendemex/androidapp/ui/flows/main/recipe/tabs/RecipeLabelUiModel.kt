/*
 * Carries one recipe label's handle, text and colors as a UI model.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tabs

import com.zendemex.base.presentation.model.UiModel

/**
 * Equality and copy cover all four string fields.
 */
data class RecipeLabelUiModel(
    val handle: String,
    val foregroundColor: String,
    val backgroundColor: String,
    val label: String
) : UiModel
