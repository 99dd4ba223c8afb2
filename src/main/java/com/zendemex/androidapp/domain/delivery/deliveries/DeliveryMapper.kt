/*
 * Builds a Delivery from a raw date plus extra info about its menu and discount. The page type
 * comes from the page mapper, which gets the subscription, menu availability and position. The
 * badge type comes from the badge mapper, which gets the discount flag and raw date. The menu flag
 * and the tracking flag are copied through unchanged.
 */
package com.zendemex.androidapp.domain.delivery.deliveries

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.deliverypage.DeliveryPageMapper
import com.zendemex.androidapp.domain.delivery.navigation.tabs.BadgesIconMapper

class DeliveryMapper(
    private val badgeIconMapper: BadgesIconMapper,
    private val deliveryPageMapper: DeliveryPageMapper
) {

    fun apply(
        infoAdditionalDelivery: GetAdditionalDeliveryInfoUseCase.AdditionalDeliveryInfo,
        deliveryDateRaw: DeliveryDateRaw,
        subscription: Subscription,
        index: Int,
        hasTracking: Boolean
    ): Delivery {
        // The page mapper returns a page object, and only its pageType is kept. The index passed
        // in is the position in the full list, not the upcoming-only count.
        return Delivery(
            deliveryDateRaw,
            pageType = deliveryPageMapper.getDeliveryPage(
                subscription,
                deliveryDateRaw,
                infoAdditionalDelivery.hasMenu,
                index
            ).pageType,
            badgeType = badgeIconMapper.apply(
                BadgesIconMapper.Params(
                    infoAdditionalDelivery.hasDiscount,
                    deliveryDateRaw
                )
            ),
            infoAdditionalDelivery.hasMenu,
            hasTracking
        )
    }
}
