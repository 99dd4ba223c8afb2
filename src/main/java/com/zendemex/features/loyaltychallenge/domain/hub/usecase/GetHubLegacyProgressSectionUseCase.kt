/*
 * Produces the legacy progress section as one immediately emitted value: only an ongoing profile
 * gets a section, carrying all enrollment steps and a description that holds the remaining time
 * only while onboarding is shown. Concluded, pending-action and expired profiles get NotAvailable.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRemainingTimeMapper
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubDescription
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProgressSection
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import kotlin.NoWhenBranchMatchedException

class GetHubLegacyProgressSectionUseCase(
    private val remainingTimeMapper: HubRemainingTimeMapper,
) : ObservableUseCase<HubProfile.Enrolled, HubProgressSection> {

    /**
     * The value is built when observe is called, not on subscription, so the remaining-time mapper
     * runs eagerly.
     */
    override fun observe(params: HubProfile.Enrolled): Observable<HubProgressSection> =
        Observable.just<HubProgressSection>(
            if (params is HubProfile.Enrolled.Concluded ||
                params is HubProfile.Enrolled.PendingRewardsUserAction ||
                params is HubProfile.Enrolled.Expired
            ) {
                HubProgressSection.NotAvailable
            } else if (params is HubProfile.Enrolled.Ongoing) {
                HubProgressSection.Legacy(
                    description = mapDescription(
                        shouldShowOnboarding = params.showOnboarding,
                        challengeEndDate = params.enrollment.endDate,
                    ),
                    steps = params.enrollment.allSteps,
                )
            } else {
                // Reached only for an Enrolled subtype other than the four checked above.
                throw NoWhenBranchMatchedException()
            },
        )

    private fun mapDescription(
        shouldShowOnboarding: Boolean,
        challengeEndDate: String,
    ): HubDescription =
        if (shouldShowOnboarding) {
            // This mirrors the header, which hides its remaining time while onboarding shows, so
            // for an ongoing profile the time appears in exactly one of the two sections.
            HubDescription.Show(remainingTimeMapper.apply(challengeEndDate))
        } else {
            HubDescription.Hidden
        }
}
