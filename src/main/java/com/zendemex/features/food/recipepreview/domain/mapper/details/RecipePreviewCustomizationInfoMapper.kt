/*
 * Chooses which customization UI a recipe preview offers for a course, based only on whether the
 * customization feature is enabled. When it is enabled, the customization mapper builds carousel
 * data from the course, serving size, country and selected courses. Otherwise the modularity
 * mapper builds selector data from just the course and feature. Either branch returns null when
 * its mapper yields null, so callers must handle the case of no customization at all.
 */
package com.zendemex.features.food.recipepreview.domain.mapper.details

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewRecipeInfo.CourseRecipe.RecipePreviewCustomizationInfo
import com.zendemex.food.recipe.customization.api.domain.model.RecipeCustomizationFeature
import com.zendemex.food.recipemodularity.domain.mapper.RecipeCustomizationInfoMapper
import com.zendemex.food.recipemodularity.domain.mapper.RecipeCustomizationInfoMapper.Params
import com.zendemex.food.recipemodularity.domain.mapper.RecipeModularityInfoMapper

class RecipePreviewCustomizationInfoMapper(
    private val customizationInfoMapper: RecipeCustomizationInfoMapper,
    private val recipeModularityInfoMapper: RecipeModularityInfoMapper,
) {

    fun apply(
        feature: RecipeCustomizationFeature,
        course: Course,
        servingSize: Int,
        country: Country,
        selectedCourses: List<SelectedCourse>,
    ): RecipePreviewCustomizationInfo? =
        if (feature.isEnabled) {
            val customizationInfo = customizationInfoMapper.apply(
                Params(
                    feature = feature,
                    course = course,
                    boxPeopleSize = servingSize,
                    country = country,
                    selectedCourses = selectedCourses,
                ),
            )
            customizationInfo?.let { RecipePreviewCustomizationInfo.Carousel(it) }
        } else {
            recipeModularityInfoMapper.apply(
                course = course,
                feature = feature,
            )?.let { info ->
                RecipePreviewCustomizationInfo.Selector(info)
            }
        }
}
