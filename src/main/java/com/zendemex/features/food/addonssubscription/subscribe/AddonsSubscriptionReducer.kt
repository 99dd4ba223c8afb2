/*
 * Reduces the addon subscription screen's UI and internal events to state changes and commands.
 * Init only asks for data, and an Internal.Loaded event later builds the Loaded state and tracks
 * that the drawer was shown. Subscribe always sends the save command, but it tracks the
 * subscription and clears the toast only from Loaded. Saved moves to Dismissed, SaveError puts its
 * toast on Loaded, and after Dismissed, Loaded events change nothing.
 */
package com.zendemex.features.food.addonssubscription.subscribe

import com.zendemex.features.food.addonssubscription.domain.tracking.AddonSubscriptionTracking
import com.zendemex.features.food.addonssubscription.domain.tracking.AddonSubscriptionTrackingEvent
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionCommand
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class AddonsSubscriptionReducer : ScreenDslReducer<AddonsSubscriptionEvent, AddonsSubscriptionEvent.Ui, AddonsSubscriptionEvent.Internal, AddonsSubscriptionState, Unit, AddonsSubscriptionCommand>(
    AddonsSubscriptionEvent.Ui::class, AddonsSubscriptionEvent.Internal::class
) {

    override fun Result.ui(
        event: AddonsSubscriptionEvent.Ui
    ) {
        when (event) {
            is AddonsSubscriptionEvent.Ui.Init -> {
                // Both commands carry the week id, and Init sets no state, so the screen keeps its
                // starting state until Internal.Loaded arrives.
                commands {
                    +AddonsSubscriptionCommand.LoadInitialData(event.weekId, event.recipeId, event.screenName)
                    +AddonsSubscriptionCommand.InitSubscriptionAddon(event.weekId)
                }
            }

            is AddonsSubscriptionEvent.Ui.Subscribe -> {
                commands {
                    +AddonsSubscriptionCommand.SaveAddonSubscription(event.recipeId, event.weekId, event.preselectedQuantity, event.quantityChosen, event.screenName)
                    // The save command above is sent in any state, but tracking needs the addon
                    // type and SKU that only Loaded holds, so outside Loaded nothing is tracked
                    // and the state stays as it is.
                    val loadedState = state as? AddonsSubscriptionState.Loaded
                    loadedState?.let {
                        +AddonsSubscriptionCommand.TrackingAnalytics(
                            AddonSubscriptionTrackingEvent(
                                screenName = event.screenName,
                                weekId = event.weekId,
                                addonType = loadedState.addonType,
                                recipeId = event.recipeId,
                                productSku = loadedState.sku,
                                addonSubscriptionTracking = AddonSubscriptionTracking.SubscribeEvent
                            )
                        )
                        // Subscribing again clears the toast of an earlier SaveError, and a new
                        // SaveError sets it again.
                        state {
                            loadedState.copy(confirmationToastUiModel = null)
                        }
                    }
                }
            }
        }
    }

    override fun Result.internal(
        event: AddonsSubscriptionEvent.Internal
    ) {
        when (event) {
            is AddonsSubscriptionEvent.Internal.Loaded -> {
                handleLoaded(event)
            }

            is AddonsSubscriptionEvent.Internal.Saved -> {
                // The state keeps the action from the save result, and it is also the state that
                // makes handleLoaded drop later loads.
                state { AddonsSubscriptionState.Dismissed(event.action) }
            }

            is AddonsSubscriptionEvent.Internal.Ignore -> {
                // Ignored events leave the state unchanged
            }

            is AddonsSubscriptionEvent.Internal.SaveError -> {
                (state as? AddonsSubscriptionState.Loaded)?.let { currentState ->
                    state { currentState.copy(confirmationToastUiModel = event.uiModel) }
                }
            }
        }
    }

    private fun Result.handleLoaded(
        event: AddonsSubscriptionEvent.Internal.Loaded
    ) {
        // A Loaded event that arrives after Dismissed is ignored, so a late load cannot replace
        // Dismissed with Loaded or track a second display.
        if (state !is AddonsSubscriptionState.Dismissed) {
            state {
                // A repeated load rebuilds Loaded from the event but keeps any toast already
                // shown, and from any other state the toast starts as null.
                AddonsSubscriptionState.Loaded(
                    subscribeDrawerUiModel = event.model,
                    sku = event.sku,
                    addonType = event.addonType,
                    confirmationToastUiModel = (state as? AddonsSubscriptionState.Loaded)?.confirmationToastUiModel
                )
            }
            // Each accepted load is tracked, so two loads before Dismissed give two display
            // events.
            commands {
                +AddonsSubscriptionCommand.TrackingAnalytics(
                    AddonSubscriptionTrackingEvent(
                        screenName = event.screenName,
                        weekId = event.weekId,
                        addonType = event.addonType,
                        recipeId = event.recipeId,
                        productSku = event.sku,
                        addonSubscriptionTracking = AddonSubscriptionTracking.DisplaySubscribeDrawerEvent
                    )
                )
            }
        }
    }
}
