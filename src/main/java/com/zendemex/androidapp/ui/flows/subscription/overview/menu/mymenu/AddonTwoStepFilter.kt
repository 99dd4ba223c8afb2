/*
 * Predicate over UiModel items that removes the add-on part of a menu list.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NormalAddOnCategoryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NormalAddonCategoryDividerUiModel
import com.zendemex.base.presentation.model.UiModel

// Keeps every item except add-on recipes and the add-on category headers and dividers.
internal object AddonTwoStepFilter : Function1<UiModel, Boolean> {
    /**
     * A recipe passes only if isAddon is false; other items pass the first clause and are kept
     * unless they are an add-on category type.
     */
    override fun invoke(it: UiModel) =
        (it !is MenuRecipeUiModel || !it.isAddon) &&
            it !is NormalAddOnCategoryUiModel &&
            it !is NormalAddonCategoryDividerUiModel
}
