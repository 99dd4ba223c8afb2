/*
 * Builds the customization info shown for one course, or returns null when the feature is disabled
 * or the provider gives no modularity for the course. apply performs both checks.
 * getRecipeCustomizationInfo then finds how many of the course are selected, scales the people
 * count by that amount and passes the variation list to RecipeCustomizationVariationMapper, with
 * the course's own index marked as the selected one.
 */
package com.zendemex.food.recipemodularity.domain.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.food.recipe.customization.api.domain.model.RecipeCustomizationFeature
import com.zendemex.food.recipemodularity.domain.model.RecipeCustomizationInfo
import com.zendemex.food.recipemodularity.domain.provider.ShouldShowCustomizationProvider

class RecipeCustomizationInfoMapper(
    private val shouldShowRecipeCustomization: ShouldShowCustomizationProvider,
    private val variationsMapper: RecipeCustomizationVariationMapper,
) {
    data class Params(
        val feature: RecipeCustomizationFeature,
        val course: Course,
        val boxPeopleSize: Int,
        val country: Country,
        val selectedCourses: List<SelectedCourse>,
    )

    fun apply(params: Params): RecipeCustomizationInfo? {
        return if (params.feature.isEnabled()) {
            // A null modularity from the provider short-circuits run, so apply returns null for
            // that course.
            shouldShowRecipeCustomization(params.course)?.run {
                getRecipeCustomizationInfo(
                    course = params.course,
                    boxPeopleSize = params.boxPeopleSize,
                    modularity = this,
                    country = params.country,
                    selectedCourses = params.selectedCourses
                )
            }
        } else {
            null
        }
    }

    private fun getRecipeCustomizationInfo(
        course: Course,
        boxPeopleSize: Int,
        modularity: CourseModularity,
        country: Country,
        selectedCourses: List<SelectedCourse>
    ): RecipeCustomizationInfo {
        // The course is matched to a selection by index only, and the first match wins.
        val selectedCourse = selectedCourses.find { it.course.index == course.index }
        // A course that is missing from the selections counts as a quantity of one.
        val quantity = selectedCourse?.quantity ?: 1
        return RecipeCustomizationInfo(
            groupId = course.index,
            shouldShowWarning = course.index == modularity.defaultVariation.index,
            boxPeopleSize = boxPeopleSize * quantity,
            headline = modularity.variationsHeadline,
            country = country,
            variations = variationsMapper.apply(
                variations = modularity.variations,
                selectedIndex = course.index,
                quantity = quantity,
                country = country
            )
        )
    }
}
