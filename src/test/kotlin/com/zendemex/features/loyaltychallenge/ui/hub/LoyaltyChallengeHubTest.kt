/*
 * Runs a join of a loyalty challenge through the hub's reducer and opt-in middleware, one event
 * and command at a time. `joinOnce` clicks the join button, checks that it starts loading and that
 * a second tap sends nothing. It then executes the opt-in command and reduces its first outcome.
 * The repository fake answers the challenge list and records an enrollment only once it completes.
 * The tests check the request built from the first challenge and the active plan, and the failure
 * screen when enrollment fails or no challenge is offered.
 */
package com.zendemex.features.loyaltychallenge.ui.hub

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.core.loyaltychallenge.domain.model.Challenge
import com.zendemex.core.loyaltychallenge.domain.model.ChallengeEnrollmentRequest
import com.zendemex.core.loyaltychallenge.domain.usecase.GetChallengesUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.usecase.EnrollCustomerIntoChallengeUseCase
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubProgressTimeTrackerUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubProgressTimelineUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.middleware.HubChallengeOptInMiddleware
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubState
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.OptInChallengeEnrollmentScreen
import com.zendemex.features.loyaltychallenge.ui.hub.optin.model.HubOptInProgressSectionUiModel
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Joining a loyalty challenge from the hub: the hub's reducer and opt-in middleware over the app's challenge
 * and enrollment use cases, with the loyalty-challenge and subscription repositories and the remote flags faked.
 */
class LoyaltyChallengeHubTest {

    /**
     * Filled only when an enrollment completes, so a failed enrollment leaves it empty.
     */
    private val requests = mutableListOf<ChallengeEnrollmentRequest>()
    /**
     * A test replaces this with an error to refuse enrollment.
     */
    private var enrollment: Completable = Completable.complete()
    /**
     * Challenge 7 is first in the list, and it is the one the enrollment request names.
     */
    private var challenges = listOf(json<Challenge>("""{"id":7,"name":"Five boxes"}"""), json<Challenge>("""{"id":8,"name":"Ten boxes"}"""))

    /**
     * `check` throws if the challenges are requested for any subscription but sub-1, the active
     * one. `doOnComplete` records the request only when the enrollment succeeds.
     */
    private val repository = fake<LoyaltyChallengeRepository> { name, args ->
        when (name) {
            "getChallenges" -> Single.just(challenges).also { check(args[0] == "sub-1") }
            "enrollIntoChallenge" -> enrollment.doOnComplete { requests += args[0] as ChallengeEnrollmentRequest }
            else -> error(name)
        }
    }
    /**
     * The single active subscription supplies the request's `subscriptionId` sub-1 and
     * `customerPlanId` plan-1.
     */
    private val activeSubscription = GetCurrentActiveSubscriptionUseCase(
        GetActiveSubscriptionsUseCase(fake { _, _ -> Observable.just(listOf(json<Subscription>("""{"id":"sub-1","customerPlanId":"plan-1"}"""))) }),
    )
    /**
     * The flags fake answers true only for `isEnabled("loyaltyChallengeOptIn")` and false for
     * every other call.
     */
    private val middleware = HubChallengeOptInMiddleware(
        GetChallengesUseCase(repository, activeSubscription, fake { name, args -> name == "isEnabled" && args[0] == "loyaltyChallengeOptIn" }),
        EnrollCustomerIntoChallengeUseCase(repository, activeSubscription),
    )
    private val reducer = HubReducer()

    /**
     * The call to action starts with `isLoading = false`, so the first tap is accepted.
     */
    private val optInSection = HubOptInProgressSectionUiModel(
        "Join the challenge",
        HubProgressTimeTrackerUiModel.Show(0, "3 weeks left"),
        HubProgressTimelineUiModel(emptyList(), 0, 5, "0 of 5"),
        HubOptInProgressSectionUiModel.Cta("Join", isLoading = false),
        HubOptInProgressSectionUiModel.Disclaimer("By joining", "Terms", "Privacy"),
    )
    /**
     * The opt-in section sits at index 1 behind a fake item, which is the slot `cta()` reads.
     */
    private val hub = HubState.EMPTY.copy(uiModel = HubUiModel.Visible(listOf(fake<com.zendemex.base.presentation.model.UiModel>(), optInSection)))

    private fun HubState.cta() = ((uiModel as HubUiModel.Visible).items[1] as HubOptInProgressSectionUiModel).cta

    private fun joinOnce(): HubState {
        // The tap both issues `HandleOptInCtaClick` and sets the button to loading.
        val clicked = reducer.reduce(HubEvent.Ui.OnOptInCtaClick, hub)
        assertEquals(listOf(HubCommand.HandleOptInCtaClick), clicked.commands.filter { it is HubCommand.HandleOptInCtaClick })
        assertEquals(true, clicked.state.cta().isLoading)
        // A second tap while joining sends nothing.
        assertEquals(emptyList<HubCommand>(), reducer.reduce(HubEvent.Ui.OnOptInCtaClick, clicked.state).commands.filter { it is HubCommand.HandleOptInCtaClick })
        // Only the first event the middleware emits is reduced, on top of the loading state.
        val outcome = middleware.execute(HubCommand.HandleOptInCtaClick).blockingFirst()
        return reducer.reduce(outcome, clicked.state).state
    }

    @Test
    fun `joining enrols the active plan into the first offered challenge and shows the success screen`() {
        val joined = joinOnce()
        // Exactly one request: challenge 7 for sub-1 on plan-1.
        assertEquals(listOf(ChallengeEnrollmentRequest(challengeId = 7, subscriptionId = "sub-1", customerPlanId = "plan-1")), requests)
        assertEquals(OptInChallengeEnrollmentScreen.SUCCESS, joined.challengeEnrollmentScreen)
    }

    @Test
    fun `a refused enrollment or no challenge on offer shows the failure screen and frees the button`() {
        // The enrollment now fails on subscription, so no request is recorded.
        enrollment = Completable.error(IOException("offline"))
        val refused = joinOnce()
        assertEquals(OptInChallengeEnrollmentScreen.FAILURE, refused.challengeEnrollmentScreen)
        // After the failure the button leaves loading, so the user can tap it again.
        assertEquals(false, refused.cta().isLoading)

        // With no challenge on offer there is nothing to enrol into, so the join fails again.
        challenges = emptyList()
        assertEquals(OptInChallengeEnrollmentScreen.FAILURE, joinOnce().challengeEnrollmentScreen)
        // Neither failed join left a request: the first enrollment errored and the second had no
        // challenge.
        assertEquals(emptyList<ChallengeEnrollmentRequest>(), requests)
    }
}
