/*
 * Bundles a subscription and its preset with a menu for one delivery page.
 */
package com.zendemex.androidapp.domain.subscription.model

import com.zendemex.androidapp.domain.menu.bff.model.Menu

data class DeliveryPageInfoData(
    val subscriptionWithPreset: SubscriptionWithPreset,
    val menu: Menu,
)
