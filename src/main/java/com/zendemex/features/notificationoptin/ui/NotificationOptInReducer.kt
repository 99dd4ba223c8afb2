/*
 * Reduces notification opt-in screen events into state updates and commands. UI events only emit
 * commands: Init requests LoadInitialData, and the button and dialog events send analytics.
 * Internal events change state. InitialDataLoaded stores the loaded opt-in data and then records a
 * pre-prompt impression. ShouldDismissDialog raises the dismiss flag.
 */
package com.zendemex.features.notificationoptin.ui

import com.zendemex.features.notificationoptin.ui.model.NotificationOptInCommand
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInCommand.Analytics
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInEffect
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInEvent
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInEvent.Internal
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInEvent.Ui
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class NotificationOptInReducer :
    ScreenDslReducer<
        NotificationOptInEvent,
        NotificationOptInEvent.Ui,
        NotificationOptInEvent.Internal,
        NotificationOptInState,
        NotificationOptInEffect,
        NotificationOptInCommand>(
        Ui::class,
        Internal::class
    ) {
    override fun Result.ui(
        event: Ui
    ) {
        // None of these UI branches touches state, so the screen changes only through internal
        // events.
        when (event) {
            is Ui.Init -> commands { +NotificationOptInCommand.LoadInitialData }
            is Ui.OnContinueButtonClicked -> commands { +Analytics.PrePrompt(CTA_LABEL_YES) }
            is Ui.OnNativePromptButtonClicked -> commands { +Analytics.NativePrompt(event.isUserSelectAnAction) }
            is Ui.OnNativeDialogViewed -> commands { +Analytics.NativePrompt() }
        }
    }

    override fun Result.internal(
        event: Internal
    ) {
        when (event) {
            is Internal.InitialDataLoaded -> {
                // State is written before the impression command is queued, so the data and its
                // analytics arrive from one event.
                state {
                    copy(notificationOptIn = event.notificationOptIn)
                }
                commands {
                    +Analytics.PrePrompt(EVENT_ACTION_IMPRESSION_PRE_PROMPT)
                }
            }
            is Internal.ShouldDismissDialog -> state {
                // The flag is only ever set to true here, and nothing in this reducer clears it.
                copy(shouldDismissDialog = true)
            }
        }
    }

    companion object {
        /**
         * These values are sent as analytics parameters, not shown to the user.
         */
        private const val CTA_LABEL_YES = "Yes"
        private const val EVENT_ACTION_IMPRESSION_PRE_PROMPT = "impression"
    }
}
