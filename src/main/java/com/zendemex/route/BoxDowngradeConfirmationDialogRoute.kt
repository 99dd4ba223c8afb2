/*
 * Dialog route holding week and subscription ids plus an onConfirmed callback supplied by the
 * caller.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class BoxDowngradeConfirmationDialogRoute(
    val weekId: String,
    val subscriptionId: String,
    val onConfirmed: () -> Unit
) : Route
