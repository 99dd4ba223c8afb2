/*
 * Turns a load-initial-data command for one week into a single checkout event: payment box status,
 * delivery date and customer are fetched together and combined into an `InitialData` snapshot.
 * From that snapshot the code builds the order details and stores an analytics model. It then
 * emits either the full checkout screen data or refund feedback, depending on whether anything is
 * still owed. Any error along the way is turned into failure feedback and clears the stored
 * analytics. The performance trace flow is stopped on every emitted event, whether it succeeded or
 * failed.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi.middleware

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.chargeatmealselection.ChargeAtMealSelectionOptionChecker
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.payment.GetPaymentBoxStatusUseCase
import com.zendemex.domain.payment.repository.model.PaymentBoxStatus
import com.zendemex.feature.chargeatmealselection.domain.OrderDetailsModel
import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel
import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModelBuilder
import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataRepository
import com.zendemex.feature.chargeatmealselection.ui.mapper.CheckoutUiModelMapper
import com.zendemex.feature.chargeatmealselection.ui.mapper.FeedbackModelMapper
import com.zendemex.feature.chargeatmealselection.ui.mapper.PaymentDetailsUiModelMapper
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackMappingType
import com.zendemex.feature.chargeatmealselection.ui.model.PaymentDetailsUiModel
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutCommand
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LoadChargeMealSelectionTraceFlow
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import kotlin.math.abs
import timber.log.Timber

class CheckoutDataLoaderMiddleware(
    private val analyticsDataModelBuilder: AnalyticsDataModelBuilder,
    private val analyticsDataRepository: AnalyticsDataRepository,
    private val chargeAtMealSelectionOptionChecker: ChargeAtMealSelectionOptionChecker,
    private val checkoutUiModelMapper: CheckoutUiModelMapper,
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val feedbackModelMapper: FeedbackModelMapper,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getPaymentBoxStatusUseCase: GetPaymentBoxStatusUseCase,
    private val paymentDetailsUiModelMapper: PaymentDetailsUiModelMapper,
    private val tracer: Tracer
) : SimpleMiddleware<CheckoutCommand.LoadInitialData, CheckoutEvent.Internal> {

    /**
     * `onErrorResumeNext` sits before `doOnNext`, so the fallback failure event also stops the
     * trace; errors from any of the three sources or from the mapping steps end up in
     * `handleError`.
     */
    override fun execute(command: CheckoutCommand.LoadInitialData): Observable<CheckoutEvent.Internal> =
        prepareInitialData(command)
            .switchMap { initialData -> processInitialData(initialData) }
            .onErrorResumeNext { error -> handleError(error) }
            .doOnNext { stopTraceFlow() }

    /**
     * `zip` waits until each of the three sources has emitted and pairs their items by position,
     * so a later delivery-date emission produces a new snapshot only once the other two sources
     * emit again.
     */
    private fun prepareInitialData(command: CheckoutCommand.LoadInitialData): Observable<InitialData> =
        Observable.zip(
            getPaymentBoxStatusUseCase.get(
                GetPaymentBoxStatusUseCase.Params(
                    subscriptionId = command.weekId.subscriptionId,
                    hfWeek = command.weekId.id
                )
            ).toObservable(),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = command.weekId.subscriptionId,
                    deliveryDateId = command.weekId.id
                )
            ),
            customerRepository.getCustomer(),
            {
                    // `command.weekId` is captured from the command rather than taken from any
                    // source, so every snapshot carries the requested week.
                    boxStatus, date, customer -> InitialData(boxStatus, date, customer, command.weekId)
            }
        )

    /**
     * The analytics model is stored before the event is returned, so anything reacting to the
     * event can already read it.
     */
    private fun processInitialData(data: InitialData): Observable<CheckoutEvent.Internal> {
        val orderDetails = createOrderDetails(data)
        prepareAnalyticsDataModel(data)
        return createDataLoadedObservable(data, orderDetails)
    }

    /**
     * The charge date is the cutoff moment plus one day, formatted with the same pattern as the
     * cutoff.
     */
    private fun createOrderDetails(data: InitialData): OrderDetailsModel {
        val country = configurationRepository.country
        val cutoffDateTime = dateTimeUtils.getDateTime(data.date.cutoffDate)
        val cutoffDateString = dateTimeUtils.dateToString(cutoffDateTime, "yyyy-MM-dd'T'HH:mm:ssZ")
        val deliveryDateString =
            dateTimeUtils.dateToString(cutoffDateTime.plusDays(1), "yyyy-MM-dd'T'HH:mm:ssZ")
        val weekDateRange = data.date.defaultDeliveryDate
        // The difference is made positive before formatting: for a grand total of 50 and a balance
        // of 20 it formats 30; for a balance of 60 it formats 40, and that case takes the refund
        // branch below.
        val amount =
            country.formatMoney(abs(data.boxStatus.price.grandTotal - data.boxStatus.balance.amount))
        val isCutoffToday = isCutoffToday(data.date.cutoffDate)

        return OrderDetailsModel(
            amount = amount,
            chargeDate = deliveryDateString,
            cutoffDate = cutoffDateString,
            deliveryDate = weekDateRange,
            isCutoffToday = isCutoffToday,
            weekId = data.weekId
        )
    }

    /**
     * The number of boxes the customer has received is passed in as the loyalty value.
     */
    private fun prepareAnalyticsDataModel(data: InitialData) {
        val analyticsDataModel = analyticsDataModelBuilder.build(
            boxStatus = data.boxStatus,
            weekId = data.weekId,
            loyalty = data.customer.boxesReceived
        )
        analyticsDataRepository.set(analyticsDataModel)
    }

    private fun createDataLoadedObservable(
        data: InitialData, orderDetails: OrderDetailsModel
    ): Observable<CheckoutEvent.Internal> {
        // The charge-later flag drives two outputs: whether that option is visible, and whether
        // the screen may be dismissed (only when the option is hidden).
        val shouldShowChargeLaterOption =
            chargeAtMealSelectionOptionChecker.shouldShowChargeLaterOption()
        // A grand total of 50 with a balance of 20 leaves 30, which is greater than 0, so the
        // checkout data is emitted; a balance of 20 or more, including an exact match, leads to
        // refund feedback.
        val event = if (data.boxStatus.price.grandTotal - data.boxStatus.balance.amount > 0f) {
            CheckoutEvent.Internal.InitialDataLoaded(
                checkoutUiModel = checkoutUiModelMapper.apply(
                    CheckoutUiModelMapper.Params(
                        orderDetails = orderDetails,
                        isChargeLaterVisible = shouldShowChargeLaterOption
                    )
                ),
                paymentDetailsUiModel = buildPaymentDetailsUiModel(data.boxStatus, orderDetails.amount),
                orderDetails = orderDetails,
                isDismissible = !shouldShowChargeLaterOption
            )
        } else {
            CheckoutEvent.Internal.LoadFeedbackEvent(
                feedbackUiModel = feedbackModelMapper.toFeedbackUiModel(
                    FeedbackMappingType.Refund(orderDetails)
                )
            )
        }

        return Observable.just(event)
    }

    /**
     * Logs the error, clears the analytics model and replaces the stream with one generic failure
     * feedback event, so subscribers never receive an error.
     */
    private fun handleError(error: Throwable): Observable<CheckoutEvent.Internal> {
        Timber.e(error, "Couldn't load charge at meal selection")
        analyticsDataRepository.set(AnalyticsDataModel.EMPTY)
        return Observable.just(
            CheckoutEvent.Internal.LoadFeedbackEvent(
                feedbackUiModel = feedbackModelMapper.toFeedbackUiModel(
                    FeedbackMappingType.DefaultFailure
                )
            )
        )
    }

    private fun buildPaymentDetailsUiModel(
        boxStatus: PaymentBoxStatus, amount: String
    ): PaymentDetailsUiModel = paymentDetailsUiModelMapper.apply(boxStatus.payment, amount)

    private fun isCutoffToday(cutoffDate: String): Boolean = dateTimeUtils.isToday(cutoffDate)

    private fun stopTraceFlow() {
        tracer.stopTraceFlow(LoadChargeMealSelectionTraceFlow::class)
    }

    /**
     * One combined result of the three zipped sources plus the requested week, passed to every
     * later step.
     */
    data class InitialData(
        val boxStatus: PaymentBoxStatus,
        val date: DeliveryDate,
        val customer: Customer,
        val weekId: WeekId
    )
}
