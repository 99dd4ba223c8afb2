package com.zendemex.food.recipecustomization.domain.provider

import com.zendemex.domain.menu.model.CourseModularity

class ShouldShowCustomizationProvider {

    // Unless the selected course is sold out, more than one variation must still be selectable
    operator fun invoke(modularityGroup: CourseModularity?, isCourseSelected: Boolean, isCourseSoldOut: Boolean) = modularityGroup
        ?.takeIf { it.variations.isNotEmpty() }
        ?.takeIf { !it.defaultVariation.isSoldOut }
        ?.takeIf {
            // A selected course that is sold out skips the count, so customization stays visible
            // for it; otherwise sold-out variations count only when selected.
            if (!isCourseSelected || !isCourseSoldOut) {
                // More than one must remain, e.g. two variations with one sold out and unselected
                // gives 1, so nothing is shown.
                it.variations.filter { variation -> !variation.isSoldOut || variation.isSelected }.size > 1
            } else {
                true
            }
        }
}
