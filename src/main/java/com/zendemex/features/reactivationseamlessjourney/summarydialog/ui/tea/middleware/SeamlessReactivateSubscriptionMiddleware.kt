/*
 * Runs the seamless reactivation use case once per ReactivateSubscription command and maps its
 * Result to the next internal event. Success asks for a subscription refresh rather than reporting
 * success directly, and an Error result reports FailedReactivation.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.reactivationseamlessjourney.summarydialog.domain.usecase.SeamlessReactivateUseCase
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationCommand
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationEvent
import io.reactivex.rxjava3.core.Observable

class SeamlessReactivateSubscriptionMiddleware(
    private val reactivateUseCase: SeamlessReactivateUseCase
) : SimpleMiddleware<SeamlessReactivationCommand.ReactivateSubscription, SeamlessReactivationEvent.Internal> {

    override fun execute(command: SeamlessReactivationCommand.ReactivateSubscription): Observable<SeamlessReactivationEvent.Internal> =
        reactivateUseCase.get(Unit)
            .map {
                // This when is used as an expression, so it must cover every Result type to
                // compile. Failures that the use case throws, rather than returning as Error, pass
                // through unconverted.
                when (it) {
                    is SeamlessReactivateUseCase.Result.Success -> SeamlessReactivationEvent.Internal.RefreshSubscription
                    is SeamlessReactivateUseCase.Result.Error -> SeamlessReactivationEvent.Internal.FailedReactivation
                }
            }
            .toObservable()
}
