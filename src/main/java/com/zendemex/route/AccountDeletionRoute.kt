/*
 * Navigation route holding the subscription ID and customer ID for account deletion.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class AccountDeletionRoute(val subscriptionId: String, val customerId: String) : Route
