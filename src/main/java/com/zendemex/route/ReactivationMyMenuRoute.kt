/*
 * Argument-free route; as a data object it has one instance.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data object ReactivationMyMenuRoute : Route
