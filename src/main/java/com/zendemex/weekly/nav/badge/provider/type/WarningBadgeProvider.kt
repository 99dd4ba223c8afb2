/*
 * Emits a single Warning badge when four conditions hold: the holiday-shift seasonal banner is
 * enabled, the delivery is a holiday delivery, and its status is neither Paused nor Donated. In
 * every other case it emits a single None.
 */
package com.zendemex.weekly.nav.badge.provider.type

import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.weekly.nav.api.BadgeType
import com.zendemex.weekly.nav.badge.model.DeliveryForBadge
import io.reactivex.rxjava3.core.Observable

internal class WarningBadgeProvider {

    fun getBadge(deliveryForBadge: DeliveryForBadge): Observable<BadgeType> {
        return if (deliveryForBadge.isHolidayShiftSeasonalBannerEnabled &&
            deliveryForBadge.status !is DeliveryStatus.Paused &&
            deliveryForBadge.status !is DeliveryStatus.Donated &&
            deliveryForBadge.isHolidayDelivery
        ) {
            Observable.just(BadgeType.Warning)
        } else {
            Observable.just(BadgeType.None)
        }
    }
}
