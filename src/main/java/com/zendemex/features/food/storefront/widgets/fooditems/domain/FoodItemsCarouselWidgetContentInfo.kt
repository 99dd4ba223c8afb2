/*
 * Describes one food items carousel widget: its week, a category, an optional subcategory and two
 * titles.
 */
package com.zendemex.features.food.storefront.widgets.fooditems.domain

import com.zendemex.core.food.storefront.widget.domain.WidgetContentInfo

/**
 * title and categoryTitle are private, so code outside this class cannot read them.
 */
data class FoodItemsCarouselWidgetContentInfo(
    val weekId: String,
    private val title: String,
    private val categoryTitle: String,
    val categoryId: String,
    val subcategoryId: String?,
) : WidgetContentInfo
