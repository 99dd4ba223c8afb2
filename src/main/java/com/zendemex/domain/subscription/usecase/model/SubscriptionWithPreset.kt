package com.zendemex.domain.subscription.usecase.model

import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.domain.subscription.repository.model.Subscription

/**
 * Subscribtion with preset sugar.
 */
data class SubscriptionWithPreset(
    val subscription: Subscription,
    val preset: Preset
)
