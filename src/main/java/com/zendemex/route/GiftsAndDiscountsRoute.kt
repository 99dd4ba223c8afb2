/*
 * Route value with an optional voucherCode that callers may omit.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class GiftsAndDiscountsRoute(val voucherCode: String = "") : Route
