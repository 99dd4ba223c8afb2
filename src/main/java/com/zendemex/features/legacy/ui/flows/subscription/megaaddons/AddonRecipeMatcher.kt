/*
 * Predicate over UiModel items, usable wherever a (UiModel) -> Boolean is expected, that picks out
 * one recipe by id.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.model.UiModel

internal class AddonRecipeMatcher(
    private val recipeId: String,
) : (UiModel) -> Boolean {
    /**
     * Any UiModel that is not an AddonUiModel.AddonRecipe yields false before the id is compared.
     */
    override fun invoke(model: UiModel): Boolean = model is AddonUiModel.AddonRecipe && model.recipeId == recipeId
}
