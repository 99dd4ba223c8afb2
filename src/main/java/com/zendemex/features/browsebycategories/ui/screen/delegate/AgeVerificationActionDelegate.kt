/*
 * Opens the age verification dialog when the browse state sets shouldShowAgeVerification. The
 * effect first sends AgeVerification.Displayed to composeTeaScreen, then navigates to a SAVE-flow
 * dialog route. Only the positive button sends Verified back into the screen.
 */
package com.zendemex.features.browsebycategories.ui.screen.delegate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionUiEvent
import com.zendemex.features.browsebycategories.ui.screen.delegate.base.BaseScreenActionDelegate
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.AgeVerificationDialogRoute

class AgeVerificationActionDelegate(
    private val routeCoordinator: RouteCoordinator,
) : BaseScreenActionDelegate() {
    @Composable
    fun BrowseState.ShowAgeVerification() {
        // Restarts only when the flag changes, and a false value does nothing, so one true value
        // opens the dialog once per change.
        LaunchedEffect(shouldShowAgeVerification) {
            if (shouldShowAgeVerification) {
                composeTeaScreen.accept(SaveSelectionUiEvent.AgeVerification.Displayed)
                // The weekId is qualified with the delegate, so it comes from the delegate and not
                // from the BrowseState receiver.
                showAgeVerificationDialog(
                    onConfirmed = {
                        composeTeaScreen.accept(
                            SaveSelectionUiEvent.AgeVerification.Verified(weekId = this@AgeVerificationActionDelegate.weekId),
                        )
                    },
                )
            }
        }
    }

    /**
     * The negative button is an empty lambda and isCancelable is false, so declining sends no
     * event.
     */
    private fun showAgeVerificationDialog(onConfirmed: () -> Unit) {
        routeCoordinator.navigateTo(
            route = AgeVerificationDialogRoute(
                ageVerificationFlow = AgeVerificationDialogRoute.AgeVerificationFlow.SAVE,
                onPositiveButtonClicked = onConfirmed,
                onNegativeButtonClicked = {},
                isCancelable = false,
            ),
        )
    }
}
