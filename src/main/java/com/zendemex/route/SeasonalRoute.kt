/*
 * Serializable route that holds a single required voucher code.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

data class SeasonalRoute(
    val voucherCode: String
) : Route, Serializable
