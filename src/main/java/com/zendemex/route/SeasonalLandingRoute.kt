/*
 * Route to the seasonal landing screen, whose voucher code defaults to an empty string.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class SeasonalLandingRoute(
    val voucherCode: String = ""
) : Route
