/*
 * Decides whether the hub should show the popup for a failed automatic reward activation. It reads
 * the current enrollments once, and for an available enrollment it checks three flags on it. It
 * emits AutomaticRewardActivationFailure at most once. Otherwise it just completes.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.middleware

import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.Enrollments
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentsUseCase
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HubCheckAutomaticRewardActivationFailureMiddleware(
    private val getEnrollmentsUseCase: GetEnrollmentsUseCase
) : SimpleMiddleware<HubCommand.CheckAutomaticRewardActivationFailure, HubEvent.Internal> {
    override fun execute(command: HubCommand.CheckAutomaticRewardActivationFailure): Observable<HubEvent.Internal> =
        getEnrollmentsUseCase
            .observe(false)
            .take(1)
            .flatMap { enrollments ->
                when (enrollments) {
                    is Enrollments.Available -> checkFailureOnAvailableEnrollment(enrollments.enrollment)
                    is Enrollments.NotAvailable -> Observable.empty()
                }
            }
            .onErrorComplete()

    private fun checkFailureOnAvailableEnrollment(enrollment: Enrollment): Observable<HubEvent.Internal> =
        if (enrollment.shouldShowRewardActivationFailurePopup()) {
            Observable.just(HubEvent.Internal.AutomaticRewardActivationFailure)
        } else {
            Observable.empty()
        }

    /**
     * All three must hold. For example, an enrollment made through opt-in with automatic claim
     * turned off yields false and so no popup.
     */
    private fun Enrollment.shouldShowRewardActivationFailurePopup() =
        wasEnrolledThroughOptIn && isAutomaticRewardClaimEnabled && hasAnyUnlockedReward()
}
