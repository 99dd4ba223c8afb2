package com.zendemex.domain.menu.mapper

import com.zendemex.domain.menu.modularity.RecipeModularityData
import com.zendemex.domain.menu.modularity.RecipeModularityVersion
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseModularity

/**
 * Mapper class that transforms a Course into a RecipeModularityData object.
 * This mapper is responsible for determining if a course should show modularity
 * and creating the appropriate data structure for it.
 */
class RecipeModularityDataMapper {

    /**
     * Maps a Course to RecipeModularityData if the course should show modularity.
     *
     * @param recipeModularityVersion The version of the modularity
     * @param course The course to be mapped
     * @return RecipeModularityData if the course should show modularity, null otherwise
     */
    fun toRecipeModularityData(
        recipeModularityVersion: RecipeModularityVersion,
        course: Course
    ): RecipeModularityData? {
        val modularity = shouldShowModularity(course) ?: return null
        return RecipeModularityData(
            recipeModularityVersion,
            course.index,
            modularity
        )
    }

    /**
     * Determines if a course should show modularity options.
     * A course should show modularity if:
     * - It has variations
     * - The default variation is not sold out
     * - And either the course is selected and sold out,
     *   or more than one variation is available (not sold out, or selected)
     *
     * @param course The course to check
     * @return The CourseModularity if the course should show modularity, null otherwise
     */
    private fun shouldShowModularity(course: Course): CourseModularity? {
        // Null means the course has no variations at all.
        val modularity = course.variations

        // Early return if modularity is null or has no variations
        if (modularity == null || modularity.variations.isEmpty()) {
            return null
        }

        // Early return if the default variation is sold out
        if (modularity.defaultVariation.isSoldOut) {
            return null
        }

        // A selected but sold-out course always shows modularity so the user can swap, skipping
        // the count check below.
        if (course.isSelected && course.isSoldOut) {
            return modularity
        }

        // Get variations that are not sold out or are selected
        val variations = modularity.variations
        // Selected variations count as available even when sold out. E.g. three variations, two
        // sold out and unselected, leave one, so null is returned.
        val availableVariations = variations.filterNot { it.isSoldOut && !it.isSelected }

        // If we have more than one available variation, modularity should be shown
        return if (availableVariations.size > 1) modularity else null
    }
}
