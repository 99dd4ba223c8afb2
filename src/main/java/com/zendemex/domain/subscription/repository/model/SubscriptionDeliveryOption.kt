/*
 * Models a subscription's delivery window; a window of exactly "00:00" to "23:59", compared as
 * strings, counts as no preference.
 */
package com.zendemex.domain.subscription.repository.model

data class SubscriptionDeliveryOption(
    val handle: String,
    val deliveryFrom: String,
    val deliveryTo: String,
    private val deliveryDay: Int,
) {
    companion object {
        val EMPTY = SubscriptionDeliveryOption("", "", "", -1)
    }

    fun isNoPreference(): Boolean {
        return deliveryFrom == "00:00" && deliveryTo == "23:59"
    }
}
