/*
 * Turns the follow-up screen's intents into state changes, effects and commands. UI intents mostly
 * request work as commands, each paired with an analytics command. Internal intents bring results
 * back, either replacing the uiModel in state or emitting effects. Data moves from a tap, to a
 * command, to an Internal intent that this reducer turns into state or an effect. Only internal()
 * writes state; ui() emits commands and effects but never touches state.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi

import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpInfo

/**
 * uiEventClass and internalEventClass name the two intent subtypes that ui() and internal() below
 * receive.
 */
class DeliveryCheckInFollowUpReducer : ScreenDslReducer<
    DeliveryCheckInFollowUpIntent,
    DeliveryCheckInFollowUpIntent.Ui,
    DeliveryCheckInFollowUpIntent.Internal,
    DeliveryCheckInFollowUpState,
    DeliveryCheckInFollowUpEffect,
    DeliveryCheckInFollowUpCommand,
    >(
        uiEventClass = DeliveryCheckInFollowUpIntent.Ui::class,
        internalEventClass = DeliveryCheckInFollowUpIntent.Internal::class,
    ) {

    override fun Result.ui(
        event: DeliveryCheckInFollowUpIntent.Ui,
    ) {
        when (event) {
            DeliveryCheckInFollowUpIntent.Ui.Init -> {
                // Opening the screen issues three commands together: load the Main content, mark
                // the follow-up as seen, and log the open.
                commands {
                    +DeliveryCheckInFollowUpCommand.LoadContent(DeliveryCheckInFollowUpInfo.Main)
                    +DeliveryCheckInFollowUpCommand.SendDeliveryCheckInFollowUpSeen
                    +DeliveryCheckInFollowUpCommand.Analytics.LogFollowUpOpened
                }
            }

            DeliveryCheckInFollowUpIntent.Ui.OnThumbsUpClicked -> {
                commands {
                    +DeliveryCheckInFollowUpCommand.LoadContent(DeliveryCheckInFollowUpInfo.Positive)
                    +DeliveryCheckInFollowUpCommand.Analytics.LogOnThumbsUpClicked
                }
            }

            // Success closes the screen at once, with no command and no analytics event.
            DeliveryCheckInFollowUpIntent.Ui.OnSuccessClicked -> {
                effects {
                    +DeliveryCheckInFollowUpEffect.Dismiss
                }
            }

            DeliveryCheckInFollowUpIntent.Ui.OnThumbsDownClicked -> {
                commands {
                    +DeliveryCheckInFollowUpCommand.LoadContent(DeliveryCheckInFollowUpInfo.Negative)
                    +DeliveryCheckInFollowUpCommand.Analytics.LogOnThumbsDownClicked
                }
            }

            // Loads the same Negative content as thumbs down but logs a different event, so
            // analytics can tell the two paths apart.
            DeliveryCheckInFollowUpIntent.Ui.OnGoBackToNegativeClicked -> {
                commands {
                    +DeliveryCheckInFollowUpCommand.LoadContent(DeliveryCheckInFollowUpInfo.Negative)
                    +DeliveryCheckInFollowUpCommand.Analytics.LogGoBackToNegative
                }
            }

            DeliveryCheckInFollowUpIntent.Ui.OnShareFeedbackClicked -> {
                commands {
                    +DeliveryCheckInFollowUpCommand.LoadContent(DeliveryCheckInFollowUpInfo.Feedback)
                    +DeliveryCheckInFollowUpCommand.Analytics.LogOnShareFeedback
                }
            }

            is DeliveryCheckInFollowUpIntent.Ui.OnSubmitFeedbackClicked -> {
                // SubmitFeedback carries no payload; only the analytics command receives
                // event.feedback. The FeedbackSubmitted branch below replaces the uiModel.
                commands {
                    +DeliveryCheckInFollowUpCommand.SubmitFeedback
                    +DeliveryCheckInFollowUpCommand.Analytics.LogFeedback(event.feedback)
                }
            }

            DeliveryCheckInFollowUpIntent.Ui.OnConfirmFeedbackClicked -> {
                effects { +DeliveryCheckInFollowUpEffect.Dismiss }
            }

            // Nothing is dialed here. The number is only requested, and the SupportInfoLoaded
            // branch below emits the call.
            DeliveryCheckInFollowUpIntent.Ui.OnCallSupportClicked -> {
                commands {
                    +DeliveryCheckInFollowUpCommand.LoadSupportInfo
                    +DeliveryCheckInFollowUpCommand.Analytics.LogOnCallUsClicked
                }
            }

            DeliveryCheckInFollowUpIntent.Ui.OnChatClicked -> {
                commands {
                    +DeliveryCheckInFollowUpCommand.LoadChatURLInfo
                    +DeliveryCheckInFollowUpCommand.Analytics.LogOnChatClicked
                }
            }

            is DeliveryCheckInFollowUpIntent.Ui.OnFollowUpCanceled -> {
                // Closing the follow-up only logs; no Dismiss effect is emitted here.
                commands {
                    +DeliveryCheckInFollowUpCommand.Analytics.LogFollowUpClosed(event.uiModel)
                }
            }
        }
    }

    override fun Result.internal(
        event: DeliveryCheckInFollowUpIntent.Internal,
    ) {
        when (event) {
            is DeliveryCheckInFollowUpIntent.Internal.ContentLoaded -> {
                // copy replaces only uiModel, so every other state field keeps its value.
                state { copy(uiModel = event.uiModel) }
            }

            is DeliveryCheckInFollowUpIntent.Internal.FeedbackSubmitted -> {
                state { copy(uiModel = event.uiModel) }
            }

            is DeliveryCheckInFollowUpIntent.Internal.SupportInfoLoaded -> {
                // CallSupport is queued ahead of Dismiss, so the number is handed off before the
                // screen closes.
                effects {
                    +DeliveryCheckInFollowUpEffect.CallSupport(event.contactPhoneNumber)
                    +DeliveryCheckInFollowUpEffect.Dismiss
                }
            }

            is DeliveryCheckInFollowUpIntent.Internal.ChatUrlLoaded -> {
                // Same order as the support branch: open chat with the loaded model, then dismiss.
                effects {
                    +DeliveryCheckInFollowUpEffect.ChatWithAgent(event.uiModel)
                    +DeliveryCheckInFollowUpEffect.Dismiss
                }
            }

            is DeliveryCheckInFollowUpIntent.Internal.ShowAgentsOffline -> {
                // No chat is opened and the screen stays open; only the shown content changes to
                // the given model.
                state { copy(uiModel = event.uiModel) }
            }
        }
    }
}
