/*
 * Builds one tab for each delivery date of a subscription and pairs each date with a badge type.
 * build takes the first list of dates as a Single, then asks GetDeliveryDiscountsUseCase for
 * discounts and maps every date through BadgesIconMapper. The tabs keep the same order and count
 * as the delivery dates list.
 */
package com.zendemex.androidapp.domain.delivery.deliverytab

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.navigation.tabs.BadgeType
import com.zendemex.androidapp.domain.delivery.navigation.tabs.BadgesIconMapper
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase
import io.reactivex.rxjava3.core.Single

/**
 * Use case to get a list of [DeliveryTab].
 * The number of tabs is the same as the number of receive delivery dates
 */
class GetDeliveryTabsUseCase(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val getDeliveryDiscountsUseCase: GetDeliveryDiscountsUseCase,
    private val badgeIconMapper: BadgesIconMapper,
) {

    fun build(params: Params): Single<List<DeliveryTab>> {
        // firstOrError ignores any later emission, and it fails the Single when the dates stream
        // completes without emitting anything.
        return getDeliveryDatesUseCase
            .build(GetDeliveryDatesUseCase.Params(params.subscription.id))
            .firstOrError()
            .flatMap { getDeliveryTabs(params.subscription, it) }
    }

    private fun getDeliveryTabs(
        subscription: Subscription,
        deliveryDates: List<DeliveryDateRaw>
    ): Single<List<DeliveryTab>> {
        // A date counts as discounted when its id appears among the values of the discount map;
        // the map's index keys are not used here.
        return getDeliveryDiscountsUseCase
            .build(GetDeliveryDiscountsUseCase.Params(subscription, deliveryDates))
            .map { deliveryDiscounts ->
                deliveryDates.map { deliveryDate ->
                    DeliveryTab(
                        deliveryDate,
                        badgeIconMapper.apply(
                            BadgesIconMapper.Params(
                                hasDiscount = deliveryDiscounts.containsValue(deliveryDate.id),
                                deliveryDate = deliveryDate,
                            )
                        )
                    )
                }
            }
    }

    data class DeliveryTab(
        val deliveryDate: DeliveryDateRaw,
        val badgeType: BadgeType,
    )

    /**
     * @property subscription subscription details
     */
    class Params(
        val subscription: Subscription,
    )
}
