/*
 * Holds the values the food items carousel is built from, as assembled by
 * DefaultGetCarouselInfoUseCase.
 */
package com.zendemex.features.food.storefront.widgets.fooditems.domain

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.browsebycategories.CategoriesToBrowse
import com.zendemex.domain.menu.selection.model.SelectedRecipes

/**
 * presetSubscription is the subscription's preset string, passed through unchanged.
 */
data class FoodItemsCarouselInfo(
    val country: Country,
    val numberOfPeople: Int,
    val selectedRecipes: SelectedRecipes,
    val presetSubscription: String,
    val categoriesToBrowse: CategoriesToBrowse,
)
