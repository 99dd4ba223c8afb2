/*
 * Singleton route with no arguments, used for the email-change screen.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data object ChangeEmailRoute : Route
