package com.zendemex.domain.menu.model.browsebycategories

import com.zendemex.domain.menu.model.FoodItem

/**
 * Parent category to which subcategories belong
 *
 * @property id id of this category
 * @property name name of category
 * @property relatedCategories related categories of this category
 * @property parentItems list of top-level food items of this category
 * @property subcategories list of subcategories
 */
data class ParentCategory(
    val id: String,
    val name: String,
    val relatedCategories: List<RelatedCategory>,
    val parentItems: List<FoodItem>,
    val subcategories: List<Subcategory>
)
