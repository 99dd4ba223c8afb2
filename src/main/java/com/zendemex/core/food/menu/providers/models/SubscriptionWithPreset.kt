package com.zendemex.core.food.menu.providers.models

import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.domain.subscription.repository.model.Subscription

/**
 * Holds subscription information with its active preset
 */
data class SubscriptionWithPreset(val subscription: Subscription, val preset: Preset)
