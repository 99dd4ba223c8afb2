/*
 * Navigation Route that needs a voucher code; the product handle defaults to null.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class SeasonalBoxRoute(
    val voucherCode: String,
    val productHandle: String? = null,
) : Route
