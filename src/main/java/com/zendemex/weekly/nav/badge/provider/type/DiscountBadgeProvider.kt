/*
 * Turns a delivery's cutoff flag, its time state and a discount use case's stream into a stream of
 * badges. Once the cutoff has passed it emits None without querying the use case. Otherwise each
 * boolean from the use case becomes Discount(true) for the current delivery, Discount(false) for a
 * future one, and None in every other case. Any error from the stream ends in a single None.
 */
package com.zendemex.weekly.nav.badge.provider.type

import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryInfo
import com.zendemex.domain.customerwallet.delivery.usecase.HasDiscountBadgeUseCase
import com.zendemex.weekly.nav.api.BadgeType
import com.zendemex.weekly.nav.badge.model.DeliveryForBadge
import io.reactivex.rxjava3.core.Observable

internal class DiscountBadgeProvider(
    private val hasDiscountBadgeUseCase: HasDiscountBadgeUseCase,
) {

    fun getBadge(deliveryForBadge: DeliveryForBadge): Observable<BadgeType> {
        // Checked first, so a passed cutoff never subscribes to the use case at all.
        return if (deliveryForBadge.cutoffPassed) {
            Observable.just(BadgeType.None)
        } else {
            hasDiscountBadgeUseCase.observe(
                HasDiscountBadgeUseCase.Params(
                    subscriptionId = deliveryForBadge.subscriptionId,
                    week = deliveryForBadge.weekId,
                ),
            )
                .flatMap {
                    if (!it) {
                        Observable.just(BadgeType.None)
                    } else if (deliveryForBadge.timeState == DeliveryInfo.DeliveryTimeState.CURRENT) {
                        Observable.just(BadgeType.Discount(true))
                    } else {
                        // A time state other than CURRENT or FUTURE yields None even when the
                        // discount flag is true.
                        if (deliveryForBadge.timeState == DeliveryInfo.DeliveryTimeState.FUTURE) {
                            Observable.just(BadgeType.Discount(false))
                        } else {
                            Observable.just(BadgeType.None)
                        }
                    }
                }
                .onErrorReturnItem(BadgeType.None)
        }
    }
}
