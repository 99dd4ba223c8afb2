/*
 * Resolves the course the drawer shows. It first finds the course whose recipe id matches the
 * requested recipe. When that course has variations, SelectedVariationProvider picks one from the
 * modularity state and the current selections.
 */
package com.zendemex.feature.food.customizationdrawer.domain.mapper

import com.zendemex.domain.menu.model.Course
import com.zendemex.feature.food.customizationdrawer.domain.model.CoreInfo
import com.zendemex.feature.food.customizationdrawer.domain.model.CourseNotFound
import com.zendemex.food.recipecustomization.domain.provider.SelectedVariationProvider

class SelectedVariationCourseProvider(
    private val selectedVariationProvider: SelectedVariationProvider
) {

    operator fun invoke(info: CoreInfo): Course {
        val course = info.courses.firstOrNull {
            it.recipe.id == info.recipeId.id
        } ?: throw CourseNotFound(info.recipeId)

        // A course without variations is returned as it is.
        val variations = course.variations ?: return course

        val selectedVariation = selectedVariationProvider(
            courseModularity = variations,
            state = info.recipeModularityState,
            selectedCourses = info.selectedCourses
        )

        // The chosen variation is looked up by index across all courses, and an index with no
        // course throws.
        return (info.courses.firstOrNull {
            it.index == selectedVariation.courseIndex
        } ?: throw CourseNotFound(selectedVariation.courseIndex))
    }
}
