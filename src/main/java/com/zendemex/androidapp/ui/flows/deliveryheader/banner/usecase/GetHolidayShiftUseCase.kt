/*
 * Decides whether a holiday shift banner is shown for one delivery date, behind the holidayBanner
 * feature toggle, which is read once at build time. The delivery date and subscription streams are
 * combined, and each latest pair goes through ordered checks. An empty holidayDelivery gives None,
 * and so do paused or donated dates and delivered dates whose holiday date is today or earlier. A
 * past cutoff gives a HolidayShift with withLink false. Otherwise the Hmt rescheduling use case
 * supplies withLink from the date, product family handle, postcode and delivery option handle.
 * Every HolidayShift carries the holiday date, default delivery date and delivery option.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase

import com.zendemex.androidapp.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.reschedule.ShouldShowHmtReschedulingUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Observable

import org.threeten.bp.LocalDate

class GetHolidayShiftUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val shouldShowHmtReschedulingUseCase: ShouldShowHmtReschedulingUseCase,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val dateTimeUtils: DateTimeUtils
) {

    fun build(params: Params): Observable<DeliveryBanner> =
        if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.holidayBanner)) {
            Observable.combineLatest(
                getDeliveryDateUseCase.build(
                    GetDeliveryDateUseCase.Params(
                        params.subscriptionId,
                        params.deliveryDateId
                    )
                ),
                subscriptionRepository.getSubscription(params.subscriptionId),
                { deliveryDate, subscription ->
                    deliveryDate to subscription
                }
            ).flatMap { (deliveryDate, subscription) ->
                val holidayDelivery = deliveryDate.holidayDelivery
                // An empty holidayDelivery means there is no shift, so None is emitted whatever
                // the status.
                if (holidayDelivery.isNotEmpty()) {
                    when {
                        // The when branches are tested in order and the first match wins, so a
                        // paused or donated date gets None even when its cutoff is already past.
                        deliveryDate.status in setOf(DeliveryDate.Status.PAUSED, DeliveryDate.Status.DONATED) -> {
                            Observable.just(DeliveryBanner.None)
                        }
                        // isBefore(tomorrow) holds for today and any earlier day. Example: today
                        // is the 10th, so a holiday date on the 10th gives None, while one on the
                        // 11th falls through to the cutoff check. LocalDate.now uses the system
                        // default time zone.
                        deliveryDate.status == DeliveryDate.Status.DELIVERED &&
                                dateTimeUtils.getDateTime(holidayDelivery)
                                    .toLocalDate()
                                    .isBefore(LocalDate.now().plusDays(1)) -> {
                            Observable.just(DeliveryBanner.None)
                        }
                        // Once the cutoff is past, withLink is fixed to false without calling the
                        // rescheduling use case; only before the cutoff does that use case decide
                        // it.
                        dateTimeUtils.isDateInThePast(deliveryDate.cutoffDate) -> {
                            Observable.just(
                                DeliveryBanner.HolidayShift(
                                    false,
                                    holidayDelivery,
                                    deliveryDate.defaultDeliveryDate,
                                    deliveryDate.deliveryOption
                                )
                            )
                        }
                        else -> shouldShowHmtReschedulingUseCase.build(
                            ShouldShowHmtReschedulingUseCase.Params(
                                deliveryDate,
                                subscription.productType.family.handle,
                                subscription.shippingAddress.postcode,
                                subscription.deliveryOption.handle
                            )
                        ).toObservable().map { withLink ->
                            DeliveryBanner.HolidayShift(
                                withLink,
                                holidayDelivery,
                                deliveryDate.defaultDeliveryDate,
                                deliveryDate.deliveryOption
                            )
                        }
                    }
                } else {
                    Observable.just(DeliveryBanner.None)
                }
            }
        } else {
            Observable.just(DeliveryBanner.None)
        }

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
