/*
 * Holds one subcategory pill's handle, label, and background and foreground colours.
 */
package com.zendemex.features.browsebycategories.ui.model

import androidx.compose.ui.graphics.Color

data class SubCategoryPillUiModel(
    val handle: String,
    val name: String,
    val backgroundColor: Color,
    val foregroundColor: Color
)
