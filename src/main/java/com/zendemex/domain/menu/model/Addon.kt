/*
 * Models one add-on on a menu, holding its chosen quantity, its quantity options, its sold-out
 * state and links to courses, and it implements FoodItem the same way Course does. Its derived
 * properties read only this stored state.
 */
package com.zendemex.domain.menu.model

import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex

data class Addon(
    val index: Int,
    val selectionLimit: Int,
    val isSoldOut: Boolean,
    val quantityChosen: Int,
    val quantityOptions: List<QuantityOption>,
    val recipe: RecipeMenu,
    val linkedCourses: List<CourseIndex>,
    val type: String,
    val isNew: Boolean,
    val groupName: String?,
    val groupDescription: String?,
    val groupImageUrl: String?,
    val isPseudoCategory: Boolean,
    val sku: String,
    val selectionLimitPerType: Int,
    val isPreselectable: Boolean,
    val preselectedQuantity: Int,
    val priceCatalog: AddOnPriceCatalog?,
    val addOnTags: List<RecipeMenu.Tag>
) : FoodItem {
    /**
     * An add-on counts as selected only when quantityChosen is above zero, so a zero or negative
     * count means it is not chosen.
     */
    val isSelected
        get() = quantityChosen > 0

    /**
     * This is true as soon as the add-on links to at least one course.
     */
    val hasLinkedCourses: Boolean
        get() = linkedCourses.isNotEmpty()

    /** Smallest non-zero quantity option, or 0 if there is none. */
    val defaultQuantity
        get() = quantityOptions
            .filter { it.quantity != 0 }
            .minOfOrNull(QuantityOption::quantity) ?: 0

}
