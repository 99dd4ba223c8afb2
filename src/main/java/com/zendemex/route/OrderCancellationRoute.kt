/*
 * Data object Route: a singleton with generated toString, equals and hashCode.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data object OrderCancellationRoute : Route
