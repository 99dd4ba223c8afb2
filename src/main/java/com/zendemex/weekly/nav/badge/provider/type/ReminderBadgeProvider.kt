/*
 * Emits a Reminder badge only for deliveries with UltimateUnpause status, using the week id as its
 * date and carrying a flag that says whether to animate. The flag comes from the currently
 * selected week stream. When a different, non-empty week is selected, it reads the
 * animation-played flag once and animates only if the animation has not played yet; otherwise it
 * emits false. Errors collapse to a single None, and every other status gets None at once.
 */
package com.zendemex.weekly.nav.badge.provider.type

import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.status.IsUltimateUnpauseReminderAnimationPlayedFlag
import com.zendemex.domain.delivery.status.MyDeliveriesCurrentlySelectedWeekIdFlag
import com.zendemex.weekly.nav.api.BadgeType
import com.zendemex.weekly.nav.badge.model.DeliveryForBadge
import io.reactivex.rxjava3.core.Observable

internal class ReminderBadgeProvider(
    private val myDeliveriesCurrentlySelectedWeekIdFlag: MyDeliveriesCurrentlySelectedWeekIdFlag,
    private val isReminderAnimationPlayedFlag: IsUltimateUnpauseReminderAnimationPlayedFlag,
) {

    fun getBadge(deliveryForBadge: DeliveryForBadge): Observable<BadgeType> {
        return if (deliveryForBadge.status is DeliveryStatus.UltimateUnpause) {
            shouldPlayAnimationObservable(deliveryForBadge.weekId)
                .map<BadgeType> { shouldPlayAnimation ->
                    BadgeType.Reminder(
                        deliveryDate = deliveryForBadge.weekId,
                        shouldPlayAnimation = shouldPlayAnimation,
                    )
                }
                .onErrorReturnItem(BadgeType.None)
        } else {
            Observable.just(BadgeType.None)
        }
    }

    private fun shouldPlayAnimationObservable(deliveryDateId: String): Observable<Boolean> {
        return shouldPlayAnimationBasedOnCurrentSelectedDeliveryDateObservable(deliveryDateId)
            .switchMap { shouldPlayAnimationBasedOnCurrentSelectedWeek ->
                if (shouldPlayAnimationBasedOnCurrentSelectedWeek) {
                    // The argument is always true here, so the result reduces to the negation of
                    // the played flag. switchMap drops a pending read whenever the selected week
                    // emits again.
                    getResultBasedOnPreviousAnimationPlayedState(shouldPlayAnimationBasedOnCurrentSelectedWeek)
                } else {
                    Observable.just(false)
                }
            }
            .distinctUntilChanged()
    }

    /**
     * True only when a week is selected and it differs from this delivery's week. For example, for
     * week W2, selecting W1 gives true and selecting W2 gives false.
     */
    private fun shouldPlayAnimationBasedOnCurrentSelectedDeliveryDateObservable(deliveryDateId: String): Observable<Boolean> =
        myDeliveriesCurrentlySelectedWeekIdFlag.observe()
            .map { currentlySelectedWeekId ->
                (currentlySelectedWeekId.isNotEmpty() && deliveryDateId != currentlySelectedWeekId)
            }
            .distinctUntilChanged()

    /**
     * take(1) reads the played flag once per true signal. A later change to that flag is not seen
     * until the selection stream emits true again.
     */
    private fun getResultBasedOnPreviousAnimationPlayedState(shouldPlayAnimationBasedOnCurrentSelectedWeek: Boolean): Observable<Boolean> =
        isReminderAnimationPlayedFlag.observe().take(1)
            .map { animationPlayed ->
                shouldPlayAnimationBasedOnCurrentSelectedWeek && !animationPlayed
            }
}
