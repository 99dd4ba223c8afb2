/*
 * Route with subscription and week ids and a callback taking three Booleans and a String.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

public data class WalletDrawerRoute(
    val subscriptionId: String,
    val weekId: String,
    val resultCallback: (Boolean, Boolean, String, Boolean) -> Unit,
) : Route
