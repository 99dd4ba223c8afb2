/*
 * A Route singleton with no arguments, so every use is the same instance.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

object OnboardingRoute : Route
