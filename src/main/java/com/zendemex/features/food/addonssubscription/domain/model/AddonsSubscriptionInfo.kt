/*
 * Bundles an addon, an optional subscription type, a date string, a country and an interactions
 * flag. The drawer mapper reads all of these except the type.
 */
package com.zendemex.features.food.addonssubscription.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Addon

data class AddonsSubscriptionInfo(
    val addon: Addon,
    val addonsSubscriptionType: AddonsSubscriptionType?,
    val subscriptionDate: String,
    val country: Country,
    val isInteractionsEnabled: Boolean,
)
