package com.zendemex.domain.delivery.model

/**
 * The identifier of a given week that can belong to a subscription.
 */
data class WeekId(val id: String, val subscriptionId: String)
