/*
 * Assembles the full hub screen model as a stream that follows the user's hub profile. Each
 * profile emission selects a branch. An enrolled profile combines six section use cases into one
 * HubInfo, an opt-in profile delegates to the opt-in use case, and an empty profile yields a fixed
 * placeholder. Equal consecutive results are dropped before they reach subscribers.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubEnrollmentStateSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubHeaderSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubInfo
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubLearnMoreSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProgressSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardsSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubShortcutsSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.OnboardingContent
import com.zendemex.features.loyaltychallenge.domain.hub.model.RemainingTimeContent
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHubInfoUseCase(
    private val getHubProfileUseCase: GetHubProfileUseCase,
    private val getHeaderUseCase: GetHubHeaderSectionByVersionUseCase,
    private val getProgressUseCase: GetHubProgressSectionByVersionUseCase,
    private val getRewardsUseCase: GetHubLegacyRewardsSectionUseCase,
    private val getLearnMoreUseCase: GetHubLearnMoreSectionUseCase,
    private val getEnrollmentStateDescriptionUseCase: GetHubEnrollmentStateDescriptionSectionUseCase,
    private val getShortcutsUseCase: GetHubShortcutsSectionUseCase,
    private val getOptInHubInfoUseCase: GetOptInHubInfoUseCase,
) : ObservableUseCase<Unit, HubInfo> {

    /**
     * switchMap disposes the previous branch's section streams whenever a new profile arrives, so
     * sections built for an outdated profile never reach the output. distinctUntilChanged relies
     * on HubInfo equality to suppress repeated identical models.
     */
    override fun observe(params: Unit): Observable<HubInfo> =
        getHubProfileUseCase.observe(Unit)
            .switchMap { profile ->
                when (profile) {
                    is HubProfile.Enrolled -> getEnrolledHubInfo(profile)
                    is HubProfile.NotEnrolled -> getNotEnrolledHubInfo(profile)
                }
            }
            .distinctUntilChanged()

    /**
     * combineLatest emits nothing until each of the six sections has emitted at least once. After
     * that, any section that emits again produces a new HubInfo paired with the latest values of
     * the other five. Rewards always come from the legacy use case, while header and progress are
     * chosen by version.
     */
    private fun getEnrolledHubInfo(hubProfile: HubProfile.Enrolled): Observable<HubInfo> =
        Observable.combineLatest(
            getHeaderUseCase.observe(profile = hubProfile),
            getProgressUseCase.observe(profile = hubProfile),
            getRewardsUseCase.observe(hubProfile = hubProfile),
            getLearnMoreUseCase.observe(hubProfile = hubProfile),
            getEnrollmentStateDescriptionUseCase.observe(params = hubProfile),
            getShortcutsUseCase.observe(profile = hubProfile),
        ) { header, progress, rewards, learnMore, enrollmentStateDescription, shortcuts ->
            HubInfo(
                header = header,
                progress = progress,
                rewards = rewards,
                learnMore = learnMore,
                enrollmentStateDescription = enrollmentStateDescription,
                shortcuts = shortcuts,
            )
        }

    private fun getNotEnrolledHubInfo(hubProfile: HubProfile.NotEnrolled): Observable<HubInfo> =
        when (hubProfile) {
            // Both not-enrolled branches emit a single value and complete. The empty case uses a
            // constant model, and the opt-in case converts a Single for the given challenge.
            HubProfile.NotEnrolled.Empty -> Observable.just(getEmptyHubInfo())
            is HubProfile.NotEnrolled.OptIn -> getOptInHubInfoUseCase.get(challenge = hubProfile.challenge).toObservable()
        }

    /**
     * Placeholder for users with no challenge: a legacy NO_ONGOING header with onboarding and
     * remaining time hidden, progress, rewards and learn-more not available, the enrollment state
     * reporting NO_ONGOING, and shortcuts still shown.
     */
    private fun getEmptyHubInfo(): HubInfo =
        HubInfo(
            header = HubHeaderSection.Legacy(
                title = HubHeaderSection.Legacy.HubHeaderTitle.NO_ONGOING,
                onboarding = OnboardingContent.Hidden,
                remainingTime = RemainingTimeContent.Hidden,
            ),
            progress = HubProgressSection.NotAvailable,
            rewards = HubRewardsSection.NotAvailable,
            learnMore = HubLearnMoreSection.NotAvailable,
            enrollmentStateDescription = HubEnrollmentStateSection.Available(
                HubEnrollmentStateSection.HubEnrollmentState.NO_ONGOING,
            ),
            shortcuts = HubShortcutsSection(available = true),
        )
}
