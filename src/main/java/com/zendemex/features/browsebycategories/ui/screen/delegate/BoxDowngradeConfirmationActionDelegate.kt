/*
 * Turns a flag in the browse state into a one-off opening of the box-downgrade confirmation
 * dialog. While the flag is true, the effect first reports that the confirmation was displayed and
 * then navigates to the dialog. The dialog's confirm callback sends a Confirmed event that carries
 * the same week.
 */
package com.zendemex.features.browsebycategories.ui.screen.delegate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionUiEvent
import com.zendemex.features.browsebycategories.ui.screen.delegate.base.BaseScreenActionDelegate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BoxDowngradeConfirmationDialogRoute

class BoxDowngradeConfirmationActionDelegate(
    private val routeCoordinator: RouteCoordinator
) : BaseScreenActionDelegate() {

    @Composable
    fun BrowseState.ShowBoxDowngradeConfirmation() {
        // The effect is keyed on the flag, so it runs again only when the flag changes value.
        // Recomposing with the flag still true does not reopen the dialog.
        LaunchedEffect(shouldShowBoxDowngradeConfirmation) {
            if (shouldShowBoxDowngradeConfirmation) {
                composeTeaScreen.accept(SaveSelectionUiEvent.BoxDowngrade.ConfirmationDisplayed)
                showBoxDowngradeConfirmationDialog(weekId) { composeTeaScreen.accept(SaveSelectionUiEvent.BoxDowngrade.Confirmed(weekId)) }
            }
        }
    }

    private fun showBoxDowngradeConfirmationDialog(weekId: WeekId, onConfirmed: () -> Unit) {
        routeCoordinator.navigateTo(
            BoxDowngradeConfirmationDialogRoute(weekId.id, weekId.subscriptionId, onConfirmed)
        )
    }
}
