/*
 * Pairs a subscription with a preset so both travel together, as inside DeliveryPageInfoData.
 */
package com.zendemex.androidapp.domain.subscription.model

import com.zendemex.androidapp.data.preset.datasource.model.Preset
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription

data class SubscriptionWithPreset(
    val subscription: Subscription,
    val preset: Preset,
)
