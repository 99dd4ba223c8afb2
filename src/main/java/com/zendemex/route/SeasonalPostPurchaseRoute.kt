/*
 * Route after a seasonal purchase. Only deliveryDate and productHandle are required, and every
 * other field defaults to null.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class SeasonalPostPurchaseRoute(
    val image: String? = null,
    val description: String? = null,
    val deliveryDate: String,
    val deliveryTimeFrom: String? = null,
    val deliveryTimeTo: String? = null,
    val productFamilyHandle: String? = null,
    val productHandle: String
) : Route
