/*
 * Describes a course's swappable variations: a headline, a default variation and the full list,
 * where each variation carries its recipe, extra charge, sold-out and selected flags, and an
 * optional ingredient.
 */
package com.zendemex.domain.menu.model

data class CourseModularity(
    private val promoTitle: String,
    val variationsHeadline: String,
    val defaultVariation: Variation,
    val variations: List<Variation>
) {
    data class Variation(
        val index: Int,
        val title: String,
        val recipeId: String,
        val recipeName: String,
        val category: String,
        val extraCharge: CourseCharge,
        val isSoldOut: Boolean,
        val isSelected: Boolean,
        val ingredient: Ingredient?
    ) {
        /**
         * The amount is a Float read together with the unit string.
         */
        data class Ingredient(
            val name: String,
            val imageUrl: String,
            val amount: Float,
            val unit: String
        )
    }
}
