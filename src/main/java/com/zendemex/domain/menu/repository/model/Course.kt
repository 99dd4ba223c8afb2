/*
 * Pairs a recipe with its charge, sold-out flag, selection quantity and optional variations or
 * modular add-on.
 */
package com.zendemex.domain.menu.repository.model

data class Course(
            val index: Int,
            val isSoldOut: Boolean,
            val charge: NewCourseCharge,
            val selection: CourseSelection,
            val recipe: RecipeMenu,
            val variations: CourseModularity?,
            val modularAddon: ModularAddon?
) {
    /**
     * True only when the quantity is above zero, for both limited and unlimited selections.
     */
    fun isSelected() = selection.quantity > 0
}
