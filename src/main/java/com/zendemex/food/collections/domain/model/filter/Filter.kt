/*
 * Sealed contract that pairs a FilterType with a test of whether a course item matches the given
 * filter strings.
 */
package com.zendemex.food.collections.domain.model.filter

import com.zendemex.domain.menu.model.FilterType
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo

sealed interface Filter {

    fun contains(item: EditableWeekCourseInfo, filters: List<String>): Boolean

    fun type(): FilterType
}
