/*
 * Holds one titled section of subcategory carousel items for a category and subcategory handle,
 * and can be used as a list item.
 */
package com.zendemex.core.browsebycategories.widgets.fooditems.model

import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.ZestColor
import com.zendemex.base.presentation.model.ListItemUiModel

data class BrowseTiledSubcategorySectionItemUiModel(
    val title: String,
    val items: List<TiledSubcategoryCarouselItemUiModel>,
    val categoryHandle: String,
    val subCategoryHandle: String,
    val presetSubscription: String,
    private val titleColor: Color = ZestColor.Functional.neutral700,
    val subcategoryColor: Color = ZestColor.Functional.neutral800,
) : ListItemUiModel {

    /**
     * Recomputed on every read from the data-class hash of all constructor properties, so changing
     * any field gives a new id.
     */
    override val id get() = hashCode().toString()
    
    companion object {
        // Blank placeholder with empty strings, an empty list and the default colors.
        val EMPTY = BrowseTiledSubcategorySectionItemUiModel(
            title = "",
            items = listOf(),
            categoryHandle = "",
            subCategoryHandle = "",
            presetSubscription = ""
        )
    }
}
