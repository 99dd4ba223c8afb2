/*
 * Builds a stream of the holiday banner state for one delivery date of a subscription.
 * Configuration checks run first and can return Hidden without loading anything. Otherwise the
 * delivery date is loaded and checked in order: no holiday delivery, paused or donated, or
 * delivered with the holiday date not after today all give Hidden. A cutoff in the past gives
 * Visible without a link. In every other case the subscription is loaded and
 * ShouldShowHmtReschedulingUseCase decides whether the link is shown.
 */
package com.zendemex.androidapp.domain.deliveryheader.banner

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.deliveryheader.state.ShouldShowHmtReschedulingUseCase
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Observable

import org.threeten.bp.LocalDate

class GetHolidayBannerUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val shouldShowHmtReschedulingUseCase: ShouldShowHmtReschedulingUseCase,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val dateTimeUtils: DateTimeUtils
) {

    fun build(params: Params): Observable<HolidayBanner> {
        val holidayBanner = configurationRepository.configuration.features.holidayBanner
        // Both early returns emit one Hidden and complete, so the delivery date and subscription
        // are never requested.
        if (!universalToggle.isFeatureEnabled(holidayBanner)) {
            return Observable.just(HolidayBanner.Hidden)
        }

        // Comparing with true treats a null holidayBanner or a null disableV2 as not disabled.
        val disableV2 = holidayBanner?.disableV2 == true
        if (disableV2) {
            return Observable.just(HolidayBanner.Hidden)
        }

        // Each emitted delivery date is turned into its own banner stream, and a missing
        // holidayDelivery short-circuits to Hidden.
        return getDeliveryDateUseCase
            .build(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .flatMap { deliveryDate ->
                val holidayDeliveryDate = deliveryDate.holidayDelivery ?: return@flatMap Observable.just(HolidayBanner.Hidden)

                // We don't show the banner when deliveries are paused or donated
                if (deliveryDate.status in setOf(DeliveryDateRaw.StatusRaw.PAUSED, DeliveryDateRaw.StatusRaw.DONATED))
                    return@flatMap Observable.just(HolidayBanner.Hidden)

                // Hide the banner once the box is delivered and the holiday delivery is no longer in the future
                if (deliveryDate.status == DeliveryDateRaw.StatusRaw.DELIVERED &&
                    dateTimeUtils.getDateTime(holidayDeliveryDate).toLocalDate().isBefore(LocalDate.now().plusDays(1))
                ) {
                    // The holiday date is compared with tomorrow, so it counts as past when it is
                    // today or earlier. With today as the 10th, a holiday on the 10th gives
                    // isBefore(11th) true and the banner is hidden, while a holiday on the 11th
                    // keeps it.
                    return@flatMap Observable.just(HolidayBanner.Hidden)
                }

                // The cutoff date marks the end of the window in which the rescheduling link can
                // still be offered.
                val holidayNoticeEndDate = deliveryDate.cutoffDate

                if (dateTimeUtils.isDateInThePast(holidayNoticeEndDate.orEmpty())) {
                    // Once the cutoff date has passed the banner is shown without the rescheduling link
                    return@flatMap Observable.just(
                        HolidayBanner.Visible(
                            withLink = false,
                            holidayDelivery = holidayDeliveryDate,
                            deliveryDate = deliveryDate.deliveryDate,
                            deliveryOption = deliveryDate.deliveryOption
                        )
                    )
                }

                // Reached only while the cutoff has not passed. The subscription supplies the
                // product family handle, the postcode and the optional delivery option handle that
                // the rescheduling check needs, and that check's Single is turned into an
                // Observable so it can be flat-mapped.
                subscriptionRepository.getSubscription(params.subscriptionId)
                    .flatMap { subscription ->
                        val showHmtRescheduling = shouldShowHmtReschedulingUseCase.build(
                            ShouldShowHmtReschedulingUseCase.Params(
                                deliveryDate,
                                subscription.productType.family.handle,
                                subscription.shippingAddress.postcode,
                                subscription.deliveryOption?.handle
                            )
                        ).toObservable()
                        showHmtRescheduling
                    }
                    .map { showHmtRescheduling ->
                        HolidayBanner.Visible(
                            withLink = showHmtRescheduling,
                            holidayDelivery = holidayDeliveryDate,
                            deliveryDate = deliveryDate.deliveryDate,
                            deliveryOption = deliveryDate.deliveryOption
                        )
                    }
            }
    }

    /**
     * Identifies the subscription and the delivery date that are passed on to
     * GetDeliveryDateUseCase.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
