/*
 * Builder collects routes in the order they are added, plus one required fallback, and build()
 * copies them into a parser whose parse() calls each route's matchWith in turn.
 */
package com.zendemex.deeplink

import com.zendemex.deeplink.parser.DeepLinkUri

/**
 * Runs the first route whose patterns match a deep link, or the fallback action when none does.
 */
class DeepLinkParser<T> private constructor(
    private val environment: Environment,
    private val routes: List<BaseRoute<T>>,
    private val fallbackAction: Action<T>
) {

    fun parse(uri: DeepLinkUri): T {
        for (route in routes) {
            // An earlier matching route shadows later ones, so add specific patterns before
            // general ones.
            val result = route.matchWith(uri)
            if (result.isMatch) return route.run(uri, result.params, environment)
        }
        // No pattern matched, so the fallback receives no parameters.
        return fallbackAction.run(uri, emptyMap(), environment)
    }

    class Builder<T>(private val environment: Environment) {

        private val routes = mutableListOf<BaseRoute<T>>()
        private var fallbackAction: Action<T>? = null

        fun addRoute(route: BaseRoute<T>): Builder<T> = apply { routes.add(route) }

        fun addFallbackAction(action: Action<T>): Builder<T> = apply { fallbackAction = action }

        fun build(): DeepLinkParser<T> {
            // Throws IllegalStateException if addFallbackAction was never called.
            val fallback = checkNotNull(fallbackAction) { "Fallback action is not provided!" }
            // toList copies, so later addRoute calls never reach this parser.
            return DeepLinkParser(environment, routes.toList(), fallback)
        }
    }

    companion object {

        @JvmStatic
        fun <T> of(environment: Environment): Builder<T> = Builder(environment)
    }
}
