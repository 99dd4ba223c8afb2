/*
 * Holds what one subcategory pill displays: its label and parent category's name, its position and
 * its parent's, colors, and an optional icon.
 */
package com.zendemex.core.browsebycategories.widgets.subcategorypill.model

import androidx.compose.ui.graphics.Color

/**
 * As a data class, equality and copy cover every constructor field; iconUrl may be omitted and
 * then stays null.
 */
data class SubCategoryPillUiModel(
    val parentId: String,
    val handle: String,
    val position: Int,
    val parentPosition: Int,
    val name: String,
    val parentCategoryName: String,
    val backgroundColor: Color,
    val foregroundColor: Color,
    val iconUrl: String? = null,
)
