/*
 * Carries one food item together with the selection, country and party size needed to map it into
 * a carousel tile.
 */
package com.zendemex.core.browsebycategories.widgets.fooditems.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.FoodItem
import com.zendemex.domain.menu.selection.model.SelectedRecipes

/**
 * numberOfPeople is read only on the course path; the add-on path ignores it.
 */
data class BrowseTiledSubcategoryCarouselItemMapperParams(
    val foodItem: FoodItem,
    val selectedRecipes: SelectedRecipes,
    val country: Country,
    val numberOfPeople: Int
)
