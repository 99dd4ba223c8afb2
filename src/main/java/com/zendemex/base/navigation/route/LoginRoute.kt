/*
 * Login route flagging whether the country selector is shown.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class LoginRoute(val isCountrySelectorShown: Boolean) : Route
