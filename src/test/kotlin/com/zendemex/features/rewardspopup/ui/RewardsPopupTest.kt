/*
 * Runs the referral rewards popup synchronously through its reducer and middleware delegate, with
 * every collaborator faked: interfaces through a reflection proxy, texts through a small string
 * table. Repository and flag calls are logged as strings and tracking events collected in order,
 * so a test can check what was fetched, what was saved, the resulting texts and what was tracked.
 * The run helper reduces an event, executes each command and feeds the emitted events back in
 * until the chain settles.
 */
package com.zendemex.features.rewardspopup.ui

import com.zendemex.core.hellofriends.domain.model.ReferralConfiguration
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.core.hellofriends.domain.usecase.GetReferralCreditByCountryUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.hellofriends.flag.RewardSchemeCreditFlag
import com.zendemex.features.rewardspopup.domain.model.RewardPopupTrackingInfo
import com.zendemex.features.rewardspopup.domain.tracking.RewardPopupTrackingEvent
import com.zendemex.features.rewardspopup.domain.tracking.RewardPopupTrackingHelper
import com.zendemex.features.rewardspopup.ui.mapper.RewardsPopupLoadInitialDataMapper
import com.zendemex.features.rewardspopup.ui.middleware.RewardPopupAnalyticsMiddleware
import com.zendemex.features.rewardspopup.ui.middleware.RewardsPopupLoadInitialDataMiddleware
import com.zendemex.features.rewardspopup.ui.middleware.RewardsPopupMiddlewareDelegate
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupEvent
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupState
import com.zendemex.flag.FlagsRepository
import com.zendemex.localisation.StringProvider
import com.zendemex.route.HelloFriendsRewardsPopupRoute.CDPDiscountSchemeTranslation
import com.zendemex.route.HelloFriendsRewardsPopupRoute.RewardsPopupRewardProgression
import com.zendemex.route.screen.HelloFriendsScreen.EntryPointSource
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The referral rewards popup: its reducer and middleware delegate (wired as the Hilt component does) load the
 * customer's referral credit, store it in the reward-scheme flag, fill the texts and track what the user does.
 */
class RewardsPopupTest {

    /**
     * Calls to the referral and flags repositories, as method name plus joined arguments, in the
     * order the middleware made them.
     */
    private val calls = mutableListOf<String>()
    private val tracked = mutableListOf<Any>()

    /**
     * Builds a java.lang.reflect.Proxy for interface T that sends every method call, toString,
     * equals and hashCode included, to answer with the method name and arguments; a call without
     * arguments gets an empty array, because the proxy passes null then. The returned value must
     * fit the method's return type, or the call fails with a cast error.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val strings = object : StringProvider {
        // Only the description key has a template; every other key, both title keys included,
        // comes back as itself, which is why the titles are asserted as raw keys.
        override fun getString(key: String) = when (key) {
            "hellofriends.rewardProgression.rewardsPopup.description" -> "Your friends get [CREDIT] off"
            else -> key
        }
        override fun getString(key: String, vararg args: Any) = key
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }

    private val delegate = RewardsPopupMiddlewareDelegate(
        RewardsPopupLoadInitialDataMiddleware(
            GetReferralCreditByCountryUseCase(
                fake<ReferralRepository> { name, args ->
                    calls += "$name(${args.joinToString()})"
                    // The 25 here is the credit the test expects in the message as £25 and in the
                    // saved flag.
                    Single.just(ReferralConfiguration(1, 25, "raf", null, null, "CODE", null))
                },
                fake<CustomerRepository> { _, _ -> Observable.just(Customer.EMPTY.copy(uuid = "customer-1")) },
                fake<ConfigurationRepository> { _, _ -> Country("GB", "en", "en-GB") },
            ),
            RewardSchemeCreditFlag(fake<FlagsRepository> { name, args -> calls += "$name(${args.joinToString()})"; Unit }),
            RewardsPopupLoadInitialDataMapper(strings),
        ),
        RewardPopupAnalyticsMiddleware(
            RewardPopupTrackingHelper(
                fake<ScreenNameProvider> { _, _ -> "home" },
                fake<TrackingEventProcessor> { _, args -> tracked += args[0]!!; Unit },
            )
        ),
    )
    private val reducer = RewardsPopupReducer()
    private val source = EntryPointSource("home", "banner")

    /**
     * State after the reducer, then each command's events folded back in through the recursive
     * call until no commands remain.
     */
    private fun run(state: RewardsPopupState, event: RewardsPopupEvent): RewardsPopupState {
        val next = reducer.reduce(event, state)
        return next.commands.fold(next.state) { acc, command ->
            delegate.processCommands(command).toList().blockingGet().fold(acc, ::run)
        }
    }

    @Test
    fun `opening the popup loads the referral credit into the texts and the flag, and confirming leads to sharing`() {
        // Progression data plus a call-to-action translation select the progression title and make
        // "Share now" the confirm text.
        val opened = run(
            RewardsPopupState.EMPTY,
            RewardsPopupEvent.Ui.Init(source, RewardsPopupRewardProgression, CDPDiscountSchemeTranslation("Share now")),
        )
        assertEquals("hellofriends.rewardProgression.rewardsPopup.title", opened.screenModel.title)
        assertEquals("Your friends get £25 off", opened.screenModel.message)
        assertEquals("Share now", opened.screenModel.confirmButtonText)
        // The referral configuration is requested with true and the faked customer's uuid, and
        // only then is its credit of 25 stored persistently under RewardSchemeCredit.
        assertEquals(listOf("getReferralConfiguration(true, customer-1)", "saveFlagPersistent(RewardSchemeCredit, 25)"), calls)

        val confirmed = run(opened, RewardsPopupEvent.Ui.ConfirmButtonClick)
        assertEquals(true, confirmed.shouldNavigateToSharingPanel)
        assertEquals(false, run(confirmed, RewardsPopupEvent.Ui.NavigatedToSharingPanel).shouldNavigateToSharingPanel)
        // Both events carry the screen name from the fake provider and the two strings of the
        // entry point source.
        val info = RewardPopupTrackingInfo("home", "banner")
        assertEquals(
            listOf(RewardPopupTrackingEvent.PopupViewEvent("home", info), RewardPopupTrackingEvent.PopupSubmitEvent("home", info)),
            tracked,
        )
    }

    @Test
    fun `without progression data or a call to action the popup uses the generic wording, and cancelling is tracked`() {
        // With no progression data and an empty translation, the title and the button fall back to
        // the generic keys, which the string table returns raw.
        val opened = run(RewardsPopupState.EMPTY, RewardsPopupEvent.Ui.Init(source, null, CDPDiscountSchemeTranslation.EMPTY))
        assertEquals("hellofriends.rewardsPopup.title", opened.screenModel.title)
        assertEquals("hellofriends.rewardsPopup.sendFreeBoxCTA", opened.screenModel.confirmButtonText)
        run(opened, RewardsPopupEvent.Ui.Cancelled)
        // The view event from opening is tracked first, so only the last entry is checked.
        assertEquals(RewardPopupTrackingEvent.PopupCloseEvent("home", RewardPopupTrackingInfo("home", "banner")), tracked.last())
    }
}
