/*
 * Drives the reward-activated dialog through a real BaseStore built by hand: the reducer plus a
 * middleware delegate holding the load, CTA-click and analytics middlewares, all wired around
 * fakes. openDialog builds a fresh store for each call, starts it and sends Init with the reward
 * id. Loading then finds that reward in a fixed two-reward enrollment and turns its translation
 * keys into texts through the string fake. The tests wait on the store's states stream for the
 * first state carrying the expected change. A five-second timeout makes a state that never arrives
 * fail the test instead of hanging. Robolectric runs with a plain Application rather than the
 * app's own.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess

import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.CurrentStepTranslationKeys
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentStatus
import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.RewardTranslationKeys
import com.zendemex.core.loyaltychallenge.domain.model.RewardType
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetChallengesUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentsUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.IsLoyaltyChallengeEnabledUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.ShouldShowLoyaltyChallengeOnboardingUseCase
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.IsLoyaltyOnboardingTaskCompletedUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubAdditionalInformationMapper
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardCtaMapper
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardInfoMapper
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardStatusTrackingInfoMapper
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardTrackingInfoMapper
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubLegacyRewardsSectionUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubProfileUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubRewardTrackingInfoByIdUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubTrackingInfoUseCase
import com.zendemex.features.loyaltychallenge.domain.rewardactivationsuccess.usecase.GetRewardActivatedInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.mapper.RewardActivatedUiMapper
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware.LoyaltyChallengeRewardActivatedAnalyticsMiddleware
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware.LoyaltyChallengeRewardActivatedHandleCtaClickMiddleware
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware.LoyaltyChallengeRewardActivatedLoadInitialDataMiddleware
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware.LoyaltyChallengeRewardActivatedMiddlewareDelegate
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedEvent
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedState
import com.zendemex.features.loyaltyprogram.journey.ui.model.MarketNavigation
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dialog shown once a loyalty-challenge reward is activated: its store with the screen's reducer and the
 * middleware delegate as the Hilt component builds them; loading runs the reward-activated info use case over
 * the enrollment of the active subscription and the reward-activated mapper. The loyalty-challenge and
 * subscription repositories, the remote flags and strings are faked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoyaltyChallengeRewardActivatedTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * Every plain string resolves to "text:" plus its key, ignoring format arguments, while
     * quantity strings return the bare key; expectations such as text:reward.free.box.cta follow
     * from this.
     */
    private val strings = object : StringProvider {
        override fun getString(key: String) = "text:$key"
        override fun getString(key: String, vararg args: Any) = "text:$key"
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }
    /**
     * Builds an activated ADDON reward with no action date, for the given id. Only the description
     * and CTA translations are available, in the fifth and eighth slots; the other six keys are
     * NotAvailable.
     */
    private fun reward(id: Long, description: String, cta: String) = Step.Reward(
        RewardStatus.Activated, true, id, 3, RewardType.Claimable("ADDON"), RewardActionDate.NonActionable,
        RewardTranslationKeys(
            DynamicTranslation.NotAvailable, DynamicTranslation.NotAvailable, DynamicTranslation.NotAvailable, DynamicTranslation.NotAvailable,
            DynamicTranslation.Available(description), DynamicTranslation.NotAvailable, DynamicTranslation.NotAvailable, DynamicTranslation.Available(cta),
        ),
        Step.Reward.VoucherType.ADDON,
    )
    /**
     * Short alias so the six current-step keys fit on one line.
     */
    private val none = DynamicTranslation.NotAvailable
    /**
     * Two rewards, 41 and 42, with distinct description and CTA keys, so the dialog must pick the
     * one matching the Init id; all current-step keys are unavailable.
     */
    private val enrollment = Enrollment(
        1, "Five boxes", 11, "2026-11-01", "2027-01-31", EnrollmentStatus.IN_PROGRESS, 2,
        listOf(reward(41, "reward.free.dessert.activated", "reward.free.dessert.cta"), reward(42, "reward.free.box.activated", "reward.free.box.cta")),
        CurrentStepTranslationKeys(none, none, none, none, none, none),
        true, true, false,
    )

    /**
     * Returns a started store that has already received Init for the given reward; callers read
     * its states or send further events. Each call rebuilds every dependency, so tests share no
     * store or fake.
     */
    private fun openDialog(rewardId: Long): BaseStore<LoyaltyChallengeRewardActivatedEvent, LoyaltyChallengeRewardActivatedState, Unit, *> {
        // Serves the same enrollment to both the single and the list request, whatever the
        // arguments; any other repository call fails with the method name.
        val repository = fake<LoyaltyChallengeRepository> { name, _ ->
            when (name) {
                "getEnrollment" -> Observable.just(enrollment)
                "getEnrollments" -> Observable.just(listOf(enrollment))
                else -> error(name)
            }
        }
        // The active subscription comes from a fake emitting one subscription, sub-1 with plan
        // plan-1.
        val activeSubscription = GetCurrentActiveSubscriptionUseCase(
            GetActiveSubscriptionsUseCase(fake { _, _ -> Observable.just(listOf(json<Subscription>("""{"id":"sub-1","customerPlanId":"plan-1"}"""))) }),
        )
        // Every remote flag is on, for the enabled check and the challenges use case alike.
        val flags = object : FeatureFlagProvider { override fun isEnabled(key: String) = true }
        // Uses the app's calendar module provider with a configuration fake whose locale sets the
        // Europe/London time zone, so dates are built the way the app builds them.
        val dateTimeUtils = CalendarModule().provideDateTimeUtils(
            fake<ConfigurationRepository> { _, _ -> json<Configurations>("""{"locale":{"timezone":"Europe/London"}}""") },
        )
        // One enabled check and one enrollment use case are shared by loading and analytics, so
        // both read the same enrollment.
        val enabled = IsLoyaltyChallengeEnabledUseCase(activeSubscription, flags)
        val enrollmentUseCase = GetEnrollmentUseCase(repository, enabled, activeSubscription, dateTimeUtils)
        // Dynamic translations are on for both loading and the legacy rewards section; the first
        // test expects the description and button texts taken from the reward's own keys.
        val translationsFlag = object : LoyaltyChallengeDynamicTranslationsFeatureFlagState { override fun isEnabled() = true }
        // Starts from the EMPTY state; the delegate holds the three middlewares that run the
        // reducer's commands.
        val store = BaseStore(
            LoyaltyChallengeRewardActivatedState.EMPTY,
            LoyaltyChallengeRewardActivatedReducer(),
            LoyaltyChallengeRewardActivatedMiddlewareDelegate(
                LoyaltyChallengeRewardActivatedLoadInitialDataMiddleware(
                    GetRewardActivatedInfoUseCase(enrollmentUseCase, translationsFlag, LoyaltyChallengeDynamicTranslationsMapper()),
                    RewardActivatedUiMapper(LoyaltyChallengeDefaultTranslationStringProvider(strings), strings, AnnotatedTextMapper()),
                ),
                LoyaltyChallengeRewardActivatedHandleCtaClickMiddleware(
                    GetHubProfileUseCase(
                        GetEnrollmentsUseCase(repository, enabled, activeSubscription, dateTimeUtils),
                        GetChallengesUseCase(repository, activeSubscription, flags),
                        ShouldShowLoyaltyChallengeOnboardingUseCase(IsLoyaltyOnboardingTaskCompletedUseCase(fake { _, _ -> Observable.just(emptyList<Any>()) })),
                    ),
                    GetHubLegacyRewardsSectionUseCase(
                        translationsFlag,
                        HubRewardInfoMapper(HubAdditionalInformationMapper(LoyaltyChallengeDynamicTranslationsMapper()), HubRewardCtaMapper(LoyaltyChallengeDynamicTranslationsMapper()), LoyaltyChallengeDynamicTranslationsMapper()),
                    ),
                    GetFirstEditableDeliveryDateUseCase(activeSubscription, fake(), dateTimeUtils),
                ),
                LoyaltyChallengeRewardActivatedAnalyticsMiddleware(
                    fake(),
                    GetHubTrackingInfoUseCase(activeSubscription, fake()),
                    GetHubRewardTrackingInfoByIdUseCase(enrollmentUseCase, HubRewardTrackingInfoMapper(HubRewardStatusTrackingInfoMapper())),
                ),
            ),
        )
        store.start()
        // Init carries the reward id that loading looks up in the enrollment, so 41 and 42 give
        // different texts.
        store.accept(LoyaltyChallengeRewardActivatedEvent.Ui.Init(rewardId))
        return store
    }

    /**
     * Skips states whose title is still empty and takes the first filled one, failing after five
     * seconds if loading never fills it.
     */
    private fun shown(rewardId: Long) = openDialog(rewardId).states.filter { it.uiModel.title.isNotEmpty() }.timeout(5, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun `the dialog shows the activated reward's own description and button texts`() {
        // Reward 42 is the second in the enrollment. Its own description and CTA keys come back
        // through the string fake, while the title is the dialog's fixed key.
        val state = shown(42)
        assertEquals(42L, state.id)
        assertEquals("text:loyaltyChallenge.rewardActivatedDialog.title", state.uiModel.title)
        assertEquals("text:reward.free.box.activated", state.uiModel.description.fullText)
        assertEquals("text:reward.free.box.cta", state.uiModel.confirmButtonText)
    }

    @Test
    fun `confirming an activated add-on reward opens the desserts market`() {
        // The click goes to a store that has already had Init. The test then waits for the first
        // state whose market navigation has moved off DoNothing, and expects an activated ADDON
        // reward to lead to the desserts market.
        val store = openDialog(42)
        store.accept(LoyaltyChallengeRewardActivatedEvent.Ui.ConfirmButtonClick)
        val navigated = store.states.filter { it.marketNavigation != MarketNavigation.DoNothing }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(MarketNavigation.NavigateToDesserts, navigated.marketNavigation)
    }
}
