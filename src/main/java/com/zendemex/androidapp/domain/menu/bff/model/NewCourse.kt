/*
 * Models a course with its charge, selection and recipe; whether it is selected is read from the
 * selection quantity.
 */
package com.zendemex.androidapp.domain.menu.bff.model

data class NewCourse(
    val index: Int,
    val isSoldOut: Boolean,
    val charge: NewCourseCharge,
    val selection: CourseSelection,
    val recipe: NewRecipe,
) {
    val isSelected: Boolean
        get() = selection.quantity > 0
}
