/*
 * Finds the latest cutoff date among the delivery-day options offered for rescheduling the given
 * delivery date. It first reads the current subscription to get its shipping postcode, then
 * requests the options with every filter. It clears the windows of any day that is not after now,
 * and lets the validator decide whether anything usable remains. The answer is either None or Data
 * carrying the greatest cutoff date across the remaining windows.
 */
package com.zendemex.core.deliverystatusinfo.domain.usecase

import com.zendemex.calendar.toZonedDateTime
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.options.reschedule.GetDeliveryOptionsForRescheduleUseCase
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.domain.delivery.status.UltimateUnpauseOptionsValidator
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.ZonedDateTime

class GetUltimateUnpauseOptionsUseCase(
    private val getDeliveryOptionsForRescheduleUseCase: GetDeliveryOptionsForRescheduleUseCase,
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val ultimateUnpauseOptionsValidator: UltimateUnpauseOptionsValidator
) : UseCase<DeliveryDate, GetUltimateUnpauseOptionsUseCase.Result> {

    /**
     * Past days are cleared before getResult runs, so both the validator and the cutoff search see
     * only windows of future days.
     */
    override fun get(deliveryDate: DeliveryDate): Single<Result> = getDeliveryOptions(deliveryDate)
        .map { deliveryOptions -> deliveryOptions.map { deliveryOption -> deliveryOption.disableIfBeforeToday() } }
        .flatMap(::getResult)

    private fun getResult(options: List<DeliveryOneOffChangeDayOption>): Single<out Result> {
        return if (ultimateUnpauseOptionsValidator.hasOnlyInvalidOptions(options)) {
            Single.just(Result.None)
        } else {
            createResult(options)
        }
    }

    private fun getDeliveryOptions(deliveryDate: DeliveryDate): Single<List<DeliveryOneOffChangeDayOption>> {
        return getCurrentSubscriptionUseCase
            .get(Unit)
            .flatMap { subscription ->
                val params =
                    GetDeliveryOptionsForRescheduleUseCase.Params(
                        week = deliveryDate.id,
                        productHandle = deliveryDate.productHandle,
                        postcode = subscription.shippingAddress.postcode,
                        selectedDeliveryOptionHandle = deliveryDate.deliveryOptionHandle,
                        filtersFactor = DeliveryOneOffOptionsMapper.Filter.ALL
                    )
                getDeliveryOptionsForRescheduleUseCase.get(params)
            }
    }

    // Days that are not after now keep no selectable windows
    private fun DeliveryOneOffChangeDayOption.disableIfBeforeToday() = if (!date.toZonedDateTime().isAfter(ZonedDateTime.now())) {
        // isAfter is strict, so a day equal to the current instant is cleared too; the day itself
        // stays in the list, with no windows, so the validator still sees it.
        copy(windows = emptyList())
    } else {
        this
    }

    private fun createResult(options: List<DeliveryOneOffChangeDayOption>): Single<Result.Data> = Single.just(
        Result.Data(
            ultimateCutoffDate = getTheLatestCutoffDate(options)
        )
    )

    /**
     * Flattens the windows of all days and picks the greatest cutoffDate by String ordering, so
     * for cutoffs "b" and "c" it yields "c"; maxOf throws NoSuchElementException when no window is
     * left, which fails the Single.
     */
    private fun getTheLatestCutoffDate(options: List<DeliveryOneOffChangeDayOption>) = options.map { option ->
        option.windows
    }.flatten().maxOf { optionWindow ->
        optionWindow.cutoffDate
    }

    /**
     * None means the validator reported only invalid options; Data carries the chosen cutoff as
     * the same string the window held.
     */
    sealed class Result {
        data object None : Result()
        data class Data(
            val ultimateCutoffDate: String
        ) : Result()
    }
}
