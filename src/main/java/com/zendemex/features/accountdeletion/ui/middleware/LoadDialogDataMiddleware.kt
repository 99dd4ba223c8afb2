/*
 * Turns a request for a dialog into a single event carrying the dialog's text model. It picks the
 * dialog from the requested type and whether the subscription is cancelled, asks the dialog mapper
 * for the model and emits it right away.
 */
package com.zendemex.features.accountdeletion.ui.middleware

import com.zendemex.features.accountdeletion.ui.mapper.AccountDeletionDialogUiMapper
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionCommand
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionEvent
import com.zendemex.features.accountdeletion.ui.model.DialogUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class LoadDialogDataMiddleware(
    private val accountDeletionDialogUiMapper: AccountDeletionDialogUiMapper,
) : SimpleMiddleware<AccountDeletionCommand.LoadDialogData, AccountDeletionEvent.Internal> {
    override fun execute(command: AccountDeletionCommand.LoadDialogData): Observable<AccountDeletionEvent.Internal> {
        // Only a cancellation confirmation is ever swapped. Example: CANCELLATION_CONFIRMATION
        // with subscriptionCancelled false gives FirstStepIncomplete; with true it gives
        // ConfirmAccountDeletionUiModel; any other type is mapped as asked, whatever the flag.
        val dialogUiModel = if (command.type != DialogUiModel.Type.CANCELLATION_CONFIRMATION || command.subscriptionCancelled) {
            accountDeletionDialogUiMapper.apply(command.type)
        } else {
            accountDeletionDialogUiMapper.apply(DialogUiModel.Type.FIRST_STEP_INCOMPLETE)
        }
        // Emits exactly one event and completes.
        return Observable.just(AccountDeletionEvent.Internal.LoadDialogUI(dialogUiModel))
    }
}
