/*
 * Route for a selected product family, where the voucher code defaults to null.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class SeasonalDescriptionRoute(
    val voucherCode: String? = null,
    val selectedProductFamilyHandle: String
) : Route
