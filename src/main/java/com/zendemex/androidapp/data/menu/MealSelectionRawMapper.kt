/*
 * Turns each course to save into a raw meal entry with only its index and quantity, keeping order;
 * empty input gives an empty list.
 */
package com.zendemex.androidapp.data.menu

import com.zendemex.androidapp.data.menu.datasource.model.SelectionRaw
import com.zendemex.domain.menu.model.CourseToSave

internal class MealSelectionRawMapper {
    operator fun invoke(selectedCourses: List<CourseToSave>): List<SelectionRaw.Meal> =
        selectedCourses.map { courseItem ->
            SelectionRaw.Meal(index = courseItem.index, quantity = courseItem.quantity)
        }
}
