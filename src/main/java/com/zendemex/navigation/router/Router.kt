/*
 * Declares a single entry point that accepts any Route to navigate to.
 */
package com.zendemex.navigation.router

import com.zendemex.navigation.Route

interface Router {
    fun routeTo(route: Route)
}
