/*
 * Models a delivery slot: handle, day number and from–to time window.
 */
package com.zendemex.domain.delivery.options.model

data class DeliveryOption(
    val handle: String,
    val deliveryFrom: String,
    val deliveryTo: String,
    val deliveryDay: Int
) {
    /**
     * A full-day window counts as no preference.
     */
    fun isNoPreference(): Boolean = deliveryFrom == "00:00" && deliveryTo == "23:59"

    companion object {
        val EMPTY = DeliveryOption("", "", "", -1)
    }
}
