/*
 * HomeIntents case carrying a list of week indexes and whether the subscription is active.
 */
package com.zendemex.features.legacy.features.home.ui.models

data class LoadDeliveriesWeeks(
    val weekIndexes: List<Int>,
    val isSubscriptionActive: Boolean,
) : HomeIntents()
