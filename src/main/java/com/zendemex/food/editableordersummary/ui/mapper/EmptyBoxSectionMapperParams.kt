/*
 * Input for EmptyBoxSectionMapper. The course and add-on counts are private and are read only
 * through isEmptyBox.
 */
package com.zendemex.food.editableordersummary.ui.mapper

data class EmptyBoxSectionMapperParams(
    val minCoursesQuantity: Int,
    private val coursesQuantity: Int,
    private val addonsQuantity: Int,
    val isAutoSaveEnabled: Boolean,
    val cutOffDate: String,
    val isEnabled: Boolean,
) {
    fun isEmptyBox() = coursesQuantity == 0 && addonsQuantity == 0
}
