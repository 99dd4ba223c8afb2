/*
 * Chooses one badge for a delivery by combining the warning, discount and reminder providers'
 * streams and emitting the highest-ranked of their current badges. Params are mapped once into a
 * DeliveryForBadge that all three providers share.
 */
package com.zendemex.weekly.nav.badge.provider

import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatusInfo
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.ObservableUseCase
import com.zendemex.weekly.nav.api.BadgeType
import com.zendemex.weekly.nav.badge.mapper.DeliveryForBadgeMapper
import com.zendemex.weekly.nav.badge.provider.type.DiscountBadgeProvider
import com.zendemex.weekly.nav.badge.provider.type.ReminderBadgeProvider
import com.zendemex.weekly.nav.badge.provider.type.WarningBadgeProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3

internal class GetBadgeTypeUseCase(
    private val deliveryForBadgeMapper: DeliveryForBadgeMapper,
    private val discountBadgeProvider: DiscountBadgeProvider,
    private val reminderBadgeProvider: ReminderBadgeProvider,
    private val warningBadgeProvider: WarningBadgeProvider
) : ObservableUseCase<GetBadgeTypeUseCase.Params, BadgeType> {

    override fun observe(params: Params): Observable<BadgeType> {
        val deliveryForBadge = deliveryForBadgeMapper.map(params)

        // Nothing is emitted until each provider has emitted at least once, and every later
        // emission triggers a new pick. For example, warning None (index 3), discount Discount (1)
        // and reminder Reminder (2) yields Discount. distinctUntilChanged then drops any result
        // equal to the previous one.
        return Observable.combineLatest(
            warningBadgeProvider.getBadge(deliveryForBadge),
            discountBadgeProvider.getBadge(deliveryForBadge),
            reminderBadgeProvider.getBadge(deliveryForBadge),
            Function3<BadgeType, BadgeType, BadgeType, BadgeType> { warning, discount, reminder ->
                listOf(warning, discount, reminder)
                    .sortedBy { BADGE_TYPE_PRIORITY.indexOf(it::class) }
                    .first()
            }
        ).distinctUntilChanged()
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDate: DeliveryDate,
        val deliveryStatusInfo: DeliveryStatusInfo,
        val isHolidayShiftSeasonalBannerEnabled: Boolean
    )

    companion object {
        /**
         * A lower index means a higher priority. Ranking is by class, so a badge's contents never
         * affect its rank.
         */
        private val BADGE_TYPE_PRIORITY = listOf(
            BadgeType.Warning::class,
            BadgeType.Discount::class,
            BadgeType.Reminder::class,
            BadgeType.None::class,
        )
    }
}
