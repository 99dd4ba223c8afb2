/*
 * Destination without route parameters, where the route equals the name and createRoute ignores
 * its Unit argument.
 */
package com.zendemex.navigation.compose

abstract class DefaultDestination<ScreenParams> : Destination<Unit, ScreenParams> {

    override val route: String by lazy { name }

    fun createRoute(params: Unit): String = route
}
