/*
 * Declares an argument-free wallet route; as an object, it has exactly one instance.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

object StandaloneWalletRoute : Route
