/*
 * Maps raw courses in order to Meals, using the pair's Boolean to mark whether the meals are
 * ready.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu

import com.zendemex.androidapp.data.menu.datasource.model.CourseRawOld
import com.zendemex.androidapp.domain.menu.bff.model.Meals

class CoursesRawOldToMealsMapper(
  private val courseRawOldToCourseMapper: CourseRawOldToCourseMapper
) {
  /**
   * A null readiness flag counts as not ready.
   */
  fun apply(item: Pair<List<CourseRawOld>, Boolean?>): Meals = Meals(
    courses = item.first.map { c -> courseRawOldToCourseMapper.apply(c) },
    mealsReady = item.second ?: false
  )
}
