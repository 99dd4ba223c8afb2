/*
 * Assembles one enrollment tracking record from six sources: the enrollment, the active
 * subscription, the account-settings reminder flag, the onboarding flag, the country and the
 * customer. Each stream-based source contributes only its first emission. The values are then
 * combined in one zip step. Helper holds the derivations: the weeks elapsed, the reward counts by
 * status, the highest reached milestone, and the banner and challenge statuses. Those statuses
 * share one precedence, expired first, then onboarding.
 */
package com.zendemex.core.loyaltychallenge.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.loyaltychallenge.domain.accountsettingsentrypoint.usecase.ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase
import com.zendemex.core.loyaltychallenge.domain.home.mapper.HomeLoyaltyChallengeBannerStateMapper
import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeBannerState
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class GetEnrollmentTrackingInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val shouldShowAccountSettingsReminderUseCase: ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase,
    private val shouldShowLoyaltyChallengeOnboardingUseCase: ShouldShowLoyaltyChallengeOnboardingUseCase,
    private val customerRepository: CustomerRepository,
    private val helper: Helper,
    private val homeLoyaltyChallengeBannerStateMapper: HomeLoyaltyChallengeBannerStateMapper,
) : UseCase<Unit, EnrollmentTrackingInfo> {

    override fun get(params: Unit): Single<EnrollmentTrackingInfo> {
        // All six sources must succeed for a record to be emitted; a failure in any one fails the
        // whole Single. firstOrError also fails if a stream completes before emitting anything.
        return Single.zip(
            getEnrollmentUseCase.observe(false)
                .firstOrError(),
            getCurrentActiveSubscriptionUseCase.get(Unit),
            shouldShowAccountSettingsReminderUseCase.observe(Unit)
                .firstOrError(),
            shouldShowLoyaltyChallengeOnboardingUseCase.observe(Unit)
                .firstOrError(),
            configurationRepository.loadCountry(),
            customerRepository.getCustomer()
                .firstOrError(),
        ) { enrollment, subscription, isAccountSettingsReminderEnabled, shouldShowOnboarding, country, customer ->
            val rewards = enrollment.allSteps.filterIsInstance<Step.Reward>()
            // Expiry is taken from the home banner mapper rather than computed here. The tracked
            // status therefore matches the state that mapper produces for the banner.
            val isExpired =
                homeLoyaltyChallengeBannerStateMapper.apply(enrollment) is HomeLoyaltyChallengeBannerState.Expired

            EnrollmentTrackingInfo(
                name = enrollment.name,
                subscriptionId = subscription.id,
                country = country.code,
                boxesReceived = customer.boxesReceived,
                weeksSinceChallengeStarted = helper.calculateWeeksSinceStarted(
                    startDate = enrollment.startDate,
                ),
                unlockedRewardsNumber = rewards.count { it.status == RewardStatus.Unlocked },
                activatedRewardsNumber = rewards.count {
                    // Sent rewards are counted as activated, so activatedRewardsNumber covers both
                    // statuses.
                    it.status in setOf(RewardStatus.Activated, RewardStatus.Sent)
                },
                usedRewardsNumber = rewards.count { it.status == RewardStatus.Used },
                bannerStatus = helper.getBannerStatus(
                    isExpired = isExpired,
                    shouldShowOnboarding = shouldShowOnboarding,
                ),
                isAccountSettingsReminderVisible = isAccountSettingsReminderEnabled,
                challengeStatus = helper.getChallengeStatus(
                    isExpired = isExpired,
                    shouldShowOnboarding = shouldShowOnboarding,
                    areAllStepsReached = enrollment.areAllStepsReached(),
                ),
                highestMilestoneReached = helper.calculateHighestMilestoneReached(rewards),
            )
        }
    }

    /**
     * Helper is separate from the zip lambda so that its status precedence and counting can be
     * exercised on their own. calculateWeeksSinceStarted still depends on the system clock.
     */
    class Helper(
        private val dateTimeUtils: DateTimeUtils,
    ) {

        /**
         * Counts whole weeks from the parsed start date to now, truncating any remainder. For
         * example, a start 20 days ago gives 2. A start date in the future gives a negative
         * number.
         */
        fun calculateWeeksSinceStarted(startDate: String): Int {
            val startDateTime = dateTimeUtils.getDateTime(startDate)
            val endDate = ZonedDateTime.now()
            return ChronoUnit.WEEKS.between(startDateTime, endDate).toInt()
        }

        fun getBannerStatus(
            isExpired: Boolean,
            shouldShowOnboarding: Boolean,
        ): EnrollmentTrackingInfo.BannerStatus {
            // Expiry wins over onboarding. An expired enrollment that would still show onboarding
            // reports Expired.
            return when {
                isExpired -> EnrollmentTrackingInfo.BannerStatus.Expired
                shouldShowOnboarding -> EnrollmentTrackingInfo.BannerStatus.Onboarding
                else -> EnrollmentTrackingInfo.BannerStatus.Active
            }
        }

        fun getChallengeStatus(
            isExpired: Boolean,
            shouldShowOnboarding: Boolean,
            areAllStepsReached: Boolean,
        ): EnrollmentTrackingInfo.ChallengeStatus {
            // The checks run in order, and the first match wins. An expired enrollment with all
            // steps reached reports EXPIRED, not COMPLETED. An enrollment in onboarding with all
            // steps reached reports ONBOARDING.
            return when {
                isExpired -> EnrollmentTrackingInfo.ChallengeStatus.EXPIRED
                shouldShowOnboarding -> EnrollmentTrackingInfo.ChallengeStatus.ONBOARDING
                areAllStepsReached -> EnrollmentTrackingInfo.ChallengeStatus.COMPLETED
                else -> EnrollmentTrackingInfo.ChallengeStatus.ONGOING
            }
        }

        fun calculateHighestMilestoneReached(rewards: List<Step.Reward>): Int {
            // Only rewards marked as reached are considered, and the largest milestoneId among
            // them is taken.
            val maxReachedMilestoneId = rewards
                .filter { it.isReached }
                .maxOfOrNull { it.milestoneId }
            // An empty reward list, or one with no reached reward, yields 0. For example, reached
            // milestones 1 and 3 give 3.
            return maxReachedMilestoneId?.toInt() ?: 0
        }
    }
}
