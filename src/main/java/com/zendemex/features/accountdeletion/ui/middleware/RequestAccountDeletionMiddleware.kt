/*
 * Asks the domain layer to delete the account and reports the outcome as one event. A completed
 * deletion leads to a success event, and any error is turned into a failed event, so the stream
 * never ends in an error.
 */
package com.zendemex.features.accountdeletion.ui.middleware

import com.zendemex.features.accountdeletion.domain.usecase.DeleteAccountUseCase
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionCommand
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class RequestAccountDeletionMiddleware(
    private val deleteAccountUseCase: DeleteAccountUseCase,
) : SimpleMiddleware<AccountDeletionCommand.RequestAccountDeletion, AccountDeletionEvent.Internal> {
    /**
     * andThen emits the success event only after the deletion completes; onErrorResumeNext
     * replaces any deletion error with AccountDeletedFailed, so exactly one event arrives either
     * way.
     */
    override fun execute(command: AccountDeletionCommand.RequestAccountDeletion): Observable<AccountDeletionEvent.Internal> =
        deleteAccountUseCase.execute(Unit)
            .andThen(Observable.just<AccountDeletionEvent.Internal>(AccountDeletionEvent.Internal.AccountDeletedSuccess))
            .onErrorResumeNext { Observable.just(AccountDeletionEvent.Internal.AccountDeletedFailed) }
}
