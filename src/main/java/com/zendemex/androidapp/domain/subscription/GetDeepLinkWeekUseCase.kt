/*
 * Finds the delivery date id that a deep link should open for a subscription. build takes the
 * first emission of the subscription's delivery dates, sorts it by id, and picks a date according
 * to the requested DeepLinkWeek. Any error, including a stream that completes empty, becomes an
 * empty string, which is also the result when no date matches.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import io.reactivex.rxjava3.core.Single

class GetDeepLinkWeekUseCase(
    private val deliveryDateRepository: DeliveryDateRepository
) {

    fun build(params: Params): Single<String> {
        return deliveryDateRepository.getAllDeliveryDatesBySubscription(params.subscriptionId)
            .firstOrError()
            .map { it.sortedBy { it.id } }
            .map { getDeepLinkWeek(params.deepLinkWeek, it) }
            .onErrorReturnItem("")
    }

    private fun getDeepLinkWeek(week: DeepLinkWeek, list: List<DeliveryDateRaw>): String = when (week) {
        DeepLinkWeek.FIRST_SKIPPABLE_WEEK -> getFirstSkippableWeekString(list)
        DeepLinkWeek.RATEABLE_WEEK -> getRateableWeekString(list)
    }

    /**
     * Because the list is sorted, this picks the lowest-id date that is pausable, editable and
     * RUNNING.
     */
    private fun getFirstSkippableWeekString(list: List<DeliveryDateRaw>): String {
        return list
            .firstOrNull { it.isPausableAndEditable() && it.status == DeliveryDateRaw.StatusRaw.RUNNING }
            ?.id
            ?: ""
    }

    /**
     * Picks the last match, so if DELIVERED dates with RATING substatus sit at ids 3 and 7, it
     * returns 7.
     */
    private fun getRateableWeekString(list: List<DeliveryDateRaw>): String {
        return list
            .lastOrNull { it.status == DeliveryDateRaw.StatusRaw.DELIVERED && it.subStatus == DeliveryDateRaw.SubStatusRaw.RATING }
            ?.id
            ?: ""
    }

    class Params(
        val subscriptionId: String,
        val deepLinkWeek: DeepLinkWeek
    )
}
