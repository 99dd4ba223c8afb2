/*
 * Resolves a delivery id for a deep-link target week of one subscription. It takes the first list
 * the repository emits for that subscription, sorts it by id and then picks a delivery using the
 * rule for the requested week.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

import io.reactivex.rxjava3.core.Single

class GetDeepLinkWeekUseCase(private val deliveryDateRepository: DeliveryDateRepository) {

    data class Params(
        val subscriptionId: String,
        val deepLinkWeek: DeepLinkWeek
    )

    fun build(params: Params): Single<String> =
        deliveryDateRepository.getAllDeliveryDatesBySubscription(params.subscriptionId)
            .firstOrError()
            .map { it.sortedBy { delivery -> delivery.id } }
            .map { getDeepLinkWeek(params.deepLinkWeek, it) }
            .onErrorReturnItem("")

    private fun getDeepLinkWeek(week: DeepLinkWeek, list: List<DeliveryDate>): String = when(week) {
        DeepLinkWeek.FIRST_SKIPPABLE_WEEK -> getFirstSkippableWeekString(list)
        DeepLinkWeek.RATEABLE_WEEK -> getRateableWeekString(list)
    }

    private fun getFirstSkippableWeekString(list: List<DeliveryDate>): String {
        // The list is in ascending id order, so the earliest running delivery that can be paused
        // and edited wins.
        val nextAvailableSkippedWeek = list.firstOrNull { it.isPausableAndEditable && it.status == DeliveryDate.Status.RUNNING }
        return nextAvailableSkippedWeek?.id.orEmpty()
    }

    private fun getRateableWeekString(list: List<DeliveryDate>): String {
        // Scanning from the end means the highest-id delivered entry still awaiting rating wins.
        val lastDelivered = list.lastOrNull {
            it.status == DeliveryDate.Status.DELIVERED && it.subStatus == DeliveryDate.SubStatus.RATING
        }
        return lastDelivered?.id ?: ""
    }
}
