/*
 * Defines a wallet drawer route that returns its result through a callback taking three booleans.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class WalletDrawerRoute(
    val subscriptionId: String,
    val weekId: String,
    val resultCallback: (Boolean, Boolean, Boolean) -> Unit
) : Route
