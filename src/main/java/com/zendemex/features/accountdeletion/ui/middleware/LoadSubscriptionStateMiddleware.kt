/*
 * Loads the current subscription and turns it into the event that fills the main account deletion
 * screen. The subscription's cancellation flag is used twice for each result: to build the screen
 * model through the main mapper and as a field of the event itself.
 */
package com.zendemex.features.accountdeletion.ui.middleware

import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.features.accountdeletion.ui.mapper.AccountDeletionMainUiModelMapper
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionCommand
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class LoadSubscriptionStateMiddleware(
    private val accountDeletionMainUiModelMapper: AccountDeletionMainUiModelMapper,
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
) : SimpleMiddleware<AccountDeletionCommand.LoadSubscriptionState, AccountDeletionEvent.Internal> {
    /**
     * Nothing inside the command is read; its type alone routes it to this middleware.
     */
    override fun execute(command: AccountDeletionCommand.LoadSubscriptionState): Observable<AccountDeletionEvent.Internal> =
        getCurrentSubscriptionUseCase.get(Unit)
            .map<AccountDeletionEvent.Internal> {
                val accountDeletionUiModel = accountDeletionMainUiModelMapper.apply(it.isCanceled)
                AccountDeletionEvent.Internal.LoadMainUi(accountDeletionUiModel, it.isCanceled)
            }
            .toObservable()
}
