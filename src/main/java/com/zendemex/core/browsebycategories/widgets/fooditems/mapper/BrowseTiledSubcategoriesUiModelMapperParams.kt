/*
 * Bundles everything the subcategory section mapper needs for one call.
 */
package com.zendemex.core.browsebycategories.widgets.fooditems.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory
import com.zendemex.domain.menu.selection.model.SelectedRecipes

/**
 * Every field except the subcategory list is passed unchanged to each section or item built from
 * it.
 */
data class BrowseTiledSubcategoriesUiModelMapperParams(
    val crossSellingSubcategories: List<CrossSellingSubcategory>,
    val subscriptionPreset: String,
    val selectedRecipes: SelectedRecipes,
    val country: Country,
    val numberOfPeople: Int,
    val addBrowseAllItem: Boolean
)
