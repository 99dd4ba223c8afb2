/*
 * Asks for confirmation before a meal action when the browse state holds an action to confirm. The
 * composable watches that action and opens a dialog through the route coordinator. It then reports
 * the dialog as shown. The dialog's callback later reports the confirmed action with the week id
 * as a screen event.
 */
package com.zendemex.features.browsebycategories.ui.screen.delegate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.features.browsebycategories.ui.screen.delegate.base.BaseScreenActionDelegate
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.SoldOutConfirmationDialogRoute

class SoldOutActionDelegate(private val routeCoordinator: RouteCoordinator) : BaseScreenActionDelegate() {
    @Composable
    fun BrowseState.ShowSoldOutConfirmation() {
        // The key is a boolean, so a new pending action that replaces an earlier non-null one does
        // not restart the effect.
        LaunchedEffect(actionToConfirm != null) {
            actionToConfirm?.let {
                openSoldOutDialog(it)
                // Reported right after navigation is requested, so the state can mark the action
                // as handled.
                composeTeaScreen.accept(RecipeCardUiEvent.MealSelectionActionConfirmationShown)
            }
        }
    }

    internal fun openSoldOutDialog(action: SoldOutConfirmationDialogRoute.ActionToConfirm) {
        routeCoordinator.navigateTo(
            SoldOutConfirmationDialogRoute(
                action,
                {
                    // Runs when the user confirms, sending the same action that opened the dialog.
                    composeTeaScreen.accept(
                        RecipeCardUiEvent.MealSelectionActionConfirmed(
                            weekId,
                            action
                        )
                    )
                },
            ),
        )
    }
}
