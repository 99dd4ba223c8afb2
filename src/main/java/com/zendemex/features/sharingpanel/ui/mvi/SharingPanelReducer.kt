/*
 * Turns sharing-panel events into state changes, one-shot effects and commands for two invite
 * flows, freebie and hello-share. Events from the view go through ui(), which mostly emits
 * commands (load data, add, remove or validate inputs, analytics). Events coming back from those
 * commands go through internal(), which writes their data into the state and chains the next
 * command. Sending starts with ValidateEmailInputs; EmailValidated then issues the send command,
 * and InviteSent or InviteFailed store the per-input results. The screen set by FreebieInit or
 * HelloShareInit decides which branch every later send and analytics step takes.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent.Internal
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent.Ui
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * Receives the Ui and Internal class tokens together with the generic event, state, effect and
 * command types of this panel.
 */
class SharingPanelReducer :
    ScreenDslReducer<
            SharingPanelEvent,
            Ui,
            Internal,
            SharingPanelState,
            SharingPanelEffect,
            SharingPanelCommand
            >(
        Ui::class,
        Internal::class,
    ) {

    // Most branches only queue commands. Only the two init events, ChangeEmailInput and
    // SuccessDismissed change state here.
    override fun Result.ui(event: Ui) = when (event) {
        is Ui.FreebieInit -> onFreebieInitEvent(event)
        is Ui.HelloShareInit -> onHelloShareInitEvent(event)
        is Ui.AddAnotherEmailInput -> commands {
            // No input is added yet: the list only grows when Internal.AnotherEmailInputAdded
            // comes back.
            addAnotherEmailInputCommands(event, state)
        }
        is Ui.RemoveEmailInput -> commands {
            // The list is not shortened here; that happens only when Internal.EmailInputRemoved
            // arrives.
            removeEmailInputCommands(event, state)
        }
        is Ui.ClearEmailInput -> commands {
            +SharingPanelCommand.ClearEmailInput(event.index)
        }
        is Ui.ChangeEmailInput -> state {
            // Typing is handled locally with no command, so each keystroke rewrites just one entry
            // of the nested body model.
            copy(
                uiModel = uiModel.copy(
                    bodyUiModel = uiModel.bodyUiModel.copy(
                        emailInputModels = getUpdatedEmailInputModelsForEmailInputChanged(event, state)
                    )
                )
            )
        }
        is Ui.ValidateInput -> commands {
            +SharingPanelCommand.ValidateEmailInputs(event.emailInputs)
        }
        is Ui.UnFocusEmailInput -> commands {
            +SharingPanelCommand.Analytics.UnFocusInput(state.screen, state.entryPointSource)
        }
        is Ui.LaunchSocialShare -> commands {
            // Uses the shareDetails stored by HelloShareInitialDataLoaded; before that event the
            // state keeps its earlier value.
            launchSocialShare(state)
        }
        is Ui.CloseSharingPanel -> onCloseSharingPanelEvent(event)
        is Ui.SocialSheetTarget -> commands {
            +SharingPanelCommand.Analytics.SocialShareEvent(event.shareDetails, event.target, state.entryPointSource)
        }
        is Ui.GoToUpcomingMeal -> commands {
            +SharingPanelCommand.Analytics.GoToUpcomingMeal(event.screen, state.entryPointSource, state.challengeSource)
        }
        is Ui.SendDiscount -> commands {
            +SharingPanelCommand.ValidateEmailInputs(state.uiModel.bodyUiModel.emailInputModels)
            +SharingPanelCommand.Analytics.SendDiscount(event.screen, state.entryPointSource, state.challengeSource)
        }
        is Ui.SendFreebie -> commands {
            +SharingPanelCommand.ValidateEmailInputs(state.uiModel.bodyUiModel.emailInputModels)
            +SharingPanelCommand.Analytics.SendFreebie(event.screen, state.entryPointSource)
        }
        is Ui.TrackSuccessDismissCta -> onSuccessDismissedCtaEvent()
        is Ui.SuccessDismissed -> onSuccessDismissed()
    }

    // Every branch that copies emailInputModels replaces the whole list from the event, so edits
    // made while a command was running are overwritten.
    override fun Result.internal(event: Internal) = when (event) {
        is Internal.FreebieInitialDataLoaded -> {
            state {
                // Only header and body are set; the footer keeps its previous value, unlike the
                // hello-share branch.
                copy(uiModel = uiModel.copy(headerUiModel = event.header, bodyUiModel = event.body))
            }
            commands {
                // The state block above leaves screen and entryPointSource alone, so these are the
                // values FreebieInit wrote.
                freebieInitialDataLoaded(state)
            }
        }
        is Internal.HelloShareInitialDataLoaded -> {
            state {
                // shareDetails is kept here because LaunchSocialShare later reads it from state.
                copy(
                    uiModel = uiModel.copy(headerUiModel = event.header, bodyUiModel = event.body, footerUiModel = event.footer),
                    shareDetails = event.shareDetails
                )
            }
            commands {
                +SharingPanelCommand.Analytics.PageLoaded(state.screen, state.entryPointSource)
            }
        }
        is Internal.AnotherEmailInputAdded -> {
            state {
                // The new input is appended at the end. Example: two inputs,
                // AddAnotherEmailInput(3, …) is sent, and this event makes the list three long.
                copy(
                    uiModel = uiModel.copy(
                        bodyUiModel = uiModel.bodyUiModel.copy(
                            emailInputModels = uiModel.bodyUiModel.emailInputModels + event.emailInput,
                            isAddEmailButtonVisible = event.isAddEmailButtonVisible
                        )
                    )
                )
            }
        }
        is Internal.EmailInputRemoved -> state {
            // Button visibility is decided by whoever produced the event, not computed from the
            // list size here.
            copy(
                uiModel = uiModel.copy(
                    bodyUiModel = uiModel.bodyUiModel.copy(
                        emailInputModels = getUpdatedEmailInputModelsForEmailInputRemoved(event, state),
                        isAddEmailButtonVisible = event.isAddEmailButtonVisible
                    )
                )
            )
        }
        is Internal.EmailInputCleared -> state {
            // Only the entry at event.index is swapped for the input the event carries; an index
            // outside the list changes nothing.
            copy(
                uiModel = uiModel.copy(
                    bodyUiModel = uiModel.bodyUiModel.copy(
                        emailInputModels = getUpdatedEmailInputModelsForEmailInputCleared(event, state)
                    )
                )
            )
        }
        is Internal.EmailValidated -> {
            state {
                copy(
                    uiModel = uiModel.copy(
                        bodyUiModel = uiModel.bodyUiModel.copy(
                            emailInputModels = event.emailInputs
                        )
                    )
                )
            }
            // The keyboard is closed on every validation result, whatever the inputs' states are.
            effects {
                +SharingPanelEffect.CloseKeyboard
            }
            commands {
                // Reads state.screen, which the state block above does not change.
                emailValidated(event, state)
            }
        }
        is Internal.FreebieInviteSent -> {
            // All inputs are stored, failed ones included, so each keeps its own result state on
            // screen.
            state {
                copy(
                    uiModel = uiModel.copy(
                        bodyUiModel = uiModel.bodyUiModel.copy(
                            emailInputModels = event.emailInputs
                        )
                    )
                )
            }
            // only the inputs that were sent successfully
            val emailInputs = event.emailInputs.filter { it.emailInputState is EmailInputState.Success }
            // Example: three inputs with two in Success give UpdateOnInvite(2).
            effects {
                +SharingPanelEffect.UpdateOnInvite(emailInputs.size)
            }
            commands {
                // The success command gets the full list from the event, while the analytics
                // command gets only the filtered list.
                freebieInviteSent(emailInputs, event, state)
            }
        }
        is Internal.HelloShareInviteSent -> {
            state {
                copy(
                    uiModel = uiModel.copy(
                        bodyUiModel = uiModel.bodyUiModel.copy(
                            emailInputModels = event.emailInputs
                        )
                    )
                )
            }
            // only the inputs that were sent successfully
            val emailInputs = event.emailInputs.filter { it.emailInputState is EmailInputState.Success }
            // Same count rule as the freebie branch: only Success inputs are counted.
            effects {
                +SharingPanelEffect.UpdateOnInvite(emailInputs.size)
            }
            commands {
                // Success data for hello-share also carries translation, challenge, shares left
                // and reward progression from state.
                helloShareInviteSent(emailInputs, event, state)
            }
        }
        is Internal.InviteFailed -> {
            state {
                // isInProgress is left as it is here; only ShowFailure clears it.
                copy(
                    uiModel = uiModel.copy(
                        bodyUiModel = uiModel.bodyUiModel.copy(
                            emailInputModels = event.emailInputs
                        )
                    )
                )
            }
            sendInviteFailedAnalyticsEvent(event)
        }
        is Internal.ShowSuccess -> {
            state {
                // FREEBIE maps to FREEBIE_SUCCESS and every other screen to HELLO_SHARE_SUCCESS;
                // e.g. HELLO_SHARE becomes HELLO_SHARE_SUCCESS.
                copy(
                    successUiModel = event.successUiModel,
                    screen = if (screen == SharingPanelState.Screen.FREEBIE) SharingPanelState.Screen.FREEBIE_SUCCESS else SharingPanelState.Screen.HELLO_SHARE_SUCCESS
                )
            }
        }
        Internal.ShowFailure -> {
            state {
                // Only the progress flag changes; inputs and screen stay as they were.
                copy(uiModel = uiModel.copy(isInProgress = false))
            }
        }
        is Internal.ShowSocialShare -> {
            // No state change: opening the share sheet is a one-shot effect.
            effects {
                +SharingPanelEffect.OpenSocialShare(event.shareDetails)
            }
        }
        is Internal.LaunchSharingOption -> Unit
        Internal.SuccessDismissCtaTracked -> {
            state {
                // Set here and reset by Ui.SuccessDismissed, so the flag stays true only until the
                // view reports that the popup is gone.
                copy(shouldDismissSuccessPopup = true)
            }
        }
    }

    // newShares comes from the event, while sharesLeft and challengeSource come from state.
    private fun Result.onCloseSharingPanelEvent(event: Ui.CloseSharingPanel) =
        commands {
            +SharingPanelCommand.Analytics.PopupExit(state.screen, state.entryPointSource, event.newShares, state.challengeSource, state.sharesLeft)
        }

    private fun Result.onHelloShareInitEvent(event: Ui.HelloShareInit) {
        state {
            // Two chained copies act like one: the second adds translation, challenge, sharesLeft
            // and rewardProgression to the screen and entry point set by the first.
            copy(screen = SharingPanelState.Screen.HELLO_SHARE, entryPointSource = event.entryPointSource)
                .copy(translation = event.translation, challengeSource = event.challenge, sharesLeft = event.sharesLeft, rewardProgression = event.rewardProgression)
        }
        // Only the otherOptions part of the translation is passed to the load command; the full
        // translation stays in state.
        commands {
            +SharingPanelCommand.HelloShareLoadInitialData(event.entryPointSource, event.shareDetails, event.translation.otherOptions)
        }
    }

    private fun Result.onFreebieInitEvent(event: Ui.FreebieInit) {
        state {
            // Only screen and entry point are set; translation, challenge and sharesLeft keep
            // whatever the state held before.
            copy(screen = SharingPanelState.Screen.FREEBIE, entryPointSource = event.entryPointSource)
        }
        commands {
            +SharingPanelCommand.FreebieLoadInitialData
        }
    }

    // Only records analytics; the popup flag is set later, by Internal.SuccessDismissCtaTracked.
    private fun Result.onSuccessDismissedCtaEvent() =
        commands {
            +SharingPanelCommand.Analytics.ChallengeCompletedGotIt(state.entryPointSource, state.challengeSource)
        }

    private fun Result.onSuccessDismissed() = state {
        // Resets the flag so a later SuccessDismissCtaTracked can raise it again.
        copy(shouldDismissSuccessPopup = false)
    }

    // Only the input at event.index changes, and only when it has not already been sent (Success).
    // A Success input is locked against edits; re-emitting the same text only moves the selection
    // or composition and leaves its validation state and error message alone.
    private fun getUpdatedEmailInputModelsForEmailInputChanged(event: Ui.ChangeEmailInput, state: SharingPanelState) =
        state.uiModel.bodyUiModel.emailInputModels.mapIndexed { index, updatedEmailInput ->
            if (index == event.index &&
                updatedEmailInput.emailInputState !is EmailInputState.Success &&
                updatedEmailInput.email.text != event.email.text
            ) {
                // Example: an input in an error state with text "ab" receiving "abc" becomes
                // Default with no feedback message.
                updatedEmailInput.copy(
                    email = event.email,
                    emailInputState = EmailInputState.Default,
                    feedbackMessage = null
                )
            } else if (index == event.index && updatedEmailInput.emailInputState !is EmailInputState.Success) {
                // Same text: only the selection or composition moves, state and error stay.
                updatedEmailInput.copy(email = event.email)
            } else updatedEmailInput
        }

    // Builds a new list without the entry at event.index. Example: [a, b, c] with index 1 gives
    // [a, c]; an index outside the list removes nothing.
    private fun getUpdatedEmailInputModelsForEmailInputRemoved(event: Internal.EmailInputRemoved, state: SharingPanelState) =
        state.uiModel.bodyUiModel.emailInputModels.filterIndexed { index, _ -> index != event.index }

    private fun getUpdatedEmailInputModelsForEmailInputCleared(event: Internal.EmailInputCleared, state: SharingPanelState) =
        state.uiModel.bodyUiModel.emailInputModels.mapIndexed { index, updatedEmailInput ->
            if (index == event.index) {
                // The event's input replaces the old one whole, including its state and message.
                event.emailInput
            } else updatedEmailInput
        }

    // The size comes from the event, not from state, and +1 gives the count after adding. Example:
    // emailInputsSize 2 sends 3.
    private fun OperationsBuilder<SharingPanelCommand>.addAnotherEmailInputCommands(
        event: Ui.AddAnotherEmailInput,
        state: SharingPanelState
    ) {
        +SharingPanelCommand.AddAnotherEmailInput(event.emailInputsSize + 1, event.useFreebies)
        +SharingPanelCommand.Analytics.AddAnotherEmailInput(state.screen, state.entryPointSource)
    }

    // Example: three inputs, removing index 0, sends RemoveEmailInput(0, 2, useFreebies).
    private fun OperationsBuilder<SharingPanelCommand>.removeEmailInputCommands(
        event: Ui.RemoveEmailInput,
        state: SharingPanelState
    ) {
        +SharingPanelCommand.RemoveEmailInput(event.index, event.emailInputsSize - 1, event.useFreebies)
        +SharingPanelCommand.Analytics.RemoveEmailInput(state.screen, state.entryPointSource)
    }

    // The freebie flow logs two analytics events on load, while hello-share logs only PageLoaded.
    private fun OperationsBuilder<SharingPanelCommand>.freebieInitialDataLoaded(
        state: SharingPanelState
    ) {
        +SharingPanelCommand.Analytics.PageLoaded(state.screen, state.entryPointSource)
        +SharingPanelCommand.Analytics.FreebieSharingPanelOpened(state.entryPointSource)
    }

    private fun OperationsBuilder<SharingPanelCommand>.freebieInviteSent(
        emailInputs: List<EmailInputUiModel>,
        event: Internal.FreebieInviteSent,
        state: SharingPanelState
    ) {
        +SharingPanelCommand.ShowFreebieSuccess(event.emailInputs)
        +SharingPanelCommand.Analytics.SubmitFreebieSuccess(emailInputs, state.entryPointSource)
    }

    // All values except the inputs come from state, filled by HelloShareInit.
    private fun OperationsBuilder<SharingPanelCommand>.helloShareInviteSent(
        emailInputs: List<EmailInputUiModel>,
        event: Internal.HelloShareInviteSent,
        state: SharingPanelState
    ) {
        +SharingPanelCommand.ShowHelloShareSuccess(
            emailInputs = event.emailInputs,
            entryPointSource = state.entryPointSource,
            translation = state.translation,
            sharingChallenge = state.challengeSource,
            sharesLeft = state.sharesLeft,
            rewardProgression = state.rewardProgression
        )
        +SharingPanelCommand.Analytics.SubmitHelloShare(emailInputs, state.entryPointSource, true)
    }

    private fun OperationsBuilder<SharingPanelCommand>.launchSocialShare(
        state: SharingPanelState
    ) {
        +SharingPanelCommand.LoadSocialShare(shareDetails = state.shareDetails)
        +SharingPanelCommand.Analytics.LaunchSocialShare(
            entryPointSource = state.entryPointSource
        )
    }

    // Chooses the send command from the current screen; both branches also send InvalidEmailFormat
    // analytics with the full validated list.
    private fun OperationsBuilder<SharingPanelCommand>.emailValidated(
        event: Internal.EmailValidated,
        state: SharingPanelState
    ) {
        // Any screen other than FREEBIE or HELLO_SHARE, such as a success screen, makes error()
        // throw IllegalStateException.
        when (state.screen) {
            SharingPanelState.Screen.FREEBIE -> {
                +SharingPanelCommand.SendFreebieInvite(emailInputs = event.emailInputs)
                +SharingPanelCommand.Analytics.InvalidEmailFormat(
                    screen = state.screen,
                    emailInputs = event.emailInputs,
                    entryPointSource = state.entryPointSource
                )
            }
            SharingPanelState.Screen.HELLO_SHARE -> {
                +SharingPanelCommand.SendHelloShareInvite(emailInputs = event.emailInputs)
                +SharingPanelCommand.Analytics.InvalidEmailFormat(
                    screen = state.screen,
                    emailInputs = event.emailInputs,
                    entryPointSource = state.entryPointSource
                )
            }
            else -> error("Invite can't be send from ${state.screen}")
        }
    }

    // Only queues analytics; the inputs themselves are stored by the calling branch.
    private fun Result.sendInviteFailedAnalyticsEvent(event: Internal.InviteFailed) {
        // only the inputs rejected by the server are reported
        val emailInputs = event.emailInputs
            .filter { emailInput -> emailInput.emailInputState == EmailInputState.Error.Server }
        // Unlike emailValidated, screens other than the two send screens are skipped without
        // throwing, so no command is added.
        when (state.screen) {
            SharingPanelState.Screen.FREEBIE -> commands {
                +SharingPanelCommand.Analytics.SubmitFreebieFailed(emailInputs, state.entryPointSource)
            }
            // Hello-share reports failure through the same command as success, with false as its
            // last argument.
            SharingPanelState.Screen.HELLO_SHARE -> commands {
                +SharingPanelCommand.Analytics.SubmitHelloShare(emailInputs, state.entryPointSource, false)
            }
            else -> {}
        }
    }
}
