/*
 * Applies the same rule as AddonRecipeMatcher: a (UiModel) -> Boolean that is true only for an
 * AddonUiModel.AddonRecipe with the matching recipeId.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.model.UiModel

internal class UnsubscribedPillRecipeMatcher(
    private val recipeId: String,
) : (UiModel) -> Boolean {
    /**
     * The is-check smart-casts model, so recipeId is read only on AddonRecipe items.
     */
    override fun invoke(model: UiModel): Boolean = model is AddonUiModel.AddonRecipe && model.recipeId == recipeId
}
