/*
 * Decides whether the home screen shows the holiday delivery shift banner, and in which style.
 * When the holiday banner flag is off, it emits Hidden straight away. Otherwise it loads the
 * active subscription and watches that subscription's home delivery dates. It takes the id of the
 * first suitable holiday delivery and wraps it as Seasonal or Default, depending on a second flag.
 * Any failure along the way becomes Hidden.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.legacy.features.home.domain.models.HolidayDeliveryShiftBannerInfo
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHolidayDeliveryShiftBannerInfoUseCase(
    private val getHomeDeliveryDatesUseCase: GetHomeDeliveryDatesUseCase,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val featureLoader: FeatureLoader,
    private val dateTimeUtils: DateTimeUtils,
) : ObservableUseCase<Unit, HolidayDeliveryShiftBannerInfo> {

    override fun observe(params: Unit): Observable<HolidayDeliveryShiftBannerInfo> {
        // The flag is read once, when observe is called, so turning it on later has no effect on a
        // stream that has already been returned.
        if (!isHolidayBannerEnabled()) {
            return Observable.just(HolidayDeliveryShiftBannerInfo.Hidden)
        }

        return getCurrentActiveSubscriptionUseCase
            .get(Unit)
            .flatMapObservable { findHolidayDelivery(it.id) }
            .map<HolidayDeliveryShiftBannerInfo> { holidayDeliveryId ->
                when {
                    // This flag is read again for each emitted delivery list, so the style can
                    // change between emissions.
                    isHolidaySeasonalBannerEnabled() -> HolidayDeliveryShiftBannerInfo.Visible.Seasonal(holidayDeliveryId)
                    else -> HolidayDeliveryShiftBannerInfo.Visible.Default(holidayDeliveryId)
                }
            }
            .onErrorReturnItem(HolidayDeliveryShiftBannerInfo.Hidden)
    }

    private fun isHolidayBannerEnabled(): Boolean =
        featureLoader { holidayBanner }.isEnabled()

    private fun isHolidaySeasonalBannerEnabled(): Boolean =
        featureLoader { holidayShiftSeasonalBanner }.isEnabled()

    /**
     * Each emitted list is scanned in order and the first match wins; throwing inside map turns a
     * list without a match into an error, which observe then converts to Hidden.
     */
    private fun findHolidayDelivery(subscriptionId: String): Observable<String> =
        getHomeDeliveryDatesUseCase.observe(GetHomeDeliveryDatesUseCase.Params(subscriptionId))
            .map { deliveryDates ->
                deliveryDates
                    .firstOrNull { date -> isSuitableHolidayDelivery(date) }?.id
                    ?: throw HolidayDeliveryNotFoundException()
            }

    // A delivery qualifies when it is not paused, carries holiday info and is not in the past
    private fun isSuitableHolidayDelivery(deliveryDate: DeliveryDate): Boolean {
        val isPaused = deliveryDate.status == DeliveryDate.Status.PAUSED
        val hasHolidayDelivery = deliveryDate.holidayDelivery.isNotEmpty()
        val dateInThePast = dateTimeUtils.isDateInThePast(deliveryDate.calculatedDeliveryDate)

        return !isPaused && hasHolidayDelivery && !dateInThePast
    }

    /**
     * Serves only as the signal for that no-match error path.
     */
    private class HolidayDeliveryNotFoundException : Exception()
}
