/*
 * Maps the events of the passwordless-login error screen onto state changes and side-effect
 * commands. Ui events come from the view and Internal events from command results. ContentLoaded
 * is the only path that fills the screen's UI model.
 */
package com.zendemex.features.passwordlesslogin.error.ui.reducer

import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorCommand
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorEvent
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorEvent.Internal
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorEvent.Ui
import com.zendemex.features.passwordlesslogin.error.ui.model.PasswordlessLoginErrorState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class PasswordlessLoginErrorReducer :
    ScreenDslReducer<PasswordlessLoginErrorEvent, Ui, Internal, PasswordlessLoginErrorState, Unit, PasswordlessLoginErrorCommand>(
        Ui::class,
        Internal::class
    ) {
    /**
     * Init only issues LoadContent and leaves state untouched. The UI model appears later, through
     * ContentLoaded.
     */
    override fun Result.ui(event: Ui) = when (event) {
        is Ui.Init -> commands {
            +PasswordlessLoginErrorCommand.LoadContent
        }
        is Ui.OnRequestNewLinkClicked -> {
            commands {
                +PasswordlessLoginErrorCommand.SendPasswordlessAnalyticsEvent
            }
            // Alongside the analytics command, setting this flag is what makes the fragment's
            // render call the listener for a new link.
            state { copy(isNotifyLogin = true) }
        }
    }

    override fun Result.internal(event: Internal) = when (event) {
        is Internal.ContentLoaded -> state {
            copy(passwordlessLoginErrorUiModel = event.passwordlessLoginErrorUiModel)
        }
    }
}
