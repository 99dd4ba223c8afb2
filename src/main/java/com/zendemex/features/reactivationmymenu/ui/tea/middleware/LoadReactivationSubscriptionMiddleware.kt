/*
 * Fetches the reactivation subscription and reports each result as SubscriptionLoaded, or replaces
 * a failure with ServiceError.
 */
package com.zendemex.features.reactivationmymenu.ui.tea.middleware

import com.zendemex.domain.reactivation.usecase.GetReactivationSubscriptionUseCase
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabCommand
import com.zendemex.features.reactivationmymenu.ui.tea.ReactivationMyMenuTabEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

public class LoadReactivationSubscriptionMiddleware(
    private val getReactivationSubscriptionUseCase: GetReactivationSubscriptionUseCase
) : SimpleMiddleware<ReactivationMyMenuTabCommand.LoadSubscription, ReactivationMyMenuTabEvent.Internal> {

    override fun execute(
        command: ReactivationMyMenuTabCommand.LoadSubscription
    ): Observable<ReactivationMyMenuTabEvent.Internal> {
        // Params is built with no arguments, so nothing from the command is passed to the use
        // case.
        return getReactivationSubscriptionUseCase.get(GetReactivationSubscriptionUseCase.Params())
            .toObservable()
            .map<ReactivationMyMenuTabEvent.Internal>(ReactivationMyMenuTabEvent.Internal::SubscriptionLoaded)
            .onErrorReturnItem(ReactivationMyMenuTabEvent.Internal.ServiceError)
    }
}
