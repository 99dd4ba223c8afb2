package com.zendemex.domain.menu.model.browsebycategories

import com.zendemex.domain.menu.model.FoodItem

/**
 * Subcategory metadata together with its highlighted (featured) items.
 */
data class FeaturedSubcategory(
    val parentId: String,
    val id: String,
    val name: String,
    val isHighlighted: Boolean,
    val items: List<FoodItem>,
)
