/*
 * Stateless singleton route, so every navigation to it shares one instance.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

object MyRecipesRoute : Route
