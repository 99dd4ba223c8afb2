/*
 * Turns the negative-flow screen's events into state changes and commands. UI events either record
 * the launch data or request commands for the middleware delegate to run, while internal events
 * carry loaded results back and only copy them into state. Init has to arrive before the chat
 * click, because the click reads the selectedOption that Init stores.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui

import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenState

class NegativeFlowReducer :
    ScreenDslReducer<
            NegativeFlowScreenEvent, NegativeFlowScreenEvent.Ui,
            NegativeFlowScreenEvent.Internal, NegativeFlowScreenState,
            Unit, NegativeFlowScreenCommand
            >(
        NegativeFlowScreenEvent.Ui::class,
        NegativeFlowScreenEvent.Internal::class
    ) {

    // Init is the only UI event that touches state; both click events just queue a command.
    override fun Result.ui(event: NegativeFlowScreenEvent.Ui) = when (event) {
        is NegativeFlowScreenEvent.Ui.Init -> {
            state { copy(weekId = event.weekId, selectedOption = event.selectedOption) }
            commands {
                +NegativeFlowScreenCommand.LoadNegativeFlowOptionsScreen(event.selectedOption)
            }
        }
        NegativeFlowScreenEvent.Ui.ChatWithAgentClicked -> commands {
            // If selectedOption is still null, for example because Init never ran, the chat click
            // emits nothing and is dropped silently.
            state.selectedOption?.let { +NegativeFlowScreenCommand.LoadChatData(it) }
        }
        NegativeFlowScreenEvent.Ui.CallCustomerSupportClicked -> commands {
            +NegativeFlowScreenCommand.LoadCustomerCarePhoneNumber
        }
    }

    override fun Result.internal(event: NegativeFlowScreenEvent.Internal) = when (event) {
        NegativeFlowScreenEvent.Internal.AgentsOfflineScreenLoaded ->
            TODO()
        is NegativeFlowScreenEvent.Internal.WebpageDataLoaded -> state {
            // Each loaded result overwrites its own state field and leaves the other fields as
            // they were.
            copy(webPageUiModel = event.uiModel)
        }
        is NegativeFlowScreenEvent.Internal.NativeDialScreenLoaded -> state {
            copy(customerCarePhoneNumber = event.customerCarePhoneNumber)
        }
        is NegativeFlowScreenEvent.Internal.NegativeFlowScreenScreenDataLoaded -> state {
            copy(screenUiModel = event.uiModel)
        }
    }
}
