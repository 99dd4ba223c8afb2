/*
 * Builds the onboarding content once per call from the first enrollment availability emitted. Its
 * milestones, or an empty list when enrollment is unavailable, are paired with the configured
 * country.
 */
package com.zendemex.features.loyaltyprogram.onboarding.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.core.loyaltyprogram.domain.usecase.GetEnrollmentUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.loyaltyprogram.onboarding.domain.model.OnboardingInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetJourneyOnboardingInfoUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, OnboardingInfo> {
    override fun get(params: Unit): Single<OnboardingInfo> {
        // Read when get is called, not when the Single is subscribed, so a later country change
        // does not reach an already built Single.
        val country = configurationRepository.country
        return getEnrollmentUseCase
            .observe(Unit)
            .firstOrError()
            .map { availability ->
                when (availability) {
                    is EnrollmentAvailability.Available ->
                        OnboardingInfo(milestones = availability.enrollment.milestones, country = country)

                    // Unavailable still yields an OnboardingInfo, with no milestones but the same
                    // country, so callers get a value rather than an error.
                    EnrollmentAvailability.Unavailable ->
                        OnboardingInfo(emptyList(), country = country)
                }
            }
    }
}
