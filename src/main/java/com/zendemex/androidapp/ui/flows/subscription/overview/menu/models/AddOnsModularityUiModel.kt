/*
 * Either a fully described add-on row or the Hidden singleton; being sealed, a when over it needs
 * only these two branches.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.UiModel

sealed class AddOnsModularityUiModel : UiModel {

    data class AddOn(
        val index: Int,
        val recipeId: String,
        val selectedTitle: String,
        val unselectedTitle: String,
        val price: String,
        val selected: Boolean,
        val isEnabled: Boolean,
        val accessibilityTitle: String
    ) : AddOnsModularityUiModel()

    /**
     * Holds no state, so one shared object serves.
     */
    object Hidden : AddOnsModularityUiModel()
}
