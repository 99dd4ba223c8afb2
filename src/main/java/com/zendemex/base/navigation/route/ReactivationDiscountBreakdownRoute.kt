/*
 * A Route whose single argument is a screen string for the discount breakdown.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class ReactivationDiscountBreakdownRoute(
    val screen: String,
) : Route
