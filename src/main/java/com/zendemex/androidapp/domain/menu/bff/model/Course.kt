/*
 * A menu course whose selected state follows the quantity held in its selection.
 */
package com.zendemex.androidapp.domain.menu.bff.model

data class Course(
    val index: Int,
    val isSoldOut: Boolean,
    val charge: NewCourseCharge,
    val selection: CourseSelection,
    val recipe: RecipeMenu
) {
    val isSelected: Boolean get() = selection.quantity > 0
}
