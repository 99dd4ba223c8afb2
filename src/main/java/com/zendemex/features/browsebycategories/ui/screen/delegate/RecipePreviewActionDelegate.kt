/*
 * Opens the recipe preview screen when the browse state holds a pending preview request, using the
 * current week and subscription. It then reports the preview as shown.
 */
package com.zendemex.features.browsebycategories.ui.screen.delegate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.features.browsebycategories.ui.screen.delegate.base.BaseScreenActionDelegate
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.RecipePreviewFragmentRoute

class RecipePreviewActionDelegate(
    private val routeCoordinator: RouteCoordinator
) : BaseScreenActionDelegate() {

    @Composable
    fun BrowseState.ShowRecipePreview() {
        // The effect restarts only when the request value changes. A null request means no preview
        // is pending, and the effect does nothing.
        LaunchedEffect(recipePreviewNavigation) {
            recipePreviewNavigation?.let {
                // The preview opens with an editable-meal footer and is tagged as coming from the
                // browse-by-categories root.
                routeCoordinator.navigateTo(
                    RecipePreviewFragmentRoute(
                        weekId.id,
                        it.recipeId,
                        weekId.subscriptionId,
                        RecipePreviewFragmentRoute.FooterType.EditableMeal,
                        RecipePreviewFragmentRoute.Source.BROWSE_BY_CATEGORIES_ROOT
                    )
                )
                composeTeaScreen.accept(RecipeCardUiEvent.RecipePreviewShown)
            }
        }
    }
}
