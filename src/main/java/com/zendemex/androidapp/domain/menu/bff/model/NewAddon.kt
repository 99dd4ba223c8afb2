/*
 * Models a menu add-on with its sold-out flag, chosen quantity, quantity options and recipe;
 * selection is derived from the chosen quantity, not stored.
 */
package com.zendemex.androidapp.domain.menu.bff.model

import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex
import com.zendemex.androidapp.data.menu.datasource.model.QuantityOption

data class NewAddon(
    val index: Int,
    private val selectionLimit: Int,
    val isSoldOut: Boolean,
    val quantityChosen: Int,
    val quantityOptions: List<QuantityOption>,
    val recipe: NewRecipe,
    private val linkedCourses: List<CourseIndex>,
    val type: String,
    val sku: String,
    val selectionLimitPerType: Int,
) {

    /**
     * True for any positive quantity, so a zero or negative quantityChosen counts as unselected.
     */
    val isSelected: Boolean
        get() = quantityChosen > 0

    // Smallest non-zero quantity option, or 0 when there is none
    val defaultQuantity: Int
        get() = quantityOptions
            .filter { it.quantity != 0 }
            .minOfOrNull { it.quantity }
            ?: 0
}
