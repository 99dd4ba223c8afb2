/*
 * Routes each account deletion command to the one middleware that handles it and returns that
 * middleware's event stream unchanged. It holds no state of its own; mapping, tracking and the
 * deletion request all happen in the four middlewares passed in.
 */
package com.zendemex.features.accountdeletion.ui.middleware

import com.zendemex.features.accountdeletion.ui.model.AccountDeletionCommand
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

class AccountDeletionMiddlewareDelegate(
    private val loadSubscriptionStateMiddleware: LoadSubscriptionStateMiddleware,
    private val analyticsMiddleware: AccountDeletionAnalyticsMiddleware,
    private val requestAccountDeletionMiddleware: RequestAccountDeletionMiddleware,
    private val loadDialogDataMiddleware: LoadDialogDataMiddleware,

    ) : MiddlewareDelegate<AccountDeletionCommand, AccountDeletionEvent.Internal> {
    /**
     * With no else branch, every command subtype must be routed here, and each branch passes the
     * command already smart-cast to the type its middleware expects.
     */
    override fun processCommands(command: AccountDeletionCommand): Observable<AccountDeletionEvent.Internal> =
        when (command) {
            is AccountDeletionCommand.LoadSubscriptionState -> loadSubscriptionStateMiddleware.execute(command)
            is AccountDeletionCommand.SendTrackingEvent -> analyticsMiddleware.execute(command)
            is AccountDeletionCommand.RequestAccountDeletion -> requestAccountDeletionMiddleware.execute(command)
            is AccountDeletionCommand.LoadDialogData -> loadDialogDataMiddleware.execute(command)
        }
}
