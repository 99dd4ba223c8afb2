/*
 * Predicate that drops add-on recipes and ExtrasHeaderUiModel rows from a UiModel list. Every
 * other item is kept, whether it is a recipe or not.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ExtrasHeaderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.base.presentation.model.UiModel

internal object NonAddonNonHeaderFilter : (UiModel) -> Boolean {
    override fun invoke(item: UiModel): Boolean =
        (item !is MenuRecipeUiModel || !item.isAddon) && item !is ExtrasHeaderUiModel
}
