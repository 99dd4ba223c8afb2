/*
 * An add-on with its offered and chosen quantities, limits and recipe; it counts as selected once
 * any quantity is chosen.
 */
package com.zendemex.androidapp.domain.menu.bff.model

import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex
import com.zendemex.androidapp.data.menu.datasource.model.QuantityOption

data class Addon(
    val index: Int,
    val selectionLimit: Int,
    val isSoldOut: Boolean,
    val quantityChosen: Int,
    val quantityOptions: List<QuantityOption>,
    val recipe: RecipeMenu,
    val linkedCourses: List<CourseIndex>,
    val type: String,
    val sku: String,
    val selectionLimitPerType: Int
) {
    val isSelected: Boolean get() = quantityChosen > 0
    /**
     * Smallest nonzero offered quantity: options 0, 2, 4 give 2, and if no option is nonzero this
     * is 0.
     */
    val defaultQuantity: Int
        get() = quantityOptions.filterNot { it.quantity == 0 }.minOfOrNull { it.quantity } ?: 0
}
