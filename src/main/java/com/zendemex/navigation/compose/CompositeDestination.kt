/*
 * Builds navigation route patterns from a name plus required path keys and optional query keys,
 * then fills them in to make concrete routes. Subclasses supply name, the keys and routeArguments.
 * createRoute checks the argument count and each argument name against the keys. It then
 * substitutes each argument's defaultValue into the matching {key} placeholder.
 */
package com.zendemex.navigation.compose

import androidx.navigation.NavType
import com.zendemex.navigation.compose.exception.InvalidRouteArgumentsException
import com.zendemex.navigation.compose.exception.RouteKeyNotFoundException

abstract class CompositeDestination<RouteParams, ScreenParams> : Destination<RouteParams, ScreenParams> {

    data class RouteArgument<T>(
        val name: String,
        val navType: NavType<T>,
        val defaultValue: T
    )

    /**
     * This is lazy so that subclass keys are read after construction. For example, name "detail"
     * with routeKeys [id] gives "detail/{id}".
     */
    override val route: String by lazy { name + formatRouteArgs() }

    fun createRoute(params: RouteParams): String {
        var routeUri = route
        val argValues = routeArguments(params)
        validateArgumentsSize(argValues)
        argValues.forEach {
            val key = it.name
            val value = it.defaultValue
            validateArgumentName(key)
            // The replacement matches case exactly; with a defaultValue of 42 for id,
            // "detail/{id}" becomes "detail/42".
            routeUri = routeUri.replace("{$key}", value.toString(), false)
        }
        return routeUri
    }

    abstract fun routeArguments(input: RouteParams?): List<RouteArgument<*>>

    abstract val routeKeys: List<String>

    open val optionalRouteKeys: List<String> = emptyList()

    private fun formatRouteArgs() =
        routeKeys.joinToString(separator = "") { arg -> "/{$arg}" } +
            (if (optionalRouteKeys.isNotEmpty()) "?" else "") +
            optionalRouteKeys.joinToString(separator = "") { arg -> "$arg={$arg}" }

    private fun validateArgumentsSize(arguments: List<RouteArgument<*>>) {
        // On a mismatch the message lambda throws the custom exception itself instead of an
        // IllegalArgumentException.
        require(arguments.size == (routeKeys.size + optionalRouteKeys.size)) {
            throw InvalidRouteArgumentsException(
                "Route arguments (${arguments.joinToString { it.name }}) " +
                    "do not match all specified route keys (${routeKeys.joinToString()}) " +
                    "or optional route keys (${optionalRouteKeys.joinToString()})."
            )
        }
    }

    private fun validateArgumentName(name: String) {
        // This uses the same throwing pattern, so a name missing from both key lists raises
        // RouteKeyNotFoundException.
        require(routeKeys.contains(name) || optionalRouteKeys.contains(name)) {
            throw RouteKeyNotFoundException(
                "Argument $name was not specified as a route key (${routeKeys.joinToString()}) " +
                    "or optional route key (${optionalRouteKeys.joinToString()})."
            )
        }
    }
}
