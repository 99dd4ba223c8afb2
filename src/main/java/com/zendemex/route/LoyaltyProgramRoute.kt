/*
 * Declares a singleton Route object that holds no state or parameters.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

object LoyaltyProgramRoute: Route
