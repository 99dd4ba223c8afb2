/*
 * Draws the overlays the parent category screen may show, each built from the current BrowseState,
 * as a composable operator invoked within a SharedScreenActionDelegateProvider scope.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider

internal class ShowScreenOverlays(
    private val fragment: ParentCategoryFragment,
    private val state: State<BrowseState>
) {
    /**
     * Reading state.value inside this composable means a change to the state causes these overlays
     * to recompose.
     */
    @Composable
    operator fun SharedScreenActionDelegateProvider.invoke() {
        // The meal-choice-done overlay gets fragment-backed callbacks for leaving the flow and for
        // both cross-selling destinations.
        state.value.MealChoiceIsDone(
            closeFragment = ExitBrowseFlowReference(fragment = fragment),
            navigateToCrossSelling = NavigateToCrossSellingReference(fragment = fragment),
            navigateToCrossSellingFullPage = NavigateToCrossSellingFullPageReference(fragment = fragment)
        )
        state.value.ShowRecipePreview()
        state.value.ShowSoldOutConfirmation()
        state.value.ShowBoxDowngradeConfirmation()
        state.value.ShowAgeVerification()
        state.value.ShowCustomizationDrawer()
        // The skip or unsubscription drawer is the only overlay here that is passed an Origin, set
        // to ParentCategory.
        state.value.ShowSkipOrUnSubscriptionDrawer(screen = Origin.ParentCategory)
    }
}
