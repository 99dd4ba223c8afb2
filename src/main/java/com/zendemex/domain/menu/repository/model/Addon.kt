/*
 * Describes an add-on in a menu: its recipe, quantity options, selection limits, sold-out and
 * preselection state, group labels and linked courses. Selection status and a default quantity are
 * derived from these values rather than stored.
 */
package com.zendemex.domain.menu.repository.model

import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex

data class Addon(
    val index: Int,
    val selectionLimit: Int,
    val isSoldOut: Boolean,
    val quantityChosen: Int,
    val quantityOptions: List<QuantityOption>,
    val recipe: com.zendemex.domain.menu.repository.model.RecipeMenu,
    val linkedCourses: List<CourseIndex>,
    val type: String,
    val groupName: String?,
    val groupDescription: String?,
    val isPseudoCategory: Boolean,
    val sku: String,
    val selectionLimitPerType: Int,
    val isPreselectable: Boolean,
    val preselectedQuantity: Int
) {

    val isSelected: Boolean
        get() = quantityChosen > 0

    val hasLinkedCourses: Boolean
        get() = linkedCourses.isNotEmpty()

    /**
     * Returns the smallest non-zero quantity option, or 0 when none exists. For example, options
     * 0, 2 and 1 give 1, while only 0 gives 0.
     */
    fun getDefaultQuantity(): Int =
        quantityOptions
            .filterNot { it.quantity == 0 }
            .takeIf { it.isNotEmpty() }
            ?.minOfOrNull { it.quantity }
            ?: 0
}
