/*
 * Picks which variation of a modular course counts as chosen, merging local selected-course
 * quantities, the customization state and the remote selection flag into one Variation, falling
 * back to the default variation.
 */
package com.zendemex.food.recipecustomization.domain.provider

import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityState

class SelectedVariationProvider {

    operator fun invoke(
        courseModularity: CourseModularity,
        state: RecipeModularityState,
        selectedCourses: List<SelectedCourse>
    ): Variation {
        val variations = courseModularity.variations.toVariationSelection(selectedCourses)
        val defaultVariationCourseIndex = courseModularity.defaultVariation.index

        // Priority order: a locally selected variation wins, then the one the state records for
        // the default variation's group, then the remote selection; if none match, the default
        // index with quantity 0.
        return variations.firstOrNull { it.isLocallySelected }
            ?: variations.firstOrNull { it.courseIndex == state.groups[defaultVariationCourseIndex] }
            ?: variations.firstOrNull { it.isRemotelySelected }
            ?: Variation(courseModularity.defaultVariation.index, 0, false)
    }

    data class Variation(
        val courseIndex: Int,
        val quantity: Int,
        val isRemotelySelected: Boolean
    ) {
        val isLocallySelected: Boolean = quantity > 0
    }

    private fun List<CourseModularity.Variation>.toVariationSelection(selectedCourses: List<SelectedCourse>) =
        map { variation ->
            Variation(variation.index, variation.getLocalQuantity(selectedCourses), variation.isSelected)
        }

    /**
     * Yields 0 when no selected course shares this index, so the variation is not locally
     * selected.
     */
    private fun CourseModularity.Variation.getLocalQuantity(selectedCourses: List<SelectedCourse>) =
        selectedCourses.firstOrNull { this.index == it.course.index }?.quantity ?: 0
}
