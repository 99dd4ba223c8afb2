/*
 * Builds the legacy hub header for an enrolled user from three parts chosen by profile subtype: a
 * title, an onboarding block and a remaining-time block, combined into one
 * HubHeaderSection.Legacy. Only the onboarding part can be asynchronous, loading content through
 * GetHubOnboardingInfoUseCase for an ongoing profile that still shows onboarding. Title and
 * remaining time are computed eagerly when observe is called, before anyone subscribes.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRemainingTimeMapper
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubExpiredProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubHeaderSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubHeaderSection.Legacy.HubHeaderTitle
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubPendingRewardsUserActionProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.OnboardingContent
import com.zendemex.features.loyaltychallenge.domain.hub.model.RemainingTimeContent
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import kotlin.NoWhenBranchMatchedException

class GetHubLegacyHeaderSectionUseCase(
    private val getOnboardingInfoUseCase: GetHubOnboardingInfoUseCase,
    private val remainingTimeMapper: HubRemainingTimeMapper,
) : ObservableUseCase<HubProfile.Enrolled, HubHeaderSection> {

    /**
     * combineLatest emits only after each source has emitted, and each source here emits once, so
     * a single header results; if the onboarding lookup fails, the combined stream fails and no
     * header is produced.
     */
    override fun observe(params: HubProfile.Enrolled): Observable<HubHeaderSection> =
        Observable.combineLatest(
            Observable.just(mapTitle(params)),
            mapOnboarding(params),
            Observable.just(mapRemainingTime(params)),
            HubHeaderSection::Legacy,
        )

    private fun mapTitle(hubProfile: HubProfile.Enrolled): HubHeaderTitle =
        when (hubProfile) {
            is HubProfile.Enrolled.Ongoing -> {
                // Onboarding takes priority over the ongoing title, and the same flag also loads
                // onboarding content and hides the remaining time.
                if (hubProfile.showOnboarding) {
                    HubHeaderTitle.ONBOARDING
                } else {
                    HubHeaderTitle.ONGOING
                }
            }

            is HubProfile.Enrolled.Concluded -> {
                HubHeaderTitle.CONCLUDED
            }

            is HubProfile.Enrolled.Expired -> {
                // As a when expression over HubExpiredProfile it must cover every value, so a new
                // value needs a branch here to compile.
                when (hubProfile.profile) {
                    HubExpiredProfile.NO_REWARDS_REACHED -> HubHeaderTitle.EXPIRED_NO_MILESTONE_REACHED
                    HubExpiredProfile.ALL_REWARDS_EXPIRED -> HubHeaderTitle.EXPIRED_ALL_REWARDS_EXPIRED
                }
            }

            is HubProfile.Enrolled.PendingRewardsUserAction -> {
                when (hubProfile.profile) {
                    HubPendingRewardsUserActionProfile.STILL_REWARDS_TO_ACTIVATE -> {
                        HubHeaderTitle.EXPIRED_STILL_REWARDS_TO_ACTIVATE
                    }

                    HubPendingRewardsUserActionProfile.STILL_REWARDS_TO_USE -> {
                        HubHeaderTitle.EXPIRED_STILL_REWARDS_TO_USE
                    }
                }
            }
        }

    private fun mapOnboarding(hubProfile: HubProfile.Enrolled): Observable<OnboardingContent> {
        return if (hubProfile is HubProfile.Enrolled.Ongoing) {
            if (hubProfile.showOnboarding) {
                // The Single is turned into a one-item Observable wrapped in Show, so the header
                // waits until the enrollment has been read.
                getOnboardingInfoUseCase.get(Unit)
                    .toObservable()
                    .map<OnboardingContent> { OnboardingContent.Show(it) }
            } else {
                Observable.just<OnboardingContent>(OnboardingContent.Hidden)
            }
        } else {
            Observable.just<OnboardingContent>(OnboardingContent.Hidden)
        }
    }

    private fun mapRemainingTime(hubProfile: HubProfile.Enrolled): RemainingTimeContent =
        if (hubProfile is HubProfile.Enrolled.Concluded ||
            hubProfile is HubProfile.Enrolled.PendingRewardsUserAction ||
            hubProfile is HubProfile.Enrolled.Expired
        ) {
            RemainingTimeContent.Hidden
        } else if (hubProfile is HubProfile.Enrolled.Ongoing) {
            // Hidden while onboarding shows; in that case GetHubLegacyProgressSectionUseCase puts
            // the remaining time in its description instead.
            if (hubProfile.showOnboarding) {
                RemainingTimeContent.Hidden
            } else {
                RemainingTimeContent.Show(remainingTimeMapper.apply(hubProfile.enrollment.endDate))
            }
        } else {
            // Reached only for an Enrolled subtype other than the four checked above.
            throw NoWhenBranchMatchedException()
        }
}
