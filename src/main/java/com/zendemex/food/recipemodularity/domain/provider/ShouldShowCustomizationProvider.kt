/*
 * Returns a course's modularity only when customization should be offered, and null otherwise. The
 * checks run in order, so a sold-out default variation hides customization even for a selected,
 * sold-out course.
 */
package com.zendemex.food.recipemodularity.domain.provider

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseModularity

class ShouldShowCustomizationProvider {

    operator fun invoke(course: Course): CourseModularity? = with(course) {
        val modularity = variations
        when {
            modularity == null || modularity.variations.isEmpty() -> null // no modularity
            modularity.defaultVariation.isSoldOut -> null
            // A selected course that is sold out still shows its modularity, even with a single
            // visible variation.
            isSelected && isSoldOut -> modularity
            modularity.variations.visibleVariations.size > 1 -> modularity
            else -> null
        }
    }

    /**
     * A variation stays visible unless it is sold out and not selected. So three variations with
     * two sold out and unselected leave one visible, and the result is null.
     */
    private val List<CourseModularity.Variation>.visibleVariations: List<CourseModularity.Variation>
        get() = filterNot { it.isSoldOut && !it.isSelected }
}
