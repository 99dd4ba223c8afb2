/*
 * Builds the raw selection payload by running the meal mapper over the courses and the add-on
 * mapper over the add-ons. Both results are combined in one SelectionRaw, and both repository save
 * paths call it before their remote save.
 */
package com.zendemex.data.menu

import com.zendemex.data.menu.datasource.model.SelectionRaw
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave

class SelectionRawMapper(
    private val mealSelectionRawMapper: MealSelectionRawMapper,
    private val addOnsSelectionRawMapper: AddOnsSelectionRawMapper
) {

    fun map(selectedCourses: List<CourseToSave>, selectedAddons: List<AddonToSave>): SelectionRaw =
        SelectionRaw(
            mealSelectionRawMapper(selectedCourses),
            addOnsSelectionRawMapper(selectedAddons)
        )
}
