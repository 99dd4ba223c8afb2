/*
 * Opens the recipe customization drawer when the browse state holds a pending customization
 * request, then reports the drawer as shown.
 */
package com.zendemex.features.browsebycategories.ui.screen.delegate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.features.browsebycategories.ui.screen.delegate.base.BaseScreenActionDelegate
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.CustomizationDrawerRoute

class CustomizationDrawerDelegate(
    private val routeCoordinator: RouteCoordinator
) : BaseScreenActionDelegate() {

    @Composable
    fun BrowseState.ShowCustomizationDrawer() {
        // The effect is keyed on the request value. A null request does nothing, and recomposing
        // with an equal request does not navigate again.
        LaunchedEffect(recipeCustomizationNavigation) {
            recipeCustomizationNavigation?.let {
                routeCoordinator.navigateTo(CustomizationDrawerRoute(it.recipeId, weekId.id, weekId.subscriptionId))
                // This event is sent only after the navigateTo call returns.
                composeTeaScreen.accept(RecipeCardUiEvent.RecipeCustomizationShown)
            }
        }
    }
}
