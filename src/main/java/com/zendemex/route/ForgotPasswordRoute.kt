/*
 * Route value pairing an email string with an Int container.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class ForgotPasswordRoute(
    val email: String,
    val container: Int
) : Route
