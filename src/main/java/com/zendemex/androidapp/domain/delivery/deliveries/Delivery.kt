/*
 * Holds one delivery date together with the page type, badge type, menu availability and tracking
 * flag worked out for that date.
 */
package com.zendemex.androidapp.domain.delivery.deliveries

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.deliverypage.DeliveryPageType
import com.zendemex.androidapp.domain.delivery.navigation.tabs.BadgeType

data class Delivery(
    val deliveryDateRaw: DeliveryDateRaw,
    val pageType: DeliveryPageType,
    val badgeType: BadgeType,
    val hasMenu: Boolean,
    val hasTracking: Boolean
)
