/*
 * Wraps a course's modularity in RecipeModularityInfo along with the course index, but only when
 * the same provider used for the customization info approves the course.
 */
package com.zendemex.food.recipecustomization.domain.mapper

import com.zendemex.domain.menu.model.Course
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityInfo
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider

class RecipeModularityInfoMapper(
    private val shouldShowCustomization: ShouldShowCustomizationProvider
) {

    /**
     * Returns null when the provider returns null for the course's variations, selected flag and
     * sold-out flag.
     */
    fun apply(course: Course): RecipeModularityInfo? {
        return shouldShowCustomization.invoke(
            modularityGroup = course.variations,
            isCourseSelected = course.isSelected,
            isCourseSoldOut = course.isSoldOut
        )?.let {
            RecipeModularityInfo(
                courseIndex = course.index,
                courseModularity = it
            )
        }
    }
}
