/*
 * Builds one snapshot of loyalty-challenge tracking data by reading the challenge, the active
 * subscription, the reminder and onboarding flags, the country and the customer once each, then
 * combining them into a LoyaltyChallengeTrackingInfo. Reward steps are counted by status inside
 * the zip function. The nested Helper turns dates, flags and step positions into the weeks count,
 * banner status, challenge status and highest milestone. Helper keeps no state besides its date
 * utility, so its methods can be called in any order.
 */
package com.zendemex.features.loyaltychallenge.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetLoyaltyChallengeUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.loyaltychallenge.domain.accountsettingsentrypoint.usecase.ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase
import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo
import com.zendemex.features.loyaltychallenge.domain.onboarding.usecase.ShouldShowLoyaltyChallengeOnboardingUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class GetLoyaltyChallengeTrackingInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getLoyaltyChallengeUseCase: GetLoyaltyChallengeUseCase,
    private val shouldShowAccountSettingsReminderUseCase: ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase,
    private val shouldShowLoyaltyChallengeOnboardingUseCase: ShouldShowLoyaltyChallengeOnboardingUseCase,
    private val customerRepository: CustomerRepository,
    private val helper: Helper
) : UseCase<Unit, LoyaltyChallengeTrackingInfo> {

    override fun get(params: Unit): Single<LoyaltyChallengeTrackingInfo> {
        // Single.zip emits only after all six sources have produced a value. An error from any of
        // them fails the whole result, because no fallback is attached; this includes firstOrError
        // on a stream that completes empty. Because only the first emission is taken, later
        // changes to the challenge or customer are not reflected.
        return Single.zip(
            getLoyaltyChallengeUseCase.observe(false).firstOrError(),
            getCurrentActiveSubscriptionUseCase.get(Unit),
            shouldShowAccountSettingsReminderUseCase.observe(Unit).firstOrError(),
            shouldShowLoyaltyChallengeOnboardingUseCase.observe(Unit).firstOrError(),
            configurationRepository.loadCountry(),
            customerRepository.getCustomer().firstOrError(),
        ) { challenge, subscription, customerNeedsReminder, customerIsOnboarding, country, customer ->

            val unlockedRewardsCount = challenge.allSteps.filterIsInstance<Step.Reward>()
            // unlockedRewardsCount holds every reward step whatever its status. This counts those
            // in Activated or Sent, so both statuses are reported together as activated.
            val activatedRewardsCount = unlockedRewardsCount.count { it.status in listOf(RewardStatus.Activated, RewardStatus.Sent) }
            val usedRewardsCount = unlockedRewardsCount.count { it.status == RewardStatus.Used }

            // Unlocked rewards are counted here from the same list, while the milestone is taken
            // from all reward steps, not only unlocked ones.
            LoyaltyChallengeTrackingInfo(
                challengeName = challenge.name,
                subscriptionId = subscription.id,
                countryCode = country.code,
                boxesReceived = customer.boxesReceived,
                weeksSinceStarted = helper.calculateWeeksSinceStarted(challenge.startDate),
                unlockedRewards = unlockedRewardsCount.count { it.status == RewardStatus.Unlocked },
                activatedRewards = activatedRewardsCount,
                usedRewards = usedRewardsCount,
                customerNeedsReminder = customerNeedsReminder,
                bannerStatus = helper.getBannerStatus(
                    isChallengeExpired = challenge.isExpired,
                    isCustomerOnboarding = customerIsOnboarding
                ),
                challengeStatus = helper.getChallengeStatus(
                    isChallengeExpired = challenge.isExpired,
                    isCustomerOnboarding = customerIsOnboarding,
                    currentStepNumber = challenge.currentStepNumber,
                    totalSteps = challenge.allSteps.size
                ),
                milestoneReachedId = helper.calculateHighestMilestoneReached(unlockedRewardsCount)
            )
        }
    }

    class Helper(
        private val dateTimeUtils: DateTimeUtils
    ) {
        /**
         * Counts whole weeks from the parsed start date to now and drops partial weeks: a start 13
         * days ago gives 1, and a start in the future gives a negative number.
         */
        fun calculateWeeksSinceStarted(startDate: String): Int {
            val startDate = dateTimeUtils.getDateTime(startDate)
            val currentDate = ZonedDateTime.now()
            return ChronoUnit.WEEKS.between(startDate, currentDate).toInt()
        }

        fun getBannerStatus(isChallengeExpired: Boolean, isCustomerOnboarding: Boolean) =
            when {
                // Expired is checked first, so an expired challenge reports Expired even while the
                // customer is still onboarding.
                isChallengeExpired -> LoyaltyChallengeTrackingInfo.BannerStatus.Expired
                isCustomerOnboarding -> LoyaltyChallengeTrackingInfo.BannerStatus.Onboarding
                else -> LoyaltyChallengeTrackingInfo.BannerStatus.Active
            }

        fun getChallengeStatus(
            isChallengeExpired: Boolean,
            isCustomerOnboarding: Boolean,
            currentStepNumber: Int,
            totalSteps: Int
        ) =
            when {
                isChallengeExpired -> LoyaltyChallengeTrackingInfo.ChallengeStatus.EXPIRED
                isCustomerOnboarding -> LoyaltyChallengeTrackingInfo.ChallengeStatus.ONBOARDING
                // Reached when the current step number is at or past the step count, for example
                // step 5 of 5. With no steps at all, any non-negative step number already counts
                // as COMPLETED.
                currentStepNumber >= totalSteps -> LoyaltyChallengeTrackingInfo.ChallengeStatus.COMPLETED
                else -> LoyaltyChallengeTrackingInfo.ChallengeStatus.ONGOING
            }

        /**
         * Takes the largest milestoneId among reached rewards only, so reached milestones 1 and 3
         * give 3. If the list is empty or no reward is reached, it returns 0.
         */
        fun calculateHighestMilestoneReached(
            rewards: List<Step.Reward>
        ): Int = rewards
            .filter { it.isReached }
            .maxOfOrNull { it.milestoneId }?.toInt() ?: 0
    }
}
