/*
 * Stateless singleton Route; every navigation to it uses the same instance.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

object InboxRoute : Route
