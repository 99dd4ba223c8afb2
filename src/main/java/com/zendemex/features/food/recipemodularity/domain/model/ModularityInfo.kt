/*
 * Recipe modularity details are a closed choice: NotFound when there are none, or Data with a
 * headline, a list of variations, a CTA kind and enabled and menu-editable flags.
 */
package com.zendemex.features.food.recipemodularity.domain.model

sealed class ModularityInfo {
    object NotFound : ModularityInfo()

    data class Data(
        val enabled: Boolean,
        val headline: String,
        val variations: List<Variation>,
        val cta: CtaType,
        val isMenuEditable: Boolean
    ) : ModularityInfo()

    enum class CtaType {
        SAVE, ADD, CLOSE
    }

    /**
     * Each variation carries a courseIndex, the same kind of value that the Save and Select events
     * take.
     */
    data class Variation(
        val courseIndex: Int,
        val isSoldOut: Boolean,
        val price: String,
        val isSelectedVariation: Boolean,
        val quantity: Int,
        val title: String,
        val recipeId: String,
        val recipeName: String
    )
}
