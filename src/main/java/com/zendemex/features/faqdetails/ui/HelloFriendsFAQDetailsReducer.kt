/*
 * Maps UI and internal events of an FAQ details screen to state changes and commands, as a
 * reducer. Init turns on progress, resets the error to EMPTY, stores the entry source and requests
 * initial data. Load results turn progress off and set either the content or the error model. Item
 * clicks and detail updates issue commands built from the current content, and updates also emit
 * an analytics command.
 */
package com.zendemex.features.faqdetails.ui

import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsCommand
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsEvent
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsState
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQErrorUiModel
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class HelloFriendsFAQDetailsReducer :
    ScreenDslReducer<
        HelloFriendsFAQDetailsEvent,
        HelloFriendsFAQDetailsEvent.Ui,
        HelloFriendsFAQDetailsEvent.Internal,
        HelloFriendsFAQDetailsState,
        Unit,
        HelloFriendsFAQDetailsCommand
        >(
        HelloFriendsFAQDetailsEvent.Ui::class, HelloFriendsFAQDetailsEvent.Internal::class
    ) {
    override fun Result.ui(event: HelloFriendsFAQDetailsEvent.Ui) =
        when (event) {
            is HelloFriendsFAQDetailsEvent.Ui.Init -> {
                state {
                    copy(
                        hasProgress = true,
                        errorUiModel = HelloFriendsFAQErrorUiModel.EMPTY,
                        entryPointSource = event.entryPointSource
                    )
                }
                commands {
                    +HelloFriendsFAQDetailsCommand.LoadInitialData
                }
            }
            is HelloFriendsFAQDetailsEvent.Ui.FAQItemClicked -> {
                // The command takes uiModel from state, not from the event, so it carries the
                // content most recently stored by InitialDataLoaded or FAQDetailsUpdated.
                commands {
                    +HelloFriendsFAQDetailsCommand.FAQItemClicked(state.uiModel, event.id)
                }
            }
        }

    override fun Result.internal(event: HelloFriendsFAQDetailsEvent.Internal) {
        when (event) {
            is HelloFriendsFAQDetailsEvent.Internal.InitialDataLoaded -> {
                // On success errorUiModel is left as Init set it.
                state {
                    copy(
                        hasProgress = false,
                        uiModel = event.uiModel
                    )
                }
            }
            is HelloFriendsFAQDetailsEvent.Internal.InitialDataLoadFailed -> {
                // On failure the previous uiModel is kept and only the error model replaces EMPTY.
                state {
                    copy(
                        hasProgress = false,
                        errorUiModel = event.uiModel
                    )
                }
            }
            is HelloFriendsFAQDetailsEvent.Internal.FAQDetailsUpdated -> {
                state {
                    copy(
                        uiModel = event.uiModel
                    )
                }
                // The analytics command pairs the event's id with the entry source that Init
                // stored.
                commands {
                    +HelloFriendsFAQDetailsCommand.Analytics.FAQExpand(
                        state.uiModel,
                        event.id,
                        state.entryPointSource
                    )
                }
            }
            // Ignored events change no state and issue no commands.
            HelloFriendsFAQDetailsEvent.Internal.Ignored -> { }
        }
    }
}
