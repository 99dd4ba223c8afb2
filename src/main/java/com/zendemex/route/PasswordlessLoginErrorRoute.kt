package com.zendemex.route

import com.zendemex.navigation.Route

/**
 * Route to the passwordless login error screen.
 *
 * @param container The id of the container.
 */
data class PasswordlessLoginErrorRoute(val container: Int) : Route
