/*
 * Turns the initial options screen's UI and internal events into state updates and commands. Init
 * must come first: it stores the week id and asks for the screen data, and every later option
 * click sends a command that reads that stored week id. Internal events fill in the screen model
 * or set the fields that choose where to go next.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui

import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenState
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.navigation.DeliveryIssuesScreenDestination
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.navigation.IngredientIssuesScreenDestination
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.navigation.OtherIssuesScreenDestination

/**
 * The two class arguments let the base reducer send each event to either ui or internal, depending
 * on which of the two classes it belongs to.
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
        uiEventClass = InitialOptionsScreenEvent.Ui::class,
        internalEventClass = InitialOptionsScreenEvent.Internal::class
    ) {

    // The reducer only emits commands for UI events; it does not decide here what a clicked option
    // means.
    override fun Result.ui(event: InitialOptionsScreenEvent.Ui) {
        when (event) {
            is InitialOptionsScreenEvent.Ui.Init -> {
                // The week id is kept in state because OptionClicked has no week id of its own and
                // reads it from here.
                state { copy(weekId = event.weekId) }
                commands { +InitialOptionsScreenCommand.LoadInitialOptionsScreen }
            }
            is InitialOptionsScreenEvent.Ui.OptionClicked -> commands {
                +InitialOptionsScreenCommand.HandleOptionClicked(
                    option = event.option,
                    weekId = state.weekId
                )
            }
        }
    }

    // Each internal event replaces a single state field and emits no command.
    override fun Result.internal(event: InitialOptionsScreenEvent.Internal) {
        when (event) {
            is InitialOptionsScreenEvent.Internal.InitialOptionsScreenDataLoaded -> state { copy(screenUiModel = event.uiModel) }
            // This flag is only ever set to true here and never cleared, so it stays set once the
            // positive option has been taken.
            InitialOptionsScreenEvent.Internal.PositiveFlowClicked -> state { copy(isPositiveFlowClicked = true) }
            // Issue options only change destination, which navigation reads, while the positive
            // option uses a separate flag, so the two kinds of navigation can both be set at once.
            InitialOptionsScreenEvent.Internal.DeliveryIssuesFlowClicked -> state { copy(destination = DeliveryIssuesScreenDestination) }
            InitialOptionsScreenEvent.Internal.IngredientsIssuesFlowClicked -> state { copy(destination = IngredientIssuesScreenDestination) }
            InitialOptionsScreenEvent.Internal.OtherIssuesFlowClicked -> state { copy(destination = OtherIssuesScreenDestination) }
        }
    }
}
