package com.zendemex.features.browsebycategories.ui.screen.categorypage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider

/**
 * Draws every overlay the parent category screen can show, each deciding from the same browse
 * state whether to appear.
 */
internal class ShowScreenOverlays(
    private val fragment: ParentCategoryFragment,
    private val state: State<BrowseState>
) {
    @Composable
    operator fun SharedScreenActionDelegateProvider.invoke() {
        // The meal-choice-done overlay is the only one given navigation callbacks, each forwarding
        // to the fragment.
        MealChoiceIsDone(
            state = state.value,
            exitBrowseFlow = ExitBrowseFlowReference(fragment = fragment),
            navigateToCrossSelling = NavigateToCrossSellingReference(fragment = fragment),
            navigateToCrossSellingFullPage = NavigateToCrossSellingFullPageReference(fragment = fragment)
        )
        ShowRecipePreview(state = state.value)
        ShowSoldOutConfirmation(state = state.value)
        ShowBoxDowngradeConfirmation(state = state.value)
        ShowAgeVerification(state = state.value)
        ShowCustomizationDrawer(state = state.value)
        // Origin marks this drawer as opened from the parent category screen.
        ShowSkipOrUnSubscriptionDrawer(state = state.value, origin = Origin.ParentCategory)
    }
}
