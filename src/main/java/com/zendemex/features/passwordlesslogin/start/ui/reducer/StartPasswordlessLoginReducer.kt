/*
 * Turns user actions and asynchronous results for the passwordless-login start screen into state
 * changes and commands. Ui events either request work, such as loading initial data or requesting
 * a link, or start loading; Internal events carry outcomes back and clear isLoading. Success and
 * failure are held in boolean flags that stay set until a matching Opened event resets them.
 */
package com.zendemex.features.passwordlesslogin.start.ui.reducer

import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginCommand
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginEvent
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class StartPasswordlessLoginReducer : ScreenDslReducer<
    StartPasswordlessLoginEvent,
    StartPasswordlessLoginEvent.Ui,
    StartPasswordlessLoginEvent.Internal,
    StartPasswordlessLoginState,
    Unit,
    StartPasswordlessLoginCommand,
    >(
    StartPasswordlessLoginEvent.Ui::class,
    StartPasswordlessLoginEvent.Internal::class,
) {
    override fun Result.ui(event: StartPasswordlessLoginEvent.Ui) {
        when (event) {
            is StartPasswordlessLoginEvent.Ui.GetLinkClicked -> {
                // While a request is in flight, further clicks are dropped, so a repeated tap
                // sends neither a second GetLink nor a second analytics event.
                if (state.isLoading) return
                state { copy(isLoading = true) }
                commands {
                    + StartPasswordlessLoginCommand.GetLink(
                        email = event.email,
                        redirectUrl = event.redirectUrl
                    )
                    + StartPasswordlessLoginCommand.Analytics.SendGetLinkClickedEvent
                }
            }
            is StartPasswordlessLoginEvent.Ui.Init -> {
                // Only raises the loading flag; the data itself is requested by LoadInitialData,
                // and loading stays on until an internal event such as InitialDataLoaded clears
                // it.
                state { copy(isLoading = true) }
            }
            is StartPasswordlessLoginEvent.Ui.LoadInitialData -> {
                commands {
                    + StartPasswordlessLoginCommand.LoadInitialData(event.email)
                }
            }
        }
    }

    override fun Result.internal(event: StartPasswordlessLoginEvent.Internal) {
        when (event) {
            is StartPasswordlessLoginEvent.Internal.InitialDataLoaded -> {
                state {
                    copy(
                        screenModel = event.screenModel,
                        email = event.email,
                        isErrorEnabled = event.isErrorEnabled,
                        isLoading = false
                    )
                }
            }
            is StartPasswordlessLoginEvent.Internal.InvalidEmail -> {
                // The button is re-enabled so the user can retry, and the error shows only for a
                // non-null, non-blank message: " " stores the message but leaves isErrorEnabled
                // false.
                state {
                    copy(
                        screenModel = state.screenModel.copy(buttonState = ZestButtonState.Enabled),
                        errorMessage = event.defaultErrorMessage,
                        isErrorEnabled = !event.defaultErrorMessage.isNullOrBlank(),
                        isLoading = false
                    )
                }
            }
            is StartPasswordlessLoginEvent.Internal.LoginRequestFailed -> {
                state {
                    // Clears any inline email error and raises a flag that stays true until
                    // LoginRequestErrorOpened arrives.
                    copy(errorMessage = "", isErrorEnabled = false, isLoading = false, isLoginRequestError = true)
                }
            }
            is StartPasswordlessLoginEvent.Internal.LoginRequestSucceeded -> {
                // The email from the success event replaces the one held in state.
                state {
                    copy(
                        email = event.email,
                        errorMessage = "",
                        isErrorEnabled = false,
                        isLoading = false,
                        isRequestConfirmationSent = true
                    )
                }
            }

            is StartPasswordlessLoginEvent.Internal.LoginRequestErrorOpened -> {
                // Resets the flag once the error is shown, so it is handled only once.
                state { copy(isLoginRequestError = false) }
            }
            is StartPasswordlessLoginEvent.Internal.RequestConfirmationSentOpened -> {
                // Resets the confirmation flag in the same way, once the confirmation is shown.
                state { copy(isRequestConfirmationSent = false) }
            }
        }
    }
}
