/*
 * Reducer for a referral promotion popup. User events mostly become commands, filled from the
 * current state. Internal events write results into the state and add analytics commands. Several
 * fields work as one-shot signals: shouldCloseKeyboard, shouldNavigateToNextScreen,
 * sharingOptionLaunchData and feedbackUiModel are set by internal events and reset by a matching
 * UI acknowledgement event. Most branches read state.screenModel or state.fromScreen, and both are
 * filled by InitialDataLoaded.
 */
package com.zendemex.features.reactivationreferralpromotion.ui

import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionCommand
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionEvent
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

class ReactivationReferralPromotionReducer
    : ScreenDslReducer<ReactivationReferralPromotionEvent, ReactivationReferralPromotionEvent.Ui, ReactivationReferralPromotionEvent.Internal, ReactivationReferralPromotionState, Unit, ReactivationReferralPromotionCommand>(
    ReactivationReferralPromotionEvent.Ui::class,
    ReactivationReferralPromotionEvent.Internal::class
) {
    // Handles user events. Only the four acknowledgement events change state; every other branch
    // only emits commands. The email-change and sharing branches pass along the current email
    // input model or share details, so the command works from what is on screen now.
    override fun Result.ui(event: ReactivationReferralPromotionEvent.Ui) {
        when (event) {
            is ReactivationReferralPromotionEvent.Ui.Init -> commands {
                +ReactivationReferralPromotionCommand.LoadInitialData(event.screen)
            }

            is ReactivationReferralPromotionEvent.Ui.ChangeEmailInput -> commands {
                +ReactivationReferralPromotionCommand.ChangeEmailInput(
                    event.email,
                    state.screenModel.contentShare.manualSharing.emailInputUiModel
                )
            }

            is ReactivationReferralPromotionEvent.Ui.ClearEmailInput -> commands {
                +ReactivationReferralPromotionCommand.ClearEmailInput
            }

            is ReactivationReferralPromotionEvent.Ui.ValidateEmail -> commands {
                +ReactivationReferralPromotionCommand.ValidateEmailInput(
                    event.email
                )
            }

            is ReactivationReferralPromotionEvent.Ui.NavigateToNextScreen -> commands {
                +ReactivationReferralPromotionCommand.GetNextScreen(
                    event.nextScreen,
                    event.subscriptionCount,
                    state.screenModel.contentSuccess,
                    event.fromClosingAction
                )
            }

            is ReactivationReferralPromotionEvent.Ui.OnSharingOptionSelected -> commands {
                +ReactivationReferralPromotionCommand.SharingOptionSelected(
                    state.screenModel.contentShare.manualSharing.shareDetails,
                    event.sharingOptionType
                )
            }

            is ReactivationReferralPromotionEvent.Ui.UnFocusEmailInput -> commands {
                +ReactivationReferralPromotionCommand.LoadReferralVoucher.UnFocus
            }

            is ReactivationReferralPromotionEvent.Ui.OnKeyboardClosed -> state {
                // Clears the flag that EmailValidationError sets to true, so the keyboard is not
                // asked to close again on the next state.
                copy(
                    shouldCloseKeyboard = false
                )
            }

            is ReactivationReferralPromotionEvent.Ui.OnNavigateToNextScreenFinished -> state {
                // Resets the flag set by NextScreenComputed, so the navigation is not repeated.
                // nextScreenDeepLink is left in place.
                copy(shouldNavigateToNextScreen = false)
            }

            is ReactivationReferralPromotionEvent.Ui.OnSharingOptionLaunched -> state {
                // Drops the launch data that LaunchSharingOption stored, so the same sharing
                // option is not launched twice.
                copy(
                    sharingOptionLaunchData = null
                )
            }

            is ReactivationReferralPromotionEvent.Ui.OnRemoveSharingOptionsFeedback -> state {
                // Clears only the feedback model. LaunchSharingOption sets it together with the
                // launch data, but each is cleared by its own event.
                copy(
                    feedbackUiModel = null
                )
            }
        }
    }

    // Handles internal events. Where a branch updates state before emitting commands, any command
    // that reads state sees the updated values.
    override fun Result.internal(event: ReactivationReferralPromotionEvent.Internal) {
        when (event) {
            is ReactivationReferralPromotionEvent.Internal.InitialDataLoaded -> {
                state {
                    // fromScreen is kept because later analytics commands (sharing, invite sent,
                    // unfocus, validation error) read it from state. The false here marks the
                    // first display; SendFreeBoxSuccess sends true for the success popup.
                    copy(fromScreen = event.screen, screenModel = event.screenModel)
                }
                commands {
                    +ReactivationReferralPromotionCommand.Analytics.TrackPopupDisplayed(event.screen, false)
                }
            }

            is ReactivationReferralPromotionEvent.Internal.NextScreenComputed -> {
                state {
                    // The deep link is stored with the flag so the UI has the target when it sees
                    // shouldNavigateToNextScreen. The flag stays true until
                    // OnNavigateToNextScreenFinished.
                    copy(shouldNavigateToNextScreen = true, nextScreenDeepLink = event.nextScreenDeepLink)
                }
                commands {
                    +ReactivationReferralPromotionCommand.Analytics.TrackPopupNavigation(
                        event.fromScreen,
                        event.toScreen,
                        event.isClosing,
                        event.isSuccessPopup
                    )
                }
            }

            is ReactivationReferralPromotionEvent.Internal.LaunchSharingOption -> {
                state {
                    // Both values are set in one step, but OnSharingOptionLaunched and
                    // OnRemoveSharingOptionsFeedback clear them separately.
                    copy(
                        sharingOptionLaunchData = event.data,
                        feedbackUiModel = event.feedbackUiModel
                    )
                }
                commands {
                    +ReactivationReferralPromotionCommand.Analytics.TrackSharingOption(event.data, state.fromScreen)
                }
            }

            is ReactivationReferralPromotionEvent.Internal.ReferralVoucherLoaded.InviteSent -> commands {
                +ReactivationReferralPromotionCommand.Analytics.TrackInviteSent(
                    state.fromScreen,
                    event.voucher,
                    event.isSuccessful
                )
            }

            is ReactivationReferralPromotionEvent.Internal.ReferralVoucherLoaded.UnFocus -> commands {
                +ReactivationReferralPromotionCommand.Analytics.TrackUnFocusEmailInput(
                    state.fromScreen,
                    event.voucher
                )
            }

            is ReactivationReferralPromotionEvent.Internal.EmailInputChanged -> updateEmailInputUiModel(
                event.emailInput
            )

            is ReactivationReferralPromotionEvent.Internal.EmailInputCleared -> updateEmailInputUiModel(
                event.emailInput
            )

            is ReactivationReferralPromotionEvent.Internal.EmailValidationError -> {
                // Stores the error-bearing email input in the nested model and asks the UI to
                // close the keyboard so the error can be seen.
                state {
                    copy(
                        screenModel = screenModel.copy(
                            contentShare = screenModel.contentShare.copy(
                                manualSharing = screenModel.contentShare.manualSharing.copy(
                                    emailInputUiModel = event.emailInput
                                )
                            )
                        ),
                        shouldCloseKeyboard = true
                    )
                }
                // Reports the email input state from the event, not from state, though both hold
                // the same model after the update above.
                commands {
                    +ReactivationReferralPromotionCommand.Analytics.TrackEmailValidationError(
                        event.emailInput.emailInputState,
                        state.fromScreen
                    )
                }
            }

            is ReactivationReferralPromotionEvent.Internal.EmailValidationSuccess -> commands {
                +ReactivationReferralPromotionCommand.SendFreeBox(
                    event.email,
                    state.screenModel.contentShare.manualSharing.credit,
                    state.screenModel.contentShare.manualSharing.emailInputUiModel
                )
            }

            is ReactivationReferralPromotionEvent.Internal.SendFreeBoxSuccess -> {
                // Replaces the whole screen model with the one from the event, including the email
                // input and share content.
                state {
                    copy(screenModel = event.screenModel)
                }
                // Emits two commands in order: the invite-sent command with true, then the
                // popup-displayed event with true, marking the success popup.
                commands {
                    +ReactivationReferralPromotionCommand.LoadReferralVoucher.InviteSent(true)
                    +ReactivationReferralPromotionCommand.Analytics.TrackPopupDisplayed(state.fromScreen, true)
                }
            }

            is ReactivationReferralPromotionEvent.Internal.SendFreeBoxFailure -> {
                // On failure only the email input is replaced and the rest of the model is kept.
                // The invite-sent command then carries false.
                updateEmailInputUiModel(event.emailInput)
                commands {
                    +ReactivationReferralPromotionCommand.LoadReferralVoucher.InviteSent(false)
                }
            }

            is ReactivationReferralPromotionEvent.Internal.Ignored -> Unit
        }
    }

    // Rebuilds the nested copy chain screenModel, contentShare, manualSharing so that only
    // emailInputUiModel changes and every sibling field keeps its current value. Used by
    // EmailInputChanged, EmailInputCleared and SendFreeBoxFailure.
    private fun Result.updateEmailInputUiModel(emailInputUiModel: EmailInputUiModel) {
        state {
            copy(
                screenModel = this.screenModel.copy(
                    contentShare = this.screenModel.contentShare.copy(
                        manualSharing = this.screenModel.contentShare.manualSharing.copy(
                            emailInputUiModel = emailInputUiModel
                        )
                    )
                )
            )
        }
    }
}
