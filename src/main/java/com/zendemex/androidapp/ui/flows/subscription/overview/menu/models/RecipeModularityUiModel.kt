/*
 * Models a recipe's variation control as one of three cases: none, a button with a badge count and
 * optional promo text, or outlined text with a trailing button.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

/**
 * variationsGroupId is null only for NoModularity; the other two cases pass a non-null Int up to
 * the base.
 */
sealed class RecipeModularityUiModel(
    open val variationsGroupId: Int? = null
) {

    object NoModularity : RecipeModularityUiModel()

    data class Button(
        override val variationsGroupId: Int,
        val badgeCount: Int,
        val promoText: String?,
        val buttonContentDescription: String
    ) : RecipeModularityUiModel(variationsGroupId)

    data class OutlineText(
        override val variationsGroupId: Int,
        val label: String,
        val title: String,
        val trailingButtonDescription: String
    ) : RecipeModularityUiModel(variationsGroupId)
}
