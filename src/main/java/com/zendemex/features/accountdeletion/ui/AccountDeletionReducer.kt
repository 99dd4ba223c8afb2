/*
 * Turns account-deletion screen events into state changes and commands for the screen's TEA loop.
 * UI events come from user actions and internal events come back from command handling. Init
 * stores the customer and subscription ids and asks for the subscription state. Every dialog is
 * shown in two steps: a LoadDialogData command goes out, and the model it yields arrives later as
 * LoadDialogUI. Each such command carries the cancelled flag that LoadMainUi put in state.
 */
package com.zendemex.features.accountdeletion.ui

import com.zendemex.features.accountdeletion.ui.analytics.event.model.AccountDeletionTrackingEvent
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionCommand
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionEvent
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionState
import com.zendemex.features.accountdeletion.ui.model.DialogUiModel
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class AccountDeletionReducer :
    ScreenDslReducer<AccountDeletionEvent, AccountDeletionEvent.Ui, AccountDeletionEvent.Internal, AccountDeletionState, Unit, AccountDeletionCommand>(
        uiEventClass = AccountDeletionEvent.Ui::class,
        internalEventClass = AccountDeletionEvent.Internal::class
    ) {
    override fun Result.ui(event: AccountDeletionEvent.Ui) {
        when (event) {
            is AccountDeletionEvent.Ui.Init -> {
                // The ids stay in state so that the tracking command sent on a cancel-subscription
                // click can read them later.
                state { copy(customerId = event.customerId, subscriptionId = event.subscriptionId) }
                commands {
                    +AccountDeletionCommand.LoadSubscriptionState(subscriptionId = event.subscriptionId)
                }
            }

            is AccountDeletionEvent.Ui.RequestDeleteAccountClicked -> commands {
                +AccountDeletionCommand.LoadDialogData(DialogUiModel.Type.CANCELLATION_CONFIRMATION, state.isSubscriptionCancelled)
            }

            is AccountDeletionEvent.Ui.RequestAccountDeletionConfirmationClick -> {
                // The confirmation dialog is cleared before deletion is requested, so it is gone
                // while the request runs; the outcome comes back as an internal success or failure
                // event.
                state { copy(dialogUiModel = DialogUiModel.None) }
                commands {
                    +AccountDeletionCommand.RequestAccountDeletion
                }
            }

            AccountDeletionEvent.Ui.DismissDialog -> state { copy(dialogUiModel = DialogUiModel.None) }

            // The tracking event is built from the ids in state, so before Init it carries the
            // state's default values.
            AccountDeletionEvent.Ui.CancelSubscriptionButtonClicked -> {
                commands {
                    +AccountDeletionCommand.SendTrackingEvent(
                        customerId = state.customerId,
                        subscriptionId = state.subscriptionId,
                        trackingEvent = AccountDeletionTrackingEvent.GO_TO_WEBSITE
                    )
                }
                // Nothing in this reducer sets openCancellationFlow back to false.
                state {
                    copy(
                        openCancellationFlow = true,
                    )
                }
            }
        }
    }

    /**
     * Internal events come back from commands; here they only fill state or request dialog data.
     */
    override fun Result.internal(event: AccountDeletionEvent.Internal) {
        when (event) {
            is AccountDeletionEvent.Internal.LoadDialogUI -> state { copy(dialogUiModel = event.dialogUiModel) }
            is AccountDeletionEvent.Internal.LoadMainUi ->
                state {
                    copy(
                        uiModel = event.accountDeletionUiModel,
                        isSubscriptionCancelled = event.isSubscriptionCanceled
                    )
                }

            // Failure and success lead to the same dialog path as the delete click, differing only
            // in the dialog type.
            AccountDeletionEvent.Internal.AccountDeletedFailed -> commands {
                +AccountDeletionCommand.LoadDialogData(DialogUiModel.Type.ACCOUNT_DELETION_FAILED, state.isSubscriptionCancelled)
            }

            is AccountDeletionEvent.Internal.AccountDeletedSuccess -> commands {
                +AccountDeletionCommand.LoadDialogData(DialogUiModel.Type.ACCOUNT_DELETION_SUCCESS, state.isSubscriptionCancelled)
            }
        }
    }
}
