/*
 * Wraps the course's modularity, when the provider returns one, into a RecipeModularityInfo
 * together with the feature and the course index. Unlike RecipeCustomizationInfoMapper, it passes
 * the feature along without checking whether the feature is enabled.
 */
package com.zendemex.food.recipemodularity.domain.mapper

import com.zendemex.domain.menu.model.Course
import com.zendemex.food.recipe.customization.api.domain.model.RecipeCustomizationFeature
import com.zendemex.food.recipemodularity.domain.model.RecipeModularityInfo
import com.zendemex.food.recipemodularity.domain.provider.ShouldShowCustomizationProvider

class RecipeModularityInfoMapper(
    private val shouldShowCustomization: ShouldShowCustomizationProvider
) {

    fun apply(course: Course, feature: RecipeCustomizationFeature): RecipeModularityInfo? =
        shouldShowCustomization(course)?.run {
            RecipeModularityInfo(feature, course.index, this)
        }
}
