/*
 * Builds the improved progress section for an enrolled profile and emits it once through
 * Observable.just. Pending-reward and expired profiles get NotAvailable. Ongoing and concluded
 * profiles go through mapAvailable, which combines the enrollment start date, a time tracker from
 * HubTimeTrackerMapper and a timeline from HubTimelineMapper.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.improved.usecase

import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubTimeTrackerMapper
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubTimelineMapper
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProgressSection
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetHubImprovedProgressSectionUseCase(
    private val timeTrackerMapper: HubTimeTrackerMapper,
    private val timelineMapper: HubTimelineMapper,
) : ObservableUseCase<HubProfile.Enrolled, HubProgressSection> {
    /**
     * The Ongoing and Concluded branches do the same thing; each relies on its own smart cast to
     * read profile.enrollment.
     */
    override fun observe(profile: HubProfile.Enrolled): Observable<HubProgressSection> =
        Observable.just(
            when (profile) {
                is HubProfile.Enrolled.PendingRewardsUserAction,
                is HubProfile.Enrolled.Expired,
                -> HubProgressSection.NotAvailable

                is HubProfile.Enrolled.Ongoing -> mapAvailable(profile, profile.enrollment)

                is HubProfile.Enrolled.Concluded -> mapAvailable(profile, profile.enrollment)
            },
        )

    /**
     * The whole profile is passed because the time tracker maps the profile itself, while the
     * timeline needs only the enrollment's steps and current step number. The CTA shows only for
     * Ongoing, so a concluded challenge shows progress without it.
     */
    private fun mapAvailable(
        profile: HubProfile.Enrolled,
        enrollment: Enrollment,
    ) = HubProgressSection.Improved(
        challengeStartDate = enrollment.startDate,
        timeTracker = timeTrackerMapper.apply(profile),
        timeline =
            timelineMapper.apply(
                item =
                    HubTimelineMapper.Params(
                        steps = enrollment.allSteps,
                        currentStepNumber = enrollment.currentStepNumber,
                    ),
            ),
        isCtaVisible = profile is HubProfile.Enrolled.Ongoing,
    )
}
