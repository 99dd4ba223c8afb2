/*
 * Registers the onboarding screen as a full-width dialog destination whose route carries a week id
 * and a subscription id. Content builds a TEA screen over a Hilt-provided store holder and renders
 * OnboardingScreen from its state. It forwards the two button clicks as events and then navigates
 * back. Two effects push the state's dismissibility to the host and navigate back once the state
 * reports the flow finished.
 */
package com.zendemex.feature.editdelivery.onboarding.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingEvent
import com.zendemex.feature.editdelivery.onboarding.ui.screen.OnboardingScreen
import com.zendemex.feature.editdelivery.onboarding.ui.storeholder.OnboardingStoreHolder
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination
import com.zendemex.support.tea.screen.ComposeTeaScreen

object OnboardingDestination :
    CompositeDestination<WeekId, OnboardingDestination.OnboardingScreenParams>() {
    override val name: String
        get() = "onboarding"

    /**
     * Back presses and outside taps cannot close the dialog, so it closes through the buttons, the
     * finished-flow effect or the host's handling of onSetDismissible.
     */
    override val container: Destination.Container = Destination.Container.Dialog(
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    )

    /**
     * These keys must match the argument names built in routeArguments.
     */
    override val routeKeys: List<String> = listOf("weekId", "subscriptionId")

    @SuppressLint("KotlinCompositeDestinationInvalidRouteArguments")
    @Composable
    override fun Content(params: OnboardingScreenParams) {
        val holder: OnboardingStoreHolder = hiltViewModel()
        // remember keeps a single ComposeTeaScreen across recompositions instead of creating a new
        // one over the same holder each time.
        val screen = remember { ComposeTeaScreen(holder) }
        val states = screen.states()
        with(params) {
            OnboardingScreen(
                uiModel = states.value.onboardingUiModel,
                showProgress = states.value.isLoading,
                onCloseClick = {
                    screen.accept(OnboardingEvent.Ui.OnCloseClicked)
                    onBackNavigation()
                },
                onPositiveClick = {
                    screen.accept(OnboardingEvent.Ui.OnPositiveClicked)
                    onBackNavigation()
                },
            )

            // Because the effect is keyed on isDismissible, it runs on first composition and again
            // only when the flag changes.
            LaunchedEffect(states.value.isDismissible) {
                onSetDismissible(states.value.isDismissible)
            }

            LaunchedEffect(states.value.isFlowFinished) {
                // The effect also runs on first composition with the initial value, so this check
                // keeps a false flag from closing the dialog.
                if (states.value.isFlowFinished) {
                    onBackNavigation()
                }
            }
        }
    }

    override fun routeArguments(input: WeekId?): List<RouteArgument<*>> = buildList {
        // When input is null, both route arguments default to null.
        add(RouteArgument(name = "weekId", navType = NavType.StringType, defaultValue = input?.id))
        add(RouteArgument(name = "subscriptionId", navType = NavType.StringType, defaultValue = input?.subscriptionId))
    }

    data class OnboardingScreenParams(
        val onSetDismissible: (allowDismiss: Boolean) -> Unit,
        val onBackNavigation: () -> Unit,
    )
}
