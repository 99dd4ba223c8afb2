/*
 * Drives the loyalty onboarding store end to end. A real BaseStore is started with the reducer and
 * a middleware delegate over the load, CTA-click and analytics middlewares, and their dependencies
 * are real use cases and mappers on top of proxied repositories. Tests push UI events with accept
 * and block on the states stream until a predicate holds. Flag writes and sent analytics event
 * names are captured in lists that the assertions read, and the store is stopped after each test.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui

import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.CompleteLoyaltyChallengeOnboardingTaskUseCase
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.IsLoyaltyOnboardingTaskCompletedUseCase
import com.zendemex.core.loyaltyprogram.domain.LoyaltyProgramRepository
import com.zendemex.core.loyaltyprogram.domain.model.Enrollment
import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.core.loyaltyprogram.domain.usecase.GetEnrollmentUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.BenefitMapper
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.BenefitTypeMapper
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.DiscountMapper
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.DiscountTypeMapper
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.LifecyclePolicyMapper
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetEnrollmentOnboardingTrackingInfoUseCase
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BenefitDiscountFormatter
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.BenefitTitleUiMapper
import com.zendemex.features.loyaltyprogram.onboarding.domain.usecase.GetJourneyOnboardingInfoUseCase
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingBenefitsUiMapper
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingFirstPageUiProvider
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingHighlightModeUiMapper
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingMilestoneTitleUiMapper
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingMilestonesUiMapper
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingSecondPageUiMapper
import com.zendemex.features.loyaltyprogram.onboarding.ui.mapper.JourneyOnboardingUiMapper
import com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingAnalyticsMiddleware
import com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingCtaClickHandlingMiddleware
import com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingLoadInitialDataMiddleware
import com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingMiddlewareDelegate
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingEvent
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingState
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.events.processor.FirebaseTrackingEventProcessor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The loyalty programme's onboarding pages: the screen's store with its reducer and the three middlewares as the Hilt
 * component wires them, over faked loyalty-programme, onboarding-flag and customer repositories and analytics.
 */
class LoyaltyProgramOnboardingTest {

    /**
     * Every lookup returns the key prefixed with "text:", and the vararg overload appends the
     * argument list. A lookup with argument 3 therefore becomes "text:<key>[3]", so assertions can
     * check both which key and which arguments the mappers used.
     */
    private val strings = object : StringProvider by StringProvider {
        override fun getString(key: String) = "text:$key"
        override fun getString(key: String, vararg args: Any) = "text:$key${args.toList()}"
    }
    /**
     * Holds two milestones, one reached and one upcoming. The unlock texts the first test expects
     * carry 3 and 6, which match the last argument of each Milestone here.
     */
    private val enrollment = Enrollment(
        id = 5,
        milestones = listOf(Milestone(1, 1, emptyList(), 1, Milestone.Status.REACHED, 3), Milestone(2, 2, emptyList(), 1, Milestone.Status.UPCOMING, 6)),
        progress = 3,
        state = Enrollment.State.IN_PROGRESS,
    )
    /**
     * Shared by the load middleware and the tracking-info use case, so both see the same
     * enrollment. The second proxy returns true only for isEnabled called with "loyaltyJourney",
     * and false for every other call.
     */
    private val getEnrollment = GetEnrollmentUseCase(
        fake<LoyaltyProgramRepository> { _, _ -> Observable.just(EnrollmentAvailability.Available(enrollment)) },
        fake { name, args -> name == "isEnabled" && args[0] == "loyaltyJourney" },
    )
    /**
     * Records each flag the CTA middleware writes. A flag is appended only when the current
     * flagUpdate completes, so a failing Completable leaves this list unchanged.
     */
    private val flagUpdates = mutableListOf<OnboardingFlag>()
    /**
     * The second test swaps this for an error to simulate a failed save. The when branch reads it
     * on each updateOnboardingFlag call, so the swap takes effect for later clicks.
     */
    private var flagUpdate: Completable = Completable.complete()
    /**
     * Reports the program-onboarding flag as set (true). Any method other than the two listed
     * throws IllegalStateException carrying the method name, so an unexpected repository call
     * surfaces immediately.
     */
    private val flags = fake<LoyaltyOnboardingFlagsRepository> { name, args ->
        when (name) {
            "getOnboardingFlags" -> Observable.just(listOf(OnboardingFlag(OnboardingFlag.Key.SHOW_PROGRAM_ONBOARDING.handle, true)))
            "updateOnboardingFlag" -> flagUpdate.doOnComplete { flagUpdates += args[0] as OnboardingFlag }
            else -> error(name)
        }
    }
    /**
     * Names of the analytics events handed to the sender. Reads and writes go through synchronized
     * because the proxy and the test's polling loop may run on different threads.
     */
    private val sent = mutableListOf<String>()

