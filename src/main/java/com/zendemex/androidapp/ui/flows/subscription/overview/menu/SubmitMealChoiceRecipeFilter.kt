/*
 * Type check that passes an item only when it is a MenuRecipeUiModel.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel

internal object SubmitMealChoiceRecipeFilter : (Any) -> Boolean {
    override fun invoke(item: Any) = item is MenuRecipeUiModel
}
