/*
 * Models one menu course as a FoodItem, with its charge, its selection, an optional variation set
 * and optional add-on pairing.
 */
package com.zendemex.domain.menu.model

data class Course(
    val index: Int,
    val isSoldOut: Boolean,
    val charge: CourseCharge,
    val selection: CourseSelection,
    val recipe: RecipeMenu,
    val variations: CourseModularity?,
    val addonsPairing: AddonsPairing?,
) : FoodItem {

    /**
     * A course is selected only when its selection quantity is above zero.
     */
    val isSelected
        get() = selection.quantity > 0

    /**
     * This is null when there is no pairing or when the pairing has no add-on list.
     */
    val modularAddons: List<ModularAddon>?
        get() = addonsPairing?.addons
}
