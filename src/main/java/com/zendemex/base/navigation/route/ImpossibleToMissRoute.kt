/*
 * Route to a screen keyed by one week identifier string.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class ImpossibleToMissRoute(val weekId: String) : Route
