/*
 * Builds the customization info for one course, but only when ShouldShowCustomizationProvider
 * returns a modularity for the course's variations, selected flag and sold-out flag. The number of
 * servings and the ingredient amounts are scaled by how many of this course are in the selected
 * courses, and that count is 1 when the course is not found. The variation list itself is produced
 * by RecipeCustomizationVariationMapper.
 */
package com.zendemex.food.recipecustomization.domain.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.food.recipecustomization.domain.model.RecipeCustomizationInfo
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider

class RecipeCustomizationInfoMapper(
    private val shouldShowRecipeCustomization: ShouldShowCustomizationProvider,
    private val variationsMapper: RecipeCustomizationVariationMapper,
) {

    /**
     * Returns null whenever the provider returns null, so callers must handle a course that has no
     * customization.
     */
    fun apply(params: Params): RecipeCustomizationInfo? = with(params) {
        shouldShowRecipeCustomization(course.variations, course.isSelected, course.isSoldOut)
            ?.let { courseModularity ->
                getRecipeCustomizationInfo(
                    course = course,
                    courseModularity = courseModularity,
                    boxPeopleSize = boxPeopleSize,
                    country = country,
                    selectedCourses = selectedCourses,
                )
            }
    }

    private fun getRecipeCustomizationInfo(
        course: Course,
        courseModularity: CourseModularity,
        boxPeopleSize: Int,
        country: Country,
        selectedCourses: List<SelectedCourse>,
    ) = RecipeCustomizationInfo(
        courseIndex = course.index,
        servings = boxPeopleSize * getVariationQuantity(
            selectedCourses = selectedCourses,
            variationCourseIndex = course.index,
        ),
        headline = courseModularity.variationsHeadline,
        country = country,
        variations = variationsMapper.apply(
            variations = courseModularity.variations,
            selectedVariationIndex = course.index,
            quantity = getVariationQuantity(
                selectedCourses = selectedCourses,
                variationCourseIndex = course.index
            ),
            country = country,
        )
    )

    private fun getVariationQuantity(
        selectedCourses: List<SelectedCourse>,
        variationCourseIndex: Int
    ): Int {
        // Matches on course index. A missing entry, a null quantity, or a quantity of zero or less
        // all fall back to 1, so the results are never scaled to zero.
        return selectedCourses
            .find { it.course.index == variationCourseIndex }
            ?.quantity
            ?.takeIf { it > 0 }
            ?: 1
    }

    data class Params(
        val course: Course,
        val boxPeopleSize: Int,
        val country: Country,
        val selectedCourses: List<SelectedCourse>,
    )
}
