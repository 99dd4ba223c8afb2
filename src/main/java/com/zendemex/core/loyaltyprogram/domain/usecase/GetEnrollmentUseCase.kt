/*
 * Reports, as a stream of EnrollmentAvailability, whether a loyalty enrollment can be offered. The
 * remote feature flag is checked once, when observe is called. If the flag is off, the stream
 * emits Unavailable once and completes without touching the repository. Otherwise each repository
 * emission goes through a filter before it reaches the subscriber.
 */
package com.zendemex.core.loyaltyprogram.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.LoyaltyProgramRepository
import com.zendemex.core.loyaltyprogram.domain.model.Enrollment
import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetEnrollmentUseCase(
    private val repository: LoyaltyProgramRepository,
    private val rcsFeatureFlagProvider: FeatureFlagProvider
) : ObservableUseCase<Unit, EnrollmentAvailability> {

    override fun observe(params: Unit): Observable<EnrollmentAvailability> =
        if (!rcsFeatureFlagProvider.isEnabled(LOYALTY_JOURNEY_FLAG)) {
            Observable.just(EnrollmentAvailability.Unavailable)
        } else {
            loadEnrollmentAvailability()
        }

    // Only an enrollment that is still in progress is reported as available
    private fun loadEnrollmentAvailability() = repository.getEnrollmentAvailability()
        .map { result ->
            if (result is EnrollmentAvailability.Available) {
                if (result.enrollment.state != Enrollment.State.IN_PROGRESS) {
                    EnrollmentAvailability.Unavailable
                } else {
                    result
                }
            } else {
                // Unavailable and any other non-Available result passes through as the repository
                // gave it.
                result
            }
        }

    private companion object {
        private const val LOYALTY_JOURNEY_FLAG = "loyaltyJourney"
    }
}
