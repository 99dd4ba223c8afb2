/*
 * Drives the top-up flow in two halves that the test joins by hand. The reducer turns UI events
 * into new drawer state and commands. The middleware runs the ApplyTopUpOption command through the
 * use case and yields one internal event. The payment fake records each request in `requests` and
 * returns whatever `answer` holds, so each case sets `answer` through `apply` before the command
 * runs. `answer` starts as a Single that never emits, so running the command without setting it
 * first would block forever in blockingFirst.
 */
package com.zendemex.features.topupwallet.ui.mvi

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.ApplyTopUpStatus
import com.zendemex.domain.payment.repository.model.TopUpDetails
import com.zendemex.domain.payment.repository.model.TopUpRequest
import com.zendemex.domain.payment.repository.model.TopUpResponse
import com.zendemex.errors.ServerException
import com.zendemex.features.topupwallet.domain.usecase.ApplyTopUpOptionUseCase
import com.zendemex.features.topupwallet.ui.mapper.TopUpErrorUiModelMapper
import com.zendemex.features.topupwallet.ui.mapper.TopUpPendingUiModelMapper
import com.zendemex.features.topupwallet.ui.mapper.TopUpSuccessUiModelMapper
import com.zendemex.features.topupwallet.ui.model.TopUpErrorUiModel
import com.zendemex.features.topupwallet.ui.model.TopUpOfferUiModel
import com.zendemex.features.topupwallet.ui.mvi.middleware.ApplyTopUpOptionMiddleware
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletDrawerState
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletEvent
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Topping up the wallet: choosing an offer in the drawer's reducer, then applying it through the drawer's
 * middleware and use case against the payment repository.
 */
class TopUpWalletTest {

    private val reducer = TopUpWalletReducer()
    /**
     * Each entry pairs the subscription id with the request the use case built. The first test
     * expects exactly one entry.
     */
    private val requests = mutableListOf<Pair<String, TopUpRequest>>()
    private var answer: Single<TopUpResponse> = Single.never()

    /**
     * Both repository fakes fail their check on any method other than the one they expect, so a
     * new repository call in the use case breaks these tests.
     */
    private val middleware = ApplyTopUpOptionMiddleware(
        ApplyTopUpOptionUseCase(
            fake<ConfigurationRepository> { name, _ -> check(name == "getCountry"); Country("de", "DE", "de-DE") },
            fake<PaymentRepository> { name, args ->
                check(name == "applyTopUpOption")
                // The casts take the subscription id as the first argument and the request as the
                // second.
                requests += args[0] as String to args[1] as TopUpRequest
                answer
            },
            DateTimeUtils({ Locale.GERMANY }, { "UTC" }, { "de" }, { "DE" }),
        ),
        TopUpPendingUiModelMapper(StringProvider),
        TopUpErrorUiModelMapper(StringProvider),
        TopUpSuccessUiModelMapper(StringProvider),
    )

    /**
     * Only the id and the selected flag vary between offers, because the price and discount texts
     * are the same for every one.
     */
    private fun offer(id: String, selected: Boolean = false) = TopUpOfferUiModel("€50", "€45", "10%", selected, id)

    /**
     * Sets the repository's answer first, because the fake reads `answer` only when the use case
     * calls it. blockingFirst then waits for the first internal event the middleware emits.
     */
    private fun apply(outcome: Single<TopUpResponse>): TopUpWalletEvent.Internal {
        answer = outcome
        return middleware.execute(TopUpWalletCommand.ApplyTopUpOption("offer-2", "sub-1")).blockingFirst()
    }

    @Test
    fun `the chosen offer is the only one selected and is applied for the subscription`() {
        // Starts with offer-1 selected, so the click has to clear that offer as well as select
        // offer-2.
        val shown = TopUpWalletDrawerState.EMPTY.copy(
            subscriptionId = "sub-1",
            topUpOffersDrawerUiModel = TopUpWalletDrawerState.EMPTY.topUpOffersDrawerUiModel.copy(
                offerList = listOf(offer("offer-1", selected = true), offer("offer-2")),
            ),
        )
        // The click carries an unselected copy of offer-2, yet the result marks offer-2 selected.
        // The match therefore cannot depend on the clicked model's flag.
        val chosen = reducer.reduce(TopUpWalletEvent.Ui.OnOfferClick(offer("offer-2")), shown).state
        assertEquals(listOf(false, true), chosen.topUpOffersDrawerUiModel.offerList.map { it.isSelected })

        val applying = reducer.reduce(TopUpWalletEvent.Ui.OnTopUpNowButtonClick, chosen)
        // The command carries the selected offer's id and the state's subscription id.
        assertEquals(listOf(TopUpWalletCommand.ApplyTopUpOption("offer-2", "sub-1")), applying.commands)

        // The reducer only emits the command, so the test runs it on the middleware directly.
        val done = apply(Single.just(TopUpResponse(TopUpDetails("offer-2", 50f, 45f, 5f, "t-1"), ApplyTopUpStatus.SUCCESS)))
        assertTrue(done is TopUpWalletEvent.Internal.ShowSuccess)
        assertEquals(listOf("sub-1" to TopUpRequest("offer-2", "DE", "de", 0)), requests)
    }

    @Test
    fun `a failure may be retried only when the server's answer is worth retrying`() {
        // Casts the event to ShowError, so a case that yields any other event fails with a
        // ClassCastException rather than an assertion.
        fun error(outcome: Single<TopUpResponse>) = (apply(outcome) as TopUpWalletEvent.Internal.ShowError).topUpErrorUiModel

        // Only the 503 server error is expected to be retryable. The 424 error, a non-server
        // exception and a FAILED status all give the generic error, while a PENDING status gives a
        // pending event instead of an error.
        assertTrue(error(Single.error(ServerException(503, "busy"))) is TopUpErrorUiModel.RetryableError)
        assertTrue(error(Single.error(ServerException(424, "declined"))) is TopUpErrorUiModel.GenericError)
        assertTrue(error(Single.error(RuntimeException("offline"))) is TopUpErrorUiModel.GenericError)
        val failed = TopUpResponse(TopUpDetails("offer-2", 50f, 45f, 5f, "t-1"), ApplyTopUpStatus.FAILED)
        assertTrue(error(Single.just(failed)) is TopUpErrorUiModel.GenericError)
        assertTrue(apply(Single.just(failed.copy(status = ApplyTopUpStatus.PENDING))) is TopUpWalletEvent.Internal.ShowPending)
    }
}
