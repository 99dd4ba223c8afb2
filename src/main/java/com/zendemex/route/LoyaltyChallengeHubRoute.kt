/*
 * Singleton route with no arguments, so every navigation to it is identical.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

object LoyaltyChallengeHubRoute : Route
