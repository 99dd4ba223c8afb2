/*
 * Holds week and subscription ids plus an onConfirmed callback with no arguments.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class BoxDowngradeConfirmationDialogRoute(
    val weekId: String,
    val subscriptionId: String,
    val onConfirmed: () -> Unit
) : Route
