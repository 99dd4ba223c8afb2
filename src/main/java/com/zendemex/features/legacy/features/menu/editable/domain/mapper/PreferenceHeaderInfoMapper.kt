/*
 * Computes the number of available courses for the preference header. It takes the count of
 * courses that are not selected and subtracts the number of distinct default-variation indices.
 * The collections flag is passed through unchanged.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.mapper

import com.zendemex.domain.menu.model.Course
import com.zendemex.features.legacy.features.menu.editable.domain.model.PreferenceHeaderInfo

class PreferenceHeaderInfoMapper {
    fun apply(
        courses: List<Course>,
        isCollectionsAndFilteringEnabled: Boolean
    ): PreferenceHeaderInfo {
        val totalUnselectRecipes = courses.count { course -> !course.isSelected }
        // Counted across all courses, selected or not. Courses without variations or a default
        // variation are skipped.
        val uniqueDefaultVariationRecipesSize = courses.mapNotNull { course ->
            course.variations?.defaultVariation?.index
        }
            .distinct()
            .size
        // Despite its name, this value is unselected minus distinct default indices. For example,
        // 10 courses with 3 selected gives 7, and default indices [1, 1, 4] give 2 distinct, so
        // the result is 5.
        val totalSelectedRecipes = totalUnselectRecipes - uniqueDefaultVariationRecipesSize
        return PreferenceHeaderInfo(
            numberOfAvailableCourses = totalSelectedRecipes,
            isCollectionsAndFilteringEnabled = isCollectionsAndFilteringEnabled
        )
    }
}
