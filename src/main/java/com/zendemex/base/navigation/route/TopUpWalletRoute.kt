/*
 * Defines a wallet top-up route whose only argument is a week id.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class TopUpWalletRoute(
    val weekId: String
) : Route
