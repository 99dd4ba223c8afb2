/*
 * Decides whether a holiday-shift banner shows for one delivery date, behind a feature toggle read
 * once per observe call. The delivery date and its subscription are combined. A date qualifies if
 * it has a holiday delivery, is neither paused nor donated, and is not a delivered date due today
 * or earlier; it then becomes a HolidayShift banner. Before cutoff, the banner's link comes from
 * the rescheduling check, which takes product family, postcode and delivery option from the
 * subscription. After cutoff the link is off.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.options.reschedule.ShouldShowHmtReschedulingUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

import org.threeten.bp.LocalDate

class GetHolidayShiftUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val shouldShowHmtReschedulingUseCase: ShouldShowHmtReschedulingUseCase,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val dateTimeUtils: DateTimeUtils
) : ObservableUseCase<GetHolidayShiftUseCase.Params, DeliveryBanner> {

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    override fun observe(params: Params): Observable<DeliveryBanner> {
        /**
         * The toggle is read when observe is called, not observed, so changing it has no effect on
         * a stream already subscribed.
         */
        return if (isHolidayBannerEnabled()) {
            // combineLatest emits nothing until both the delivery date and the subscription have
            // emitted once, then re-emits the pair whenever either changes.
            Observable.combineLatest(
                getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId)),
                subscriptionRepository.getSubscription(params.subscriptionId)
            ) { date: DeliveryDate, subscription: Subscription -> date to subscription }
                .flatMap { (date, subscription) ->
                    if (date.isHolidayShiftDelivery() && date.isStatusValid() && !date.isDeliveredAndDateNotPassed()) {
                        // After the cutoff the delivery can no longer be rescheduled
                        if (date.isPostCutoff()) {
                            Observable.just(createBanner(date, false))
                        } else {
                            // flatMap does not cancel lookups started for earlier pairs, so a
                            // banner built from a previous date or subscription can still arrive
                            // after a newer pair.
                            checkIfRescheduleDrawerShouldBeSeenAndCreateModel(subscription, date)
                        }
                    } else {
                        Observable.just(DeliveryBanner.None)
                    }
                }
        } else {
            Observable.just(DeliveryBanner.None)
        }
    }

    private fun isHolidayBannerEnabled(): Boolean {
        return universalToggle.isFeatureEnabled(configurationRepository.configuration.features.holidayBanner)
    }

    private fun checkIfRescheduleDrawerShouldBeSeenAndCreateModel(
        subscription: Subscription,
        deliveryDate: DeliveryDate
    ): Observable<DeliveryBanner.HolidayShift> {
        // The rescheduling check needs the subscription's product family handle, shipping postcode
        // and delivery option handle alongside the date, which is why the subscription is combined
        // in observe.
        return shouldShowHmtReschedulingUseCase.get(
            ShouldShowHmtReschedulingUseCase.Params(
                deliveryDate,
                subscription.productType.family.handle,
                subscription.shippingAddress.postcode,
                subscription.deliveryOption.handle
            )
        )
            .toObservable()
            .map { shouldShowRescheduleDrawer ->
                createBanner(deliveryDate, shouldShowRescheduleDrawer)
            }
    }

    /**
     * Only withLink depends on the caller; the seasonal flag is read from the toggle each time a
     * banner is built.
     */
    private fun createBanner(deliveryDate: DeliveryDate, shouldShowRescheduleDrawer: Boolean): DeliveryBanner.HolidayShift {
        return DeliveryBanner.HolidayShift(
            withLink = shouldShowRescheduleDrawer,
            showSeasonalExperience = isHolidaySeasonalBannerEnabled(),
            holidayDelivery = deliveryDate.holidayDelivery,
            deliveryDate = deliveryDate.defaultDeliveryDate,
            deliveryOption = deliveryDate.deliveryOption
        )
    }

    private fun isHolidaySeasonalBannerEnabled(): Boolean {
        return universalToggle.isFeatureEnabled(configurationRepository.configuration.features.holidayShiftSeasonalBanner)
    }

    /**
     * An empty holidayDelivery means the date was not shifted, and observe emits None.
     */
    private fun DeliveryDate.isHolidayShiftDelivery() = this.holidayDelivery.isNotEmpty()

    private fun DeliveryDate.isStatusValid() = this.status !in setOf(DeliveryDate.Status.PAUSED, DeliveryDate.Status.DONATED)

    /**
     * Only reached after isHolidayShiftDelivery passed, because the && chain in observe
     * short-circuits, so holidayDelivery is non-empty when parsed here.
     */
    private fun DeliveryDate.isDeliveredAndDateNotPassed(): Boolean {
        // isBefore(tomorrow) accepts today and any earlier day: a delivered date whose holiday
        // delivery is today is excluded, while one due tomorrow still gets the banner.
        return this.status == DeliveryDate.Status.DELIVERED &&
            dateTimeUtils.getDateTime(this.holidayDelivery).toLocalDate().isBefore(LocalDate.now().plusDays(1))
    }

    private fun DeliveryDate.isPostCutoff(): Boolean {
        // Past cutoff, observe skips the rescheduling check and builds the banner with withLink
        // false.
        return dateTimeUtils.isDateInThePast(cutoffDate)
    }
}
