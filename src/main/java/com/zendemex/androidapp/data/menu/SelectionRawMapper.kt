/*
 * Builds the raw selection sent when saving meal choices by delegating courses to the meal mapper
 * and add-ons to the add-on mapper, placing them in the meals and extras fields respectively.
 */
package com.zendemex.androidapp.data.menu

import com.zendemex.androidapp.data.menu.datasource.model.SelectionRaw
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave

class SelectionRawMapper(
    private val mealSelectionRawMapper: MealSelectionRawMapper,
    private val addOnsSelectionRawMapper: AddOnsSelectionRawMapper
) {
    fun map(selectedCourses: List<CourseToSave>, selectedAddons: List<AddonToSave>): SelectionRaw =
        SelectionRaw(
            meals = mealSelectionRawMapper(selectedCourses),
            extras = addOnsSelectionRawMapper(selectedAddons)
        )
}
