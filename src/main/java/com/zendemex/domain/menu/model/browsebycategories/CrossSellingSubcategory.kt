package com.zendemex.domain.menu.model.browsebycategories

import com.zendemex.domain.menu.model.FoodItem
import com.zendemex.domain.menu.model.base.EditableMenuItem

/**
 * Subcategory that has cross selling items.
 *
 * @property parentId id of the parent category
 * @property parentName name of the parent category
 * @property id id of this category
 * @property name name of this cross-selling category
 * @property isHighlighted marks if category is highlighted
 * @property items list of FoodItem collection for cross-selling
 * @property isRelatedSubCategory true for cross selling items of related categories
 */
data class CrossSellingSubcategory(
    val parentId: String,
    val parentName: String,
    val id: String,
    val name: String,
    val isHighlighted: Boolean,
    val items: List<FoodItem>,
    val isRelatedSubCategory: Boolean
) : EditableMenuItem