    /**
     * The second page's milestone mapper, with the benefit mapping chain built from the app's
     * classes. The strings reaching the assertions therefore pass through the real mapping code;
     * only StringProvider is overridden.
     */
    private val milestones = JourneyOnboardingMilestonesUiMapper(
        strings,
        JourneyOnboardingHighlightModeUiMapper(),
        JourneyOnboardingMilestoneTitleUiMapper(strings),
        JourneyOnboardingBenefitsUiMapper(
            BenefitMapper(BenefitTypeMapper(), DiscountMapper(DiscountTypeMapper()), LifecyclePolicyMapper()),
            BenefitTitleUiMapper(strings, BenefitDiscountFormatter()),
        ),
    )
    /**
     * Constructed and started during field initialisation. JUnit creates a new instance per test
     * method, so each test gets a fresh store, fresh capture lists and a completing flagUpdate.
     * The configuration fake returns Germany for any call.
     */
    private val store = BaseStore(
        OnboardingState.EMPTY,
        OnboardingReducer(),
        OnboardingMiddlewareDelegate(
            OnboardingLoadInitialDataMiddleware(
                GetJourneyOnboardingInfoUseCase(getEnrollment, fake<ConfigurationRepository> { _, _ -> Country("DE", "de", "de-DE") }),
                JourneyOnboardingUiMapper(JourneyOnboardingFirstPageUiProvider(strings), JourneyOnboardingSecondPageUiMapper(strings, milestones), strings),
            ),
            OnboardingCtaClickHandlingMiddleware(CompleteLoyaltyChallengeOnboardingTaskUseCase(flags, IsLoyaltyOnboardingTaskCompletedUseCase(flags))),
            OnboardingAnalyticsMiddleware(
                FirebaseTrackingEventProcessor(fake { name, args -> if (name == "send") synchronized(sent) { sent += (args[0] as AnalyticsEvent).eventName }; null }),
                GetEnrollmentOnboardingTrackingInfoUseCase(
                    fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"id":"42","boxesReceived":3}""")) },
                    getEnrollment,
                    GetEnrollmentOnboardingTrackingInfoUseCase.Helper(),
                ),
            ),
        ),
    ).start()

    /**
     * Stops the store that was started at construction, so it does not carry over into the next
     * test.
     */
    @After
    fun tearDown() {
        store.stop()
    }

    /**
     * Blocks until the store emits a state matching the predicate. After 10 seconds it fails with
     * a timeout error instead of hanging.
     */
    private fun awaitState(predicate: (OnboardingState) -> Boolean): OnboardingState =
        store.states.filter(predicate).timeout(10, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun `the pages show one card per milestone, and the second page's button completes the onboarding and opens the journey`() {
        // Init starts the load middleware. The test then waits for a non-empty milestone list
        // rather than for a fixed delay.
        store.accept(OnboardingEvent.Ui.Init)
        val shown = awaitState { it.uiModel.secondPageUiModel.milestones.isNotEmpty() }
        // There is one card per Milestone, in enrollment order.
        assertEquals(
            listOf("text:loyaltyProgram.milestone.locked.unlockMechanism.description[3]", "text:loyaltyProgram.milestone.locked.unlockMechanism.description[6]"),
            shown.uiModel.secondPageUiModel.milestones.map { it.unlockCondition },
        )

        // pageIndex 1 is the second page. Its click is expected both to write the flag and to set
        // navigateToJourney.
        store.accept(OnboardingEvent.Ui.OnCtaClick(pageIndex = 1))
        awaitState { it.navigateToJourney }
        // The flag is written back as false, the opposite of what getOnboardingFlags reported, and
        // it is written exactly once.
        assertEquals(listOf(OnboardingFlag(OnboardingFlag.Key.SHOW_PROGRAM_ONBOARDING.handle, false)), flagUpdates)
    }

    @Test
    fun `the first page's button only tracks, and a failed flag save still opens the journey`() {
        // No Init is sent here. The first-page click is expected to send an analytics event
        // without touching the flags.
        store.accept(OnboardingEvent.Ui.OnCtaClick(pageIndex = 0))
        // Polls every 20 ms until any event name has arrived, because the thing to wait on is the
        // sent list rather than a state. Gives up after 10 seconds.
        Observable.interval(20, TimeUnit.MILLISECONDS).filter { synchronized(sent) { sent.isNotEmpty() } }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        // This is checked only after the event has arrived, so the click has already been
        // processed when navigation is found unset.
        assertEquals(false, store.currentState.navigateToJourney)
        assertEquals(emptyList<OnboardingFlag>(), flagUpdates)

        // From here updateOnboardingFlag fails, so doOnComplete never runs and flagUpdates stays
        // empty.
        flagUpdate = Completable.error(IllegalStateException("offline"))
        store.accept(OnboardingEvent.Ui.OnCtaClick(pageIndex = 1))
        // Navigation is still expected even though saving the flag failed.
        assertEquals(true, awaitState { it.navigateToJourney }.navigateToJourney)
    }
}
