/*
 * Emits a holiday-shift warning banner for the current subscription, or HomeBannerApiModel.EMPTY.
 * With the toggle off it emits EMPTY at once. Otherwise it loads the active subscription, takes
 * the first list of home delivery dates, picks the first date with a holiday delivery and fetches
 * its details. That date's id becomes the banner unless the delivery is paused or already
 * delivered in the past, and any error along the chain also yields EMPTY.
 */
package com.zendemex.androidapp.ui.flows.home.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.HomeBannerApiModel
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.GetCurrentActiveSubscriptionUseCase
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable

class GetHolidayDeliveryBannerSegmentUseCase(
    private val getHomeDeliveryDatesUseCase: GetHomeDeliveryDatesUseCase,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val dateTimeUtils: DateTimeUtils
) {

    fun build(params: Unit): Observable<HomeBannerApiModel> {
        val featureToggle = configurationRepository.configuration
            .features.holidayBanner
        if (!universalToggle.isFeatureEnabled(featureToggle)) {
            return Observable.just(HomeBannerApiModel.EMPTY)
        }

        // The error fallback sits after the map, so failures in the subscription, delivery dates
        // or delivery date lookups all become EMPTY.
        return getCurrentActiveSubscriptionUseCase.build(params)
            .flatMapObservable { getHomeDeliveries(it.id) }
            .map { deliveryId -> if (deliveryId.isEmpty()) HomeBannerApiModel.EMPTY else HomeBannerApiModel.getHolidayShiftWarning(deliveryId) }
            .onErrorReturnItem(HomeBannerApiModel.EMPTY)
    }

    private fun getHomeDeliveries(subscriptionId: String): Observable<String> {
        // Only the first emitted list is used; if the source completes without emitting, the empty
        // default list leads to "" and so to EMPTY.
        return getHomeDeliveryDatesUseCase.build(GetHomeDeliveryDatesUseCase.Params(subscriptionId))
            .first(listOf())
            .flatMapObservable { deliveryDates ->
                val deliveryDateId = deliveryDates.firstOrNull { it.holidayDelivery.length > 0 }?.id
                if (deliveryDateId == null) {
                    Observable.just("")
                } else {
                    getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId))
                        .map { deliveryDate ->
                            val isPast = !dateTimeUtils.isToday(deliveryDate.holidayDelivery) &&
                                dateTimeUtils.isDateInThePast(deliveryDate.holidayDelivery)
                            val isDelivered = deliveryDate.status == DeliveryDate.Status.DELIVERED && isPast

                            // Paused deliveries are always excluded; delivered ones only once
                            // their holiday date is strictly in the past.
                            if (deliveryDate.status == DeliveryDate.Status.PAUSED || isDelivered) {
                                ""
                            } else {
                                deliveryDate.id
                            }
                        }
                }
            }
    }
}
