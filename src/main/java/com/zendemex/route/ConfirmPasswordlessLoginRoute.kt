/*
 * Route to confirm a passwordless login; the redirect URL after login may be null.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class ConfirmPasswordlessLoginRoute(
    val container: Int,
    val email: String,
    val redirectUrlAfterPasswordlessLogin: String?,
) : Route
