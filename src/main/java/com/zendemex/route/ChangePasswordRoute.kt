/*
 * Singleton route with no arguments, used for the password-change screen.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data object ChangePasswordRoute : Route
