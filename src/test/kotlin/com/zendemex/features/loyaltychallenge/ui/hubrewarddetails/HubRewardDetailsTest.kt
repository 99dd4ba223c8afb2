/*
 * Checks the reward-details screen from three sides: the details use case run end to end over an
 * enrollment decoded from JSON, the reducer's commands and one-shot flags, and the
 * activation-error mapper. The enrollment JSON is decoded once. The fake repository runs it
 * through the real mapper chain on each getEnrollment call, and GetEnrollmentUseCase asks for it
 * with the active subscription sub-1. The details use case then picks one reward out of that
 * enrollment by id. The reducer tests chain states by hand, passing each returned state into the
 * next reduce call, so the order of those calls matters.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.IsLoyaltyChallengeEnabledUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRewardActionDateMapper
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRewardStatusMapper
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRewardStepMapper
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRewardTranslationKeysMapper
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeRewardTypeMapper
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeStepMapper
import com.zendemex.features.loyaltychallenge.data.mapper.ChallengeVoucherTypeMapper
import com.zendemex.features.loyaltychallenge.data.mapper.CurrentStepTranslationKeysMapper
import com.zendemex.features.loyaltychallenge.data.mapper.DynamicTranslationMapper
import com.zendemex.features.loyaltychallenge.data.mapper.EnrollmentRawMapper
import com.zendemex.features.loyaltychallenge.data.mapper.EnrollmentStatusMapper
import com.zendemex.features.loyaltychallenge.data.model.EnrollmentRaw
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubAdditionalInformationMapper
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardCtaMapper
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardDetailsInfoMapper
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardCardCta
import com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.usecase.GetHubRewardDetailsInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.achievements.model.RewardActivatedConfirmationScreen
import com.zendemex.features.loyaltychallenge.ui.hubrewardactivationerror.mapper.HubRewardActivationErrorUiModelMapper
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsCommand
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsEvent
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsState
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.util.Locale
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A reward's details: the details use case looks the reward up by its id in the enrollment that the loyalty-challenge
 * repository serves (mapped from the API's enrollment by the app's mappers), and the screen's reducer with the
 * activation-error mapper its CTA middleware uses. (Nothing in the app opens HubRewardDetailsActivity: see README.)
 */
class HubRewardDetailsTest {

    /**
     * One reducer instance serves every reduce call; each test passes the previous state in
     * explicitly, so nothing carries over between calls except what the test hands back.
     */
    private val reducer = HubRewardDetailsReducer()
    /**
     * Every plain string key resolves to "text:" plus the key, so mapped error texts can be
     * compared without resources; the other StringProvider members go through the delegate named
     * StringProvider.
     */
    private val errors = HubRewardActivationErrorUiModelMapper(object : StringProvider by StringProvider {
        override fun getString(key: String) = "text:$key"
    })

    /**
     * Builds one challenge_steps entry as JSON: a milestone id and a single reward with action
     * activate, a fixed deadline and translation keys derived from the id. For example, id 21
     * gives reward.21.header and reward.21.text, which the first test expects back as title and
     * subtitle.
     */
    private fun reward(id: Int, milestone: Int, state: String, voucherType: String) = """
        {"milestone_id": $milestone, "translation_keys": null, "rewards": [{"id": $id, "state": "$state", "action": "activate",
         "action_deadline": "2030-01-01", "type": "additional_voucher_per_customer", "voucher_type": "$voucherType",
         "translation_keys": {"reward_info_description_header": "reward.$id.header", "reward_info_description": "reward.$id.text"}}]}
    """
    /**
     * ignoreUnknownKeys lets decoding skip any key EnrollmentRaw does not declare instead of
     * failing. Steps 0 to 4 are listed and progress 3 lies between the milestone steps 2 and 4.
     * The reward on step 2 (id 21, milestone 200, surcharge) is unlocked, and the one on step 4
     * (id 41, milestone 400, addon) is locked.
     */
    private val enrollment = Json { ignoreUnknownKeys = true }.decodeFromString(
        EnrollmentRaw.serializer(),
        """{"enrollment_id": 5, "start_date": "2024-01-01", "finish_date": "2030-01-01", "progress": 3, "state": "in-progress",
            "challenge_name": "Five boxes", "challenge_id": 7, "total_steps": 4, "milestone_steps": [2, 4],
            "feature_flags": {"dynamic_translation_enabled": true, "automatic_reward_claim": false, "opt_in": false},
            "challenge_steps": {"step_0": {"translation_keys": null, "milestone_id": null, "rewards": null},
              "step_1": {"translation_keys": null, "milestone_id": null, "rewards": null},
              "step_2": ${reward(21, 200, "unlocked", "surcharge")},
              "step_3": {"translation_keys": null, "milestone_id": null, "rewards": null},
              "step_4": ${reward(41, 400, "locked", "addon")}}}""",
    )
    /**
     * The app's own raw-to-domain mapper chain, so the test covers how status, type, action date,
     * translation keys and voucher type come out of the JSON rather than a hand-built Enrollment.
     */
    private val enrollmentMapper = EnrollmentRawMapper(
        ChallengeStepMapper(
            ChallengeRewardStepMapper(
                ChallengeRewardStatusMapper(), ChallengeRewardTypeMapper(), ChallengeRewardActionDateMapper(),
                ChallengeRewardTranslationKeysMapper(DynamicTranslationMapper()), ChallengeVoucherTypeMapper(),
            ),
        ),
        CurrentStepTranslationKeysMapper(DynamicTranslationMapper()),
        EnrollmentStatusMapper(),
    )
    /**
     * Answers only getEnrollment for subscription sub-1; any other call or id fails the check with
     * the method name as message, so the use case must ask with the id the subscription fake
     * emits. The raw enrollment is mapped anew on each call.
     */
    private val repository = fake<LoyaltyChallengeRepository> { name, args ->
        check(name == "getEnrollment" && args[0] == "sub-1") { name }
        Observable.just(enrollmentMapper.apply(enrollment))
    }
    /**
     * The current active subscription comes from a fake that emits a one-element list holding the
     * subscription sub-1, whatever it is asked.
     */
    private val activeSubscription = GetCurrentActiveSubscriptionUseCase(
        GetActiveSubscriptionsUseCase(fake { _, _ -> Observable.just(listOf(json<Subscription>("""{"id":"sub-1"}"""))) }),
    )
    /**
     * The enrollment use case gets a flag fake that answers true only to
     * isEnabled("loyaltyChallenge") and fixed date suppliers (UK locale, UTC and the rest), so
     * results don't depend on the machine. The second dependency of the details use case answers
     * true to every call.
     */
    private val getDetails = GetHubRewardDetailsInfoUseCase(
        GetEnrollmentUseCase(
            repository,
            IsLoyaltyChallengeEnabledUseCase(activeSubscription, fake { name, args -> name == "isEnabled" && args[0] == "loyaltyChallenge" }),
            activeSubscription,
            DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" }),
        ),
        fake { _, _ -> true },
        HubRewardDetailsInfoMapper(
            HubAdditionalInformationMapper(LoyaltyChallengeDynamicTranslationsMapper()),
            HubRewardCtaMapper(LoyaltyChallengeDynamicTranslationsMapper()),
            LoyaltyChallengeDynamicTranslationsMapper(),
        ),
    )

