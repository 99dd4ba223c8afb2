/*
 * Bundles a subscription with its preset, a menu and a people count.
 */
package com.zendemex.domain.menu.model

import com.zendemex.domain.subscription.usecase.model.SubscriptionWithPreset

data class DeliveryPageInfoData(
    val subscriptionWithPreset: SubscriptionWithPreset,
    val menu: Menu,
    val people: Int
)
