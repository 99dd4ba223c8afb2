/*
 * Describes the other recipes a course can be switched to, each with its own extra charge,
 * sold-out state and selected flag, plus a default variation held in a separate field.
 */
package com.zendemex.domain.menu.repository.model

data class CourseModularity(
            val promoTitle: String,
            val variationsHeadline: String,
            val defaultVariation: Variation,
            val variations: List<Variation>
) {
    data class Variation(
                val index: Int,
                val title: String,
                val recipeId: String,
                val recipeName: String,
                val extraCharge: NewCourseCharge,
                val isSoldOut: Boolean,
                val isSelected: Boolean
    )
}
