/*
 * Converts each course to save into a raw meal entry that carries only its index and quantity,
 * keeping list order.
 */
package com.zendemex.data.menu

import com.zendemex.data.menu.datasource.model.SelectionRaw
import com.zendemex.domain.menu.model.CourseToSave

class MealSelectionRawMapper {

    operator fun invoke(selectedCourses: List<CourseToSave>): List<SelectionRaw.Meal> {
        return selectedCourses.map { SelectionRaw.Meal(index = it.index, quantity = it.quantity) }
    }
}
