/*
 * Route carrying a required voucher code and an optional, nullable product handle.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class SeasonalBoxRoute(
    val voucherCode: String,
    val productHandle: String?
) : Route
