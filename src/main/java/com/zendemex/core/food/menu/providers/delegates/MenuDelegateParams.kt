package com.zendemex.core.food.menu.providers.delegates

import com.zendemex.core.food.menu.providers.models.SubscriptionWithPreset

/**
 * Input parameters for [MenuDelegate].
 */
data class MenuDelegateParams(
    val weekId: String,
    val subscriptionWithPreset: SubscriptionWithPreset,
    val forceFetch: Boolean,
)
