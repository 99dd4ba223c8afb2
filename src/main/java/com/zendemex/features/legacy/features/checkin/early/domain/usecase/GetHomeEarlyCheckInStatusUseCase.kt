package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.earlycheckin.usecase.ShouldShowDefaultEarlyCheckInUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.IsDeliveryCheckInVisibleForAnyWeekUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.model.HomeEarlyCheckInStatus
import com.zendemex.features.legacy.features.home.domain.flags.WasEarlyCheckInPillClosedFlag
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * If we don't show default early check in pill for the most recent delivery
 * or the user has closed this pill before or if there is currently some delivery with preparing status for check in,
 *  we hide the default early check-in pill.
 *  Otherwise, we show the pill and determine its type.
 */
class GetHomeEarlyCheckInStatusUseCase(
    private val shouldShowDefaultEarlyCheckInUseCase: ShouldShowDefaultEarlyCheckInUseCase,
    private val wasEarlyCheckInPillClosedFlag: WasEarlyCheckInPillClosedFlag,
    private val isDeliveryCheckInVisibleForAnyWeekUseCase: IsDeliveryCheckInVisibleForAnyWeekUseCase,
    private val getNextActiveDeliveryUseCase: GetFirstEditableDeliveryDateUseCase,
    private val dateTimeUtils: DateTimeUtils,
) : ObservableUseCase<GetHomeEarlyCheckInStatusUseCase.Params, HomeEarlyCheckInStatus> {
    /**
     * combineLatest emits only after all three sources have emitted at least once, then
     * re-evaluates whenever any of them changes, so closing the pill later flips the result to
     * None.
     */
    override fun observe(params: Params): Observable<HomeEarlyCheckInStatus> {
        return Observable.combineLatest(
            shouldShowDefaultEarlyCheckInUseCase.observe(
                ShouldShowDefaultEarlyCheckInUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId,
                ),
            ),
            wasEarlyCheckInPillClosedFlag.observe(),
            isDeliveryCheckInVisibleForAnyWeekUseCase.observe(params.subscriptionId),
        ) { shouldShowDefaultOpsaskEarlyCheckin, wasClosed, isDeliveryCheckInVisibleForAnyWeek ->
            shouldShowDefaultOpsaskEarlyCheckin && !wasClosed && !isDeliveryCheckInVisibleForAnyWeek
        }.switchMap { shouldShow ->
            if (shouldShow) {
                // switchMap drops the earlier inner stream when a new combined value arrives;
                // getStatusForNextActiveDelivery takes a single item.
                getStatusForNextActiveDelivery(params)
            } else {
                // Any error from the three sources or the date lookup is turned into None below,
                // so the pill is hidden rather than the stream failing.
                Observable.just<HomeEarlyCheckInStatus>(HomeEarlyCheckInStatus.None)
            }
        }.onErrorReturnItem(HomeEarlyCheckInStatus.None)
    }

    /**
     * Only the first editable delivery date is read; later changes to it are ignored until a new
     * combined value arrives.
     */
    private fun getStatusForNextActiveDelivery(params: Params): Observable<HomeEarlyCheckInStatus> {
        return getNextActiveDeliveryUseCase.observe(Unit)
            .take(1)
            .map { deliveryDate ->
                // if active delivery is not the same as requested delivery date, do not show banner
                if (deliveryDate.id == params.deliveryDateId) {
                    // Days remaining until the cutoff date of that delivery, not until the
                    // delivery itself.
                    val daysToNextCheckIn = dateTimeUtils.remainingDays(deliveryDate.cutoffDate)
                    HomeEarlyCheckInStatus.Simple(daysToNextCheckIn)
                } else HomeEarlyCheckInStatus.None
            }
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
