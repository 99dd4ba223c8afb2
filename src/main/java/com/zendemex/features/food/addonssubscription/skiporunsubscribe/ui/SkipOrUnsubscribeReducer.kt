/*
 * Turns drawer events into commands and states. Screen events go to ui and middleware events go to
 * internal. Init fires the load command and the command that SkipOrUnsubscribeMiddleware turns
 * into a selection-update stream. Clicks act only in the Loaded state, where they emit the
 * selector action with tracking. The resulting Saved event moves the state to Dismissed.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui

import com.zendemex.features.food.addonssubscription.domain.tracking.AddonSubscriptionTracking
import com.zendemex.features.food.addonssubscription.domain.tracking.AddonSubscriptionTrackingEvent
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.domain.SkipOrUnsubscribeMealSelectionMapper
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeCommand
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeEvent
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeState
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * Reducer for the skip-or-unsubscribe drawer: a click turns into a meal selector action and a
 * tracking event; a save from the selector dismisses the drawer.
 */
class SkipOrUnsubscribeReducer(
    private val mealSelectionMapper: SkipOrUnsubscribeMealSelectionMapper
) : ScreenDslReducer<SkipOrUnsubscribeEvent, SkipOrUnsubscribeEvent.Ui, SkipOrUnsubscribeEvent.Internal, SkipOrUnsubscribeState, Unit, SkipOrUnsubscribeCommand>(
    SkipOrUnsubscribeEvent.Ui::class, SkipOrUnsubscribeEvent.Internal::class
) {

    override fun Result.ui(event: SkipOrUnsubscribeEvent.Ui) {
        // Init emits LoadInitialData and also InitSkipOrUnsubscribe, which starts the middleware's
        // subscription that later reports Saved or SaveError.
        when (event) {
            is SkipOrUnsubscribeEvent.Ui.Init -> commands {
                +SkipOrUnsubscribeCommand.LoadInitialData(event.weekId, event.recipeId, event.screenName)
                +SkipOrUnsubscribeCommand.InitSkipOrUnsubscribe(event.weekId)
            }

            is SkipOrUnsubscribeEvent.Ui.SkipButtonClick -> {
                // In any state other than Loaded the click returns without commands, so for
                // example a tap after Dismissed does nothing.
                val loadedState = state as? SkipOrUnsubscribeState.Loaded ?: return
                // The skip keeps the quantity shown in the drawer as the selector's preselected
                // quantity.
                val action = mealSelectionMapper.toSkipAction(
                    event.weekId,
                    event.recipeId,
                    loadedState.skipOrUnsubscribeUiModel.quantity
                )
                update(loadedState, action, event.weekId, event.recipeId, event.screenName, AddonSubscriptionTracking.SkipEvent)
            }

            is SkipOrUnsubscribeEvent.Ui.UnsubscribeButtonClick -> {
                // Same guard as the skip click; the unsubscribe action needs no quantity.
                val loadedState = state as? SkipOrUnsubscribeState.Loaded ?: return
                val action = mealSelectionMapper.toUnsubscribeAction(event.weekId, event.recipeId)
                update(loadedState, action, event.weekId, event.recipeId, event.screenName, AddonSubscriptionTracking.UnsubscribeEvent)
            }
        }
    }

    override fun Result.internal(event: SkipOrUnsubscribeEvent.Internal) {
        // Saved moves to Dismissed from any state, carrying the optional toast action. Ignore
        // changes nothing. SaveError only sets the toast of a Loaded state, so an error after
        // dismissal is dropped.
        when (event) {
            is SkipOrUnsubscribeEvent.Internal.Loaded -> {
                // A Loaded event arriving after dismissal is dropped, so it cannot reopen the
                // drawer or track another display.
                if (state !is SkipOrUnsubscribeState.Dismissed) {
                    state {
                        // A toast already shown in a Loaded state carries over; coming from any
                        // other state it starts as null.
                        SkipOrUnsubscribeState.Loaded(
                            skipOrUnsubscribeUiModel = event.skipOrUnsubscribeUiModel,
                            analyticsSku = event.analyticsSku,
                            addonGroupName = event.addonGroupName,
                            confirmationToastUiModel = (state as? SkipOrUnsubscribeState.Loaded)?.confirmationToastUiModel
                        )
                    }
                    // The display tracking fires on every Loaded event handled, so a repeated load
                    // tracks again.
                    commands {
                        +trackingCommand(event.screenName, event.weekId, event.addonGroupName, event.recipeId, event.analyticsSku, AddonSubscriptionTracking.DisplaySkipOrUnsubscribeEvent)
                    }
                }
            }

            is SkipOrUnsubscribeEvent.Internal.Saved -> state { SkipOrUnsubscribeState.Dismissed(event.action) }

            is SkipOrUnsubscribeEvent.Internal.Ignore -> Unit

            is SkipOrUnsubscribeEvent.Internal.SaveError -> {
                (state as? SkipOrUnsubscribeState.Loaded)?.let { currentState ->
                    state { currentState.copy(confirmationToastUiModel = event.uiModel) }
                }
            }
        }
    }

    /**
     * Shared path for both clicks: it takes the addon group name and SKU for tracking from the
     * Loaded state.
     */
    private fun Result.update(
        loadedState: SkipOrUnsubscribeState.Loaded,
        action: MealSelector.Action,
        weekId: WeekId,
        recipeId: String,
        screenName: String,
        tracking: AddonSubscriptionTracking
    ) {
        // The update command and its tracking command are emitted together, so each click is
        // tracked with the action it sent.
        commands {
            +SkipOrUnsubscribeCommand.UpdateAddonSubscription(action, screenName)
            +trackingCommand(screenName, weekId, loadedState.addonGroupName, recipeId, loadedState.analyticsSku, tracking)
        }
        // Clears any earlier error toast when a new attempt starts; a later SaveError sets it
        // again.
        state { loadedState.copy(confirmationToastUiModel = null) }
    }

    /**
     * The addon group name fills addonType and the SKU fills productSku of the tracking event.
     */
    private fun trackingCommand(
        screenName: String,
        weekId: WeekId,
        addonType: String,
        recipeId: String,
        sku: String,
        tracking: AddonSubscriptionTracking
    ) = SkipOrUnsubscribeCommand.TrackingAnalytics(
        AddonSubscriptionTrackingEvent(
            screenName = screenName,
            weekId = weekId,
            addonType = addonType,
            recipeId = recipeId,
            productSku = sku,
            addonSubscriptionTracking = tracking
        )
    )
}
