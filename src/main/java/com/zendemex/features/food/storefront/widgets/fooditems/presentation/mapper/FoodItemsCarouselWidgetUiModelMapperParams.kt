/*
 * Bundles the inputs the carousel widget mapper needs into one value: the recipe selection, the
 * preset subscription, the subcategory, the country and the people count.
 */
package com.zendemex.features.food.storefront.widgets.fooditems.presentation.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory
import com.zendemex.domain.menu.selection.model.SelectedRecipes

data class FoodItemsCarouselWidgetUiModelMapperParams(
    val selectedRecipes: SelectedRecipes,
    val presetSubscription: String,
    val crossSellingSubcategory: CrossSellingSubcategory,
    val country: Country,
    val numberOnPeople: Int
)
