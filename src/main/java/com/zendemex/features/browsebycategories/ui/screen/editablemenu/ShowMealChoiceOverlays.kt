/*
 * Draws the meal-choice overlays from the current browse state. Each one runs inside the shared
 * provider's scope, so its extension composables can resolve.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider

internal class ShowMealChoiceOverlays(
    private val fragment: EditableMenuFragment,
    private val stateDelegate: State<BrowseState>,
) : @Composable (SharedScreenActionDelegateProvider) -> Unit {
    @Composable
    override fun invoke(
        provider: SharedScreenActionDelegateProvider,
    ) = provider.run {
        // Completing the meal choice gets the fragment's handlers, so it can close the fragment or
        // go to cross-selling, either inline or full page.
        stateDelegate.value.MealChoiceIsDone(
            fragment::closeFragment,
            fragment::navigateToCrossSelling,
            fragment::navigateToCrossSellingFullPage,
        )
        // The remaining overlays take no callbacks and are called in this order on every
        // recomposition, each reading the state value again.
        stateDelegate.value.ShowRecipePreview()
        stateDelegate.value.ShowSoldOutConfirmation()
        stateDelegate.value.ShowBoxDowngradeConfirmation()
        stateDelegate.value.ShowAgeVerification()
        stateDelegate.value.ShowCustomizationDrawer()
    }
}