    @Test
    fun `the details are those of the reward the screen was opened for, and an unknown reward fails the load`() {
        // Reward 21 sits on step 2 and is unlocked; its id, milestone, status, voucher type and
        // both translation keys come straight from the JSON, and the unlocked reward gets the
        // NotActivated CTA.
        val reached = getDetails.observe(GetHubRewardDetailsInfoUseCase.Params(rewardId = 21)).blockingFirst()
        assertEquals(21L, reached.id)
        assertEquals(200L, reached.milestoneId)
        assertEquals(RewardStatus.Unlocked, reached.status)
        assertEquals(Step.Reward.VoucherType.SURCHARGE, reached.voucherType)
        assertEquals(LoyaltyChallengeTranslation.Key("reward.21.header"), reached.title)
        assertEquals(LoyaltyChallengeTranslation.Key("reward.21.text"), reached.subtitle)
        assertEquals(HubRewardCardCta.Available.NotActivated, reached.cta)

        // Reward 41 on step 4 is locked: it keeps its own ids but gets the NotAvailable CTA.
        val ahead = getDetails.observe(GetHubRewardDetailsInfoUseCase.Params(rewardId = 41)).blockingFirst()
        assertEquals(listOf(41L, 400L), listOf(ahead.id, ahead.milestoneId))
        assertEquals(HubRewardCardCta.NotAvailable, ahead.cta)

        // No step holds reward 99, so the stream ends in IllegalStateException rather than
        // emitting empty details.
        getDetails.observe(GetHubRewardDetailsInfoUseCase.Params(rewardId = 99)).test().assertError(IllegalStateException::class.java)
    }

    @Test
    fun `tapping the CTA activates the reward and logs the click, and a success shows the confirmation once`() {
        // From the EMPTY state a CTA click yields two commands in this order: handle the click,
        // then log it, both carrying the tapped reward id.
        val clicked = reducer.reduce(HubRewardDetailsEvent.Ui.OnCtaClick(rewardId = 42), HubRewardDetailsState.EMPTY)
        assertEquals(listOf(HubRewardDetailsCommand.HandleCtaClick(42), HubRewardDetailsCommand.Analytics.LogCtaClick(42)), clicked.commands)

        // RewardActivated sets the confirmation to Show with the id. The screen reporting it shown
        // resets it to DoNothing, so a later state does not show it again.
        val activated = reducer.reduce(HubRewardDetailsEvent.Internal.RewardActivated(42), clicked.state).state
        assertEquals(RewardActivatedConfirmationScreen.Show(42), activated.rewardActivatedConfirmationScreen)
        val shown = reducer.reduce(HubRewardDetailsEvent.Ui.OnRewardActivatedConfirmationScreenShow, activated).state
        assertEquals(RewardActivatedConfirmationScreen.DoNothing, shown.rewardActivatedConfirmationScreen)
    }

    @Test
    fun `a failed activation shows the generic error once and logs it`() {
        // An IOException is mapped to the generic error model, which is then fed to the reducer as
        // the failure's UI model.
        val error = errors.apply(IOException("offline"))
        assertTrue(error is HubRewardActivationErrorUiModel.Present.Generic)

        // The failure stores the error model in the state and emits only the generic-error
        // analytics command for reward 42; reporting the error shown clears it to NotPresent.
        val failed = reducer.reduce(HubRewardDetailsEvent.Internal.RewardActivationFailed(rewardId = 42, uiErrorModel = error), HubRewardDetailsState.EMPTY)
        assertEquals(error, failed.state.rewardActivationError)
        assertEquals(listOf(HubRewardDetailsCommand.Analytics.LogRewardActivationGenericError(42)), failed.commands)

        val dismissed = reducer.reduce(HubRewardDetailsEvent.Ui.OnRewardActivationErrorShow, failed.state).state
        assertEquals(HubRewardActivationErrorUiModel.NotPresent, dismissed.rewardActivationError)
    }
}
