/*
 * Sets up one navigation destination for the addon subscription flow, where the flow type given to
 * the constructor selects the subscribe, unsubscribe or quantity-change variant. That flow type
 * supplies the destination name and the last route key and argument. Content fetches the matching
 * store holder, wraps it in a screen, renders the current screen model, and turns confirm and
 * cancel taps into events that carry the week id and that model. Changes of destination and the
 * end of the flow go back to the host through the callbacks in the screen params.
 */
package com.zendemex.features.food.addonssubscription.legacy.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import com.zendemex.features.food.addonssubscription.legacy.changequantity.storeholder.ChangeQuantityStoreHolder
import com.zendemex.features.food.addonssubscription.legacy.subscribe.storeholder.SubscribeStoreHolder
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonSubscriptionInputParams
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionState
import com.zendemex.features.food.addonssubscription.legacy.ui.screen.AddonSubscriptionScreen
import com.zendemex.features.food.addonssubscription.legacy.unsubscribe.storeholder.UnSubscribeStoreHolder
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination
import com.zendemex.route.AddonSubscriptionRoute
import com.zendemex.support.mvi.Effect
import com.zendemex.support.tea.screen.ComposeTeaScreen

open class AddonSubscriptionDestination(
    private val flowType: AddonSubscriptionRoute.FlowType
) :
    CompositeDestination<AddonSubscriptionInputParams, AddonSubscriptionDestination.AddonSubscriptionScreenParams>() {

    /**
     * Each flow variant registers under its own name, taken from its type string.
     */
    override val name: String = flowType.type

    override val container: Destination.Container = Destination.Container.Screen

    @Composable
    override fun Content(params: AddonSubscriptionScreenParams) {
        // This when is an expression, so a new FlowType value will not compile until it gets a
        // branch here.
        val storeHolder = when (flowType) {
            AddonSubscriptionRoute.FlowType.Subscribe -> hiltViewModel<SubscribeStoreHolder>()
            AddonSubscriptionRoute.FlowType.UnSubscribe -> hiltViewModel<UnSubscribeStoreHolder>()
            AddonSubscriptionRoute.FlowType.QuantityChange -> hiltViewModel<ChangeQuantityStoreHolder>()
        }
        // remember has no key, so the screen stays bound to the holder from the first composition
        // for as long as this Content remains composed.
        val screen = remember {
            ComposeTeaScreen<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState>(
                storeHolder
            )
        }
        val state by screen.states()
        // These values are read again on every recomposition, so each click sends the model that
        // was on screen when the lambda was created.
        val screenModel = state.screenModel
        val weekId = params.weekId
        AddonSubscriptionScreen(
            screenModel,
            onButtonClick = {
                screen.accept(
                    AddonsSubscriptionEvent.Ui.OnConfirmClick(
                        weekId = weekId,
                        model = screenModel
                    )
                )
            },
            onSecondaryButtonClick = {
                screen.accept(
                    AddonsSubscriptionEvent.Ui.OnCancelClick(
                        weekId = weekId,
                        model = screenModel
                    )
                )
            }
        )

        // Runs on first composition and again whenever destination changes, and passes each new
        // value to the host.
        LaunchedEffect(key1 = state.destination) {
            params.onDestinationChanged(state.destination)
        }

        // Restarts only when the flag changes, so the result is reported once, at the moment the
        // flag turns true.
        LaunchedEffect(key1 = state.isFlowFinished) {
            if (state.isFlowFinished) {
                params.onFlowFinishedWithResult(state.result)
            }
        }
    }

    /**
     * Three fixed keys come first, and the flow type's string comes last, in the same order as
     * routeArguments.
     */
    override val routeKeys: List<String> =
        listOf(
            "recipeId",
            "weekId",
            "subscriptionId",
            flowType.type,
        )

    /**
     * A null input gives null values for all four arguments, and the week is passed as its id
     * string.
     */
    override fun routeArguments(input: AddonSubscriptionInputParams?): List<RouteArgument<*>> {
        return listOf(
            RouteArgument("recipeId", NavType.StringType, input?.recipeId),
            RouteArgument("weekId", NavType.StringType, input?.weekId?.id),
            RouteArgument("subscriptionId", NavType.StringType, input?.subscriptionId),
            RouteArgument(flowType.type, NavType.StringType, input?.type),
        )
    }

    data class AddonSubscriptionScreenParams(
        val onFlowFinishedWithResult: (AddonSubscriptionRoute.Result.AddonsSubscriptionResult) -> Unit,
        val onDestinationChanged: (Destination<*, *>) -> Unit,
        val weekId: WeekId,
    )

    companion object
}
