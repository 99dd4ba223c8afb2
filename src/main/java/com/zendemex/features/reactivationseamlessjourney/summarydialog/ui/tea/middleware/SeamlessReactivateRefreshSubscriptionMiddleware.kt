/*
 * Turns a RefreshSubscription command into a call to the refresh-subscriptions use case, and
 * reports each item it emits as a SuccessfulReactivation event; the command's own fields are not
 * read.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.reactivation.usecase.RefreshSubscriptionsUseCase
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationCommand
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationEvent
import io.reactivex.rxjava3.core.Observable

class SeamlessReactivateRefreshSubscriptionMiddleware(
    private val refreshSubscriptionsUseCase: RefreshSubscriptionsUseCase,
) : SimpleMiddleware<SeamlessReactivationCommand.RefreshSubscription, SeamlessReactivationEvent.Internal> {

    /**
     * The explicit type argument on map widens the stream to Internal so it matches the declared
     * return type. Errors from the use case are not caught here and end the returned stream as an
     * error.
     */
    override fun execute(command: SeamlessReactivationCommand.RefreshSubscription): Observable<SeamlessReactivationEvent.Internal> =
        refreshSubscriptionsUseCase.get(Unit)
            .toObservable()
            .map<SeamlessReactivationEvent.Internal> { SeamlessReactivationEvent.Internal.SuccessfulReactivation }
}
