/*
 * Works out which variation of a modular course counts as selected. It first builds one Variation
 * per course variation, taking the local quantity from the selected courses and the remote flag
 * from the variation itself. It then picks one through a fixed fallback order.
 */
package com.zendemex.food.recipemodularity.domain.provider

import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.food.recipemodularity.domain.model.RecipeModularityState

class SelectedVariationProvider {

    operator fun invoke(
        courseModularity: CourseModularity,
        state: RecipeModularityState,
        selectedCourses: List<SelectedCourse>,
    ): Variation {
        val allVariations = courseModularity.variations.toVariationSelection(selectedCourses)
        val defaultVariationIndex = courseModularity.defaultVariation.index

        // The first match wins: a variation with a local quantity above zero, then the one whose
        // courseIndex equals state.groups at the default variation's index, then a remotely
        // selected one, and finally a zero-quantity Variation for the default index. For example,
        // if variations 3 and 5 exist and course 5 has quantity 2 in selectedCourses, variation 5
        // is returned whatever the state or remote flags say.
        return allVariations.firstOrNull { it.isLocallySelected }
            ?: allVariations.firstOrNull { state.groups[defaultVariationIndex] == it.courseIndex }
            ?: allVariations.firstOrNull { it.isRemotelySelected }
            ?: Variation(courseModularity.defaultVariation.index, 0, false)
    }

    private fun List<CourseModularity.Variation>.toVariationSelection(
        selectedCourses: List<SelectedCourse>,
    ): List<Variation> = map { variation ->
        Variation(
            courseIndex = variation.index,
            quantity = variation.getLocalQuantity(selectedCourses),
            isRemotelySelected = variation.isSelected,
        )
    }

    /**
     * Uses the quantity of the first selected course whose index equals this variation's index. It
     * falls back to 0, which makes isLocallySelected false.
     */
    private fun CourseModularity.Variation.getLocalQuantity(courses: List<SelectedCourse>): Int =
        courses.firstOrNull { index == it.course.index }?.quantity ?: 0

    data class Variation(
        val courseIndex: Int,
        val quantity: Int,
        val isRemotelySelected: Boolean,
    ) {
        val isLocallySelected: Boolean = quantity > 0
    }
}
