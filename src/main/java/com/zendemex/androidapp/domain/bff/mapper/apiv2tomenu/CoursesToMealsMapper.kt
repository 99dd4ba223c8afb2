/*
 * Maps each course in the pair's list through CourseToNewCourseMapper, keeping their order, and
 * wraps them in Meals.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu

import com.zendemex.androidapp.data.menu.datasource.model.Course
import com.zendemex.androidapp.domain.menu.bff.model.Meals

class CoursesToMealsMapper(
    private val courseToNewCourseMapper: CourseToNewCourseMapper
) {

    /**
     * The second value fills isMenuLocked, and null counts as false.
     */
    fun apply(item: Pair<List<Course>, Boolean?>): Meals {
        return Meals(
            courses = item.first.map {
                courseToNewCourseMapper.apply(it)
            },
            isMenuLocked = item.second ?: false
        )
    }
}
