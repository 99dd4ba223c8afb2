/*
 * Turns an opt-in button click into enrollment in a challenge. It fetches the challenges, enrolls
 * the customer in the first one and emits ChallengeEnrolled once that completes. Any failure along
 * the way, whether fetching, an empty result or enrollment, is logged and becomes a single
 * ChallengeEnrollmentFailed event, so the stream never ends in an error.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.middleware

import com.zendemex.core.loyaltychallenge.domain.usecase.GetChallengesUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.EnrollCustomerIntoChallengeUseCase
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class HubChallengeOptInMiddleware(
    private val getChallengesUseCase: GetChallengesUseCase,
    private val enrollCustomerIntoChallengeUseCase: EnrollCustomerIntoChallengeUseCase
) : SimpleMiddleware<HubCommand.HandleOptInCtaClick, HubEvent.Internal> {
    override fun execute(command: HubCommand.HandleOptInCtaClick): Observable<HubEvent.Internal> =
        getChallengesUseCase.get(Unit)
            .doOnError { Timber.e(it, "Failed to get challenges") }
            .flatMapCompletable { enrollCustomerIntoChallengeUseCase.execute(it.first().id) }
            .andThen(Observable.just<HubEvent.Internal>(HubEvent.Internal.ChallengeEnrolled))
            .onErrorResumeNext {
                Timber.e(it, "Failed to enroll customer into challenge")
                Observable.just(HubEvent.Internal.ChallengeEnrollmentFailed)
            }
}
