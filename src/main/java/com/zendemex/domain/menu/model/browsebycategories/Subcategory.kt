package com.zendemex.domain.menu.model.browsebycategories

import com.zendemex.domain.menu.model.FoodItem

/**
 * Subcategory representation
 *
 * @param id - id of this category
 * @param name - name of category
 * @param items - list of food items available in this category
 * @param isHighlighted - marks if category is highlighted
 * @param relatedCategories - related categories of this subcategory
 */
data class Subcategory(
    val id: String,
    val name: String,
    val items: List<FoodItem>,
    val isHighlighted: Boolean,
    val relatedCategories: List<RelatedCategory>
)
