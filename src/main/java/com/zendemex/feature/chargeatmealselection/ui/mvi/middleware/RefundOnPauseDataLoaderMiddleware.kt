/*
 * Loads what the 'Refund on Pause' screen needs for one week and turns it into a single feedback
 * event. The execute method combines the user's balance with the week's delivery-date stream. It
 * then passes the pair to createInternalModel, which formats the dates and the money amount into
 * an OrderDetailsModel and maps that to a feedback UI model. Any error along this path is logged
 * and replaced by the default failure feedback, so subscribers get an event instead of an error.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi.middleware

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.payment.GetUserBalanceUseCase
import com.zendemex.domain.payment.repository.model.PaymentBalance
import com.zendemex.feature.chargeatmealselection.domain.OrderDetailsModel
import com.zendemex.feature.chargeatmealselection.ui.mapper.FeedbackModelMapper
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackMappingType
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutCommand
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent.Internal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import kotlin.math.abs

class RefundOnPauseDataLoaderMiddleware(
    private val feedbackModelMapper: FeedbackModelMapper,
    private val configurationRepository: ConfigurationRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getUserBalanceUseCase: GetUserBalanceUseCase,
    private val dateTimeUtils: DateTimeUtils
) : SimpleMiddleware<CheckoutCommand.LoadInitialDataForRefundOnPause, Internal> {
    override fun execute(command: CheckoutCommand.LoadInitialDataForRefundOnPause): Observable<Internal> {
        // A new WeekId is built from the command's id and subscription id and used for the balance
        // request and the order details; the delivery-date request takes the raw fields instead.
        val weekId = WeekId(command.weekId.id, command.weekId.subscriptionId)
        val configurationCountry = configurationRepository.country
        // zip pairs items by position, and the balance source comes from a single-value call, so
        // at most one pair is emitted however many dates the delivery stream produces.
        return Observable.zip(
            getUserBalanceUseCase.get(GetUserBalanceUseCase.Params(weekId, configurationCountry.code)).toObservable(),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(command.weekId.subscriptionId, command.weekId.id))
        ) { paymentBalance: PaymentBalance, deliveryDate: DeliveryDate ->
            Pair(paymentBalance, deliveryDate)
        }.flatMap { (balance, deliveryDate) ->
            createInternalModel(balance, deliveryDate, configurationCountry, weekId)
        }.onErrorReturn { throwable: Throwable ->
            Timber.e(throwable, "Failed to create the UI model for 'Refund on Pause'. Cause: ${throwable.message}")
            // This catches failures from either source and exceptions thrown inside
            // createInternalModel, after which the stream completes.
            Internal.LoadFeedbackEvent(feedbackModelMapper.toFeedbackUiModel(FeedbackMappingType.DefaultFailure))
        }
    }

    private fun createInternalModel(
        paymentBalance: PaymentBalance,
        deliveryDate: DeliveryDate,
        configurationCountry: Country,
        weekId: WeekId
    ): Observable<Internal> {
        val cutoffDate = dateTimeUtils.getDateTime(deliveryDate.cutoffDate)
        // The delivery string is the cutoff plus one day, while deliveryDate.defaultDeliveryDate
        // is passed on unchanged as a separate field.
        val deliveryDateResponse = cutoffDate.plusDays(1)
        val deliveryDateString = dateTimeUtils.dateToString(deliveryDateResponse, "yyyy-MM-dd'T'HH:mm:ssZ")
        val cutoffDateString = dateTimeUtils.dateToString(cutoffDate, "yyyy-MM-dd'T'HH:mm:ssZ")
        // This check uses the raw cutoff value rather than the parsed cutoffDate.
        val cutoffDateIsToday = dateTimeUtils.isToday(deliveryDate.cutoffDate)

        // The sign is dropped and the value scaled, so an amount of -1250 becomes 12.5 before
        // formatting with the country's rules.
        val formattedMoney = configurationCountry.formatMoney(abs(paymentBalance.amount * SUPER_UNIT_RATIO).toFloat())

        val orderDetails = OrderDetailsModel(
            formattedMoney,
            deliveryDateString,
            cutoffDateString,
            deliveryDate.defaultDeliveryDate,
            cutoffDateIsToday,
            weekId
        )
        return Observable.just(Internal.LoadFeedbackEvent(feedbackModelMapper.toFeedbackUiModel(FeedbackMappingType.RefundOnPause(orderDetails))))
    }

    companion object {
        /**
         * Multiplier applied to the balance amount before formatting, for example 250 × 0.01 =
         * 2.5.
         */
        private const val SUPER_UNIT_RATIO = 0.01
    }
}
