/*
 * Reduces this screen's events into state changes and commands, splitting them into user events
 * and internal events. Init stores the entry point and week id and asks for the screen data. Every
 * tracking command later reads those two values from state, so tracking that runs before Init
 * sends whatever defaults the state holds. The load result fills the UI model. Each negative
 * option click sends a tracking event and sets a navigation destination, which stays set until
 * ClearDestination resets it. The positive click and dismiss only raise flags in state.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui

import com.zendemex.features.impossibletomiss.initialoptions.ui.analytics.event.NegativeButtonClickedTrackingEvent
import com.zendemex.features.impossibletomiss.initialoptions.ui.analytics.event.PositiveButtonClickedTrackingEvent
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenCommand
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenState
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.negativeflow.ui.navigation.DeliveryIssuesScreenDestination
import com.zendemex.features.impossibletomiss.negativeflow.ui.navigation.IngredientIssuesScreenDestination
import com.zendemex.features.impossibletomiss.negativeflow.ui.navigation.OtherIssuesScreenDestination
import com.zendemex.features.impossibletomiss.shared.ui.analytics.event.DismissScreenTrackingEvent
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * The two class references given to the base correspond to the Ui and Internal type parameters;
 * the Unit parameter sits where no other type is used by this reducer.
 */
class InitialOptionsScreenReducer :
    ScreenDslReducer<
        InitialOptionsScreenEvent,
        InitialOptionsScreenEvent.Ui,
        InitialOptionsScreenEvent.Internal,
        InitialOptionsScreenState,
        Unit,
        InitialOptionsScreenCommand
        >(
        InitialOptionsScreenEvent.Ui::class,
        InitialOptionsScreenEvent.Internal::class
    ) {

    // In each click branch the tracking command is built before state is copied, but the copy
    // changes neither entryPoint nor weekId, so the tracked values are the same in either order.
    override fun Result.internal(event: InitialOptionsScreenEvent.Internal) {
        when (event) {
            is InitialOptionsScreenEvent.Internal.InitialOptionsScreenDataLoaded -> {
                // Only screenUiModel is replaced, so the entryPoint and weekId stored by Init stay
                // in place.
                state {
                    copy(
                        screenUiModel = event.uiModel
                    )
                }
            }

            // Example: this event tracks NegativeOption.DELIVERY with the stored entryPoint and
            // weekId, then sets destination to DeliveryIssuesScreenDestination.
            InitialOptionsScreenEvent.Internal.DeliveryIssuesFlowClicked -> {
                commands {
                    +InitialOptionsScreenCommand.SendTrackingEvent(
                        NegativeButtonClickedTrackingEvent(
                            entryPoint = state.entryPoint,
                            weekId = state.weekId,
                            negativeOption = NegativeOption.DELIVERY
                        )
                    )
                }
                state {
                    copy(
                        destination = DeliveryIssuesScreenDestination
                    )
                }
            }

            // Same pattern as delivery: tracks NegativeOption.INGREDIENTS and points destination
            // at IngredientIssuesScreenDestination.
            InitialOptionsScreenEvent.Internal.IngredientsIssuesFlowClicked -> {
                commands {
                    +InitialOptionsScreenCommand.SendTrackingEvent(
                        NegativeButtonClickedTrackingEvent(
                            entryPoint = state.entryPoint,
                            weekId = state.weekId,
                            negativeOption = NegativeOption.INGREDIENTS
                        )
                    )
                }
                state {
                    copy(
                        destination = IngredientIssuesScreenDestination
                    )
                }
            }

            // Same pattern again: tracks NegativeOption.OTHER and points destination at
            // OtherIssuesScreenDestination.
            InitialOptionsScreenEvent.Internal.OtherIssuesFlowClicked -> {
                commands {
                    +InitialOptionsScreenCommand.SendTrackingEvent(
                        NegativeButtonClickedTrackingEvent(
                            entryPoint = state.entryPoint,
                            weekId = state.weekId,
                            negativeOption = NegativeOption.OTHER
                        )
                    )
                }
                state {
                    copy(
                        destination = OtherIssuesScreenDestination
                    )
                }
            }

            // The positive flow sets no destination. It only raises isPositiveFlowClicked, and the screen
            // reacts to that flag.
            InitialOptionsScreenEvent.Internal.PositiveFlowClicked -> {
                commands {
                    +InitialOptionsScreenCommand.SendTrackingEvent(
                        PositiveButtonClickedTrackingEvent(
                            entryPoint = state.entryPoint,
                            weekId = state.weekId
                        )
                    )
                }
                state {
                    copy(
                        isPositiveFlowClicked = true
                    )
                }
            }
        }
    }

    // Handles user-facing events; only Init supplies the values that every later tracking command
    // reads.
    override fun Result.ui(event: InitialOptionsScreenEvent.Ui) {
        when (event) {
            is InitialOptionsScreenEvent.Ui.Init -> {
                // entryPoint and weekId are kept in state because later tracking and option
                // commands read them from there, while subscriptionId is only passed on to the
                // load command and never stored.
                state {
                    copy(
                        entryPoint = event.entryPoint,
                        weekId = event.weekId
                    )
                }
                commands {
                    +InitialOptionsScreenCommand.LoadInitialOptionsScreen(
                        subscriptionId = event.subscriptionId,
                        weekId = event.weekId
                    )
                }
            }

            // The dismiss flag is set to true here and nothing in this reducer sets it back to
            // false.
            InitialOptionsScreenEvent.Ui.DismissClicked -> {
                commands {
                    +InitialOptionsScreenCommand.SendTrackingEvent(
                        DismissScreenTrackingEvent(state.entryPoint, state.weekId)
                    )
                }
                state {
                    copy(isDismissClicked = true)
                }
            }

            // Without this reset, the destination from an earlier negative click would stay in
            // state.
            InitialOptionsScreenEvent.Ui.ClearDestination -> {
                state {
                    copy(
                        destination = null
                    )
                }
            }

            is InitialOptionsScreenEvent.Ui.OptionClicked -> {
                // No state changes here; the click is passed on as a command carrying the weekId
                // that Init stored.
                commands {
                    +InitialOptionsScreenCommand.HandleOptionClicked(
                        option = event.option,
                        weekId = state.weekId
                    )
                }
            }
        }
    }
}
