/*
 * Checks paying for extra meals from the checkout drawer, using the real reducer, charge
 * middleware, payment use case and feedback mappers. Only the payment repository and the string
 * provider are faked. The flow goes: the reducer turns a pay-now click into a charge command, the
 * middleware runs it and emits a feedback event, and the reducer applies that event. The fake
 * repository reads the answer field at call time, so each test sets the outcome before executing
 * the command.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.payment.PerformPaymentUseCase
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PayNowStatus
import com.zendemex.domain.payment.repository.model.PayNowStatus.PaymentFailed.PaymentError
import com.zendemex.feature.chargeatmealselection.domain.OrderDetailsModel
import com.zendemex.feature.chargeatmealselection.navigation.destination.FeedbackDestination
import com.zendemex.feature.chargeatmealselection.ui.mapper.ChargeAsUsualMapper
import com.zendemex.feature.chargeatmealselection.ui.mapper.ChargeSuccessMapper
import com.zendemex.feature.chargeatmealselection.ui.mapper.DefaultFailureMapper
import com.zendemex.feature.chargeatmealselection.ui.mapper.FeedbackModelMapper
import com.zendemex.feature.chargeatmealselection.ui.mapper.FundsDeclineFailureMapper
import com.zendemex.feature.chargeatmealselection.ui.mapper.HardDeclineFailureMapper
import com.zendemex.feature.chargeatmealselection.ui.mapper.RefundMapper
import com.zendemex.feature.chargeatmealselection.ui.mapper.RefundOnPauseMapper
import com.zendemex.feature.chargeatmealselection.ui.mapper.SoftDeclineFailureMapper
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackType
import com.zendemex.feature.chargeatmealselection.ui.mvi.middleware.ChargeMealSelectionMiddleware
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutCommand
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Paying for extra meals at meal selection: the checkout drawer's reducer and its charge middleware (with the
 * payment use case and the feedback mappers as the Hilt component builds them); the payment backend is faked.
 */
class PayForExtraMealsTest {

    private val reducer = CheckoutReducer()
    /**
     * Each charge is recorded as the pair of the repository call's first two arguments.
     */
    private val charged = mutableListOf<Pair<String, String>>()
    /**
     * The default never completes, so a charge made before a test sets the outcome would hang
     * rather than pass.
     */
    private var answer: Single<PayNowStatus> = Single.never()

    private val middleware = run {
        // The fake string provider returns its first argument, cast to String, as the text.
        val strings = fake<StringProvider> { _, args -> args[0] as String }
        val dates = DeliveryFormatter(DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" }))
        // The fake repository accepts only performPayment. It records the arguments and returns
        // whatever answer holds when the call is made.
        ChargeMealSelectionMiddleware(
            PerformPaymentUseCase(fake<PaymentRepository> { name, args ->
                check(name == "performPayment"); charged += args[0] as String to args[1] as String; answer
            }),
            FeedbackModelMapper(
                ChargeAsUsualMapper(strings, dates), ChargeSuccessMapper(strings, dates), DefaultFailureMapper(strings),
                SoftDeclineFailureMapper(strings), HardDeclineFailureMapper(strings), FundsDeclineFailureMapper(strings),
                RefundMapper(strings, dates), RefundOnPauseMapper(strings, dates),
            ),
        )
    }

    /**
     * The WeekId carries the week "2026-W51" and the id "sub-7", the two values the charge is
     * expected to pass on.
     */
    private val order = OrderDetailsModel("€12.99", "2026-12-14", "2026-12-16T23:59:00+0000", "2026-12-18", true, WeekId("2026-W51", "sub-7"))

    private fun pay(outcome: Single<PayNowStatus>): CheckoutEvent.Internal.LoadFeedbackEvent {
        answer = outcome
        // The cast fails if the middleware's first event is anything other than a feedback load.
        return middleware.execute(CheckoutCommand.ChargeMealSelection(order)).blockingFirst() as CheckoutEvent.Internal.LoadFeedbackEvent
    }

    @Test
    fun `paying now charges the week's order and shows the success feedback`() {
        // The drawer starts from the empty state with this order loaded.
        val loaded = reducer.reduce(CheckoutEvent.Internal.InitialDataLoaded(
            isDismissible = false,
            paymentDetailsUiModel = CheckoutState.EMPTY.paymentUiModel,
            checkoutUiModel = CheckoutState.EMPTY.checkoutUiModel,
            orderDetails = order,
        ), CheckoutState.EMPTY).state
        val paying = reducer.reduce(CheckoutEvent.Ui.OnPayNowClicked, loaded)
        // A pay-now click shows the progress bar while it emits the charge command.
        assertTrue(paying.state.paymentUiModel.showProgressBar)
        // Exactly one charge command must come out of the click.
        val command = paying.commands.filterIsInstance<CheckoutCommand.ChargeMealSelection>().single()

        answer = Single.just(PayNowStatus.PaymentSuccessful)
        // blockingFirst takes the middleware's first event, which is the feedback for the answered
        // payment.
        val feedback = middleware.execute(command).blockingFirst()
        // The repository received the id "sub-7" first and the week second.
        assertEquals(listOf("sub-7" to "2026-W51"), charged)

        // The feedback is reduced against the paying state, so the progress bar goes from shown to
        // hidden here.
        val shown = reducer.reduce(feedback, paying.state).state
        assertEquals(FeedbackDestination, shown.destination)
        assertEquals(FeedbackType.CHARGE_SUCCESS, shown.feedbackUiModel.type)
        assertEquals(false, shown.paymentUiModel.showProgressBar)
        // After the feedback, the drawer can be dismissed, although it was loaded as not
        // dismissible.
        assertTrue(shown.isDismissible)
    }

    @Test
    fun `each decline the backend reports gets its own feedback, anything else the default error`() {
        // Each outcome is run through a fresh command from the same order.
        fun typeFor(outcome: Single<PayNowStatus>) = pay(outcome).feedbackUiModel.type

        assertEquals(FeedbackType.SOFT_DECLINE_FAILURE, typeFor(Single.just(PayNowStatus.PaymentFailed(PaymentError.SOFT_DECLINE))))
        assertEquals(FeedbackType.HARD_DECLINE_FAILURE, typeFor(Single.just(PayNowStatus.PaymentFailed(PaymentError.HARD_DECLINE))))
        assertEquals(FeedbackType.INSUFFICIENT_FUNDS_FAILURE, typeFor(Single.just(PayNowStatus.PaymentFailed(PaymentError.FUNDS_DECLINE))))
        // A decline the mappers have no case for gets the default error.
        assertEquals(FeedbackType.DEFAULT_ERROR, typeFor(Single.just(PayNowStatus.PaymentFailed(PaymentError.UNKNOWN))))
        // An error from the payment call also becomes the default error feedback instead of
        // reaching the caller.
        assertEquals(FeedbackType.DEFAULT_ERROR, typeFor(Single.error(RuntimeException("offline"))))
    }
}
