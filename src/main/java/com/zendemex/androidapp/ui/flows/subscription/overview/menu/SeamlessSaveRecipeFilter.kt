/*
 * Type check that keeps only MenuRecipeUiModel instances from a list of mixed items.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel

internal object SeamlessSaveRecipeFilter : (Any) -> Boolean {
    override fun invoke(item: Any) = item is MenuRecipeUiModel
}
