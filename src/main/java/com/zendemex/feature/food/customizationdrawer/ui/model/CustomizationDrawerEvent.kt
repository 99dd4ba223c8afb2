/*
 * Defines the closed set of events for the customization drawer, split into two sealed branches so
 * that a when over them can be exhaustive. Ui events each carry the RecipeId they concern, while
 * Internal events carry payloads such as a new CustomizationDrawerUiModel or an optional
 * confirmation toast.
 */
package com.zendemex.feature.food.customizationdrawer.ui.model

import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState

sealed class CustomizationDrawerEvent {

    sealed class Internal : CustomizationDrawerEvent() {
        data class DataUpdate(val uiModel: CustomizationDrawerUiModel) : Internal()

        /**
         * The toast model is nullable, so this event can carry no toast at all.
         */
        data class ShowConfirmationToast(
            val uiModel: ConfirmationToastUiModel?
        ) : Internal()

        data object Ignore : Internal()

        data object Saved : Internal()
    }

    sealed class Ui : CustomizationDrawerEvent() {
        data class Init(val recipeId: RecipeId) : Ui()

        data class OnHeaderClicked(val recipeId: RecipeId) : Ui()

        data class OnCustomizationCarouselSwiped(val recipeId: RecipeId) : Ui()

        data class OnAddonsCarouselSwiped(val recipeId: RecipeId) : Ui()

        data class OnCancel(val recipeId: RecipeId) : Ui()

        data class Add(val recipeId: RecipeId) : Ui()

        data class OnAddonsPairingTileClicked(val recipeId: RecipeId) : Ui()

        /**
         * Unlike the other Ui events, this one also carries the pairing selection state.
         */
        data class ToggleAddonPairingSelection(
            val recipeId: RecipeId,
            val state: RecipePairingSelectionState
        ) : Ui()

        data class SelectVariation(val recipeId: RecipeId) : Ui()
    }
}
