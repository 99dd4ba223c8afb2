package com.zendemex.androidapp.domain.delivery.deliverytab

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.data.voucher.model.VoucherType
import com.zendemex.androidapp.domain.delivery.navigation.tabs.HasDiscountBadgeUseCase
import com.zendemex.androidapp.domain.repository.FreeFoodRepository
import com.zendemex.androidapp.util.HFCalendar
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Use case to get a map with delivery dates and corresponding discounts.
 * If there is no information for any of the dates, it returns only the next available delivery date without discounts for every product type
 */
class GetDeliveryDiscountsUseCase(
    private val freeFoodRepository: FreeFoodRepository,
    private val hasDiscountBadgeUseCase: HasDiscountBadgeUseCase
) {

    fun build(params: Params): Single<Map<Int, String>> {
        // Every past or paused week maps to key -1 in a map, so only the last of them survives;
        // all others keep distinct indexes.
        return Observable.fromIterable(getNotPassedWeeksIndexes(params.deliveryDates).entries)
            .flatMapSingle { (index, deliverDate) ->
                hasDiscountBadgeUseCase.build(
                    HasDiscountBadgeUseCase.Params(
                        params.subscription,
                        index,
                        deliverDate,
                    )
                ).first(-1 to deliverDate)
            }.toList()
            .map {
                // The result is keyed by discount index with delivery date ids as values; only
                // entries for weeks with a discount remain.
                it.toMap().filter { pair -> pair.key != -1 }
            }
            .map { map ->
                map.ifEmpty {
                    // With no discount entries left, the fallback picks at most one week so a
                    // badge can still be shown.
                    getNextNotPausedWeek(params.subscription, params.deliveryDates)
                }
            }
    }

    /**
     * Function to retrieve the index and deliveryDate for all the delivery dates from now.
     * Already passed delivery dates get the index -1 since the response would be different than the discount status.
     * Paused delivery dates get the index -1 too since promos cannot be applied to paused delivery dates.
     *
     * @param deliveryDates List of delivery dates from the subscription
     *
     * @return Map with the relative index among the not passed, not paused delivery dates (or -1) and its deliveryDate id
     */
    private fun getNotPassedWeeksIndexes(deliveryDates: List<DeliveryDateRaw>): Map<Int, String> {
        var index = 0
        return deliveryDates.map { deliveryDate ->
            val indexToUse = if (isDeliveryWeekBiggerOrEqualThanCurrentWeek(deliveryDate.id) &&
                deliveryDate.status != DeliveryDateRaw.StatusRaw.PAUSED
            ) {
                // Post-increment hands out 0, 1, 2 in order to eligible weeks only, e.g. statuses
                // PAUSED, ACTIVE, ACTIVE give -1, 0, 1.
                index++
            } else {
                -1
            }
            indexToUse to deliveryDate.id
        }.toMap()
    }

    private fun isDeliveryWeekBiggerOrEqualThanCurrentWeek(deliveryDateId: String): Boolean {
        // The year is compared first, then the week number.
        return HFCalendar.YearWeek.of(deliveryDateId) >= HFCalendar.YearWeek.now()
    }

    /**
     * Failsafe logic. When no discount information is available, it returns only
     *  the next available delivery date so we can anyway show at least one discount badge display
     *
     *  The first not paused delivery date is returned with its index for the response to be handled
     *  by the use case without the need of further changes
     *
     * @param subscription subscription details
     * @param deliveryDates list of all available deliveryDates to retrieve the next not paused from there
     *
     * @return Map with index 0 and the deliveryDateId inside if a discount applies to the next
     *          not paused delivery date, otherwise an empty map.
     */
    private fun getNextNotPausedWeek(
        subscription: Subscription,
        deliveryDates: List<DeliveryDateRaw>
    ): Map<Int, String> {
        return with(deliveryDates) {
            firstOrNull {
                // The first week with meal choice that is not paused is taken; with none, the
                // result is an empty map.
                it.isMealChoiceEnabled && it.status != DeliveryDateRaw.StatusRaw.PAUSED
            }
        }?.let { unpausedDeliveryDate ->
            val isNextDeliveryDelayed = unpausedDeliveryDate.status == DeliveryDateRaw.StatusRaw.DELIVERED
            val isPermanentVoucher = VoucherType.PERMANENT == subscription.voucherInfo?.voucherType
            val isOneTimeVoucher = VoucherType.ONE_TIME == subscription.voucherInfo?.voucherType
            when {
                // A permanent voucher or a delivered next week suppresses the fallback badge, even
                // if a one-time voucher or credit would allow it.
                isPermanentVoucher || isNextDeliveryDelayed -> mapOf()
                // Without a voucher the badge shows only when the credit balance is positive.
                isOneTimeVoucher || freeFoodRepository.readHelloshareCreditBalance() > 0 -> {
                    mapOf(
                        0 to unpausedDeliveryDate.id
                    )
                }
                else -> mapOf()
            }
        } ?: mapOf()
    }

    /**
     * @property deliveryDates List of delivery dates from the subscription
     */
    class Params(
        val subscription: Subscription,
        val deliveryDates: List<DeliveryDateRaw>,
    )
}
