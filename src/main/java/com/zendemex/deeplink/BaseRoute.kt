package com.zendemex.deeplink

import com.zendemex.deeplink.parser.DeepLinkUri

/**
 * An [Action] bound to one or more path patterns. A pattern segment ':name' matches any segment
 * and records it under that name; other segments must match exactly.
 */
abstract class BaseRoute<T>(private vararg val routes: String) : Action<T> {

    /**
     * Whether the host of [uri] is read as the first path segment.
     */
    open fun treatHostAsPath(uri: DeepLinkUri): Boolean = false

    internal fun matchWith(uri: DeepLinkUri): MatchResult {
        val segments = mutableListOf<String>().apply {
            if (treatHostAsPath(uri)) add(uri.host())
            addAll(uri.pathSegments().dropLastWhile { it.isEmpty() })
        }
        for (route in routes) {
            val routeSegments = route.split("/").dropLastWhile { it.isEmpty() }
            if (routeSegments.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = routeSegments.zip(segments).all { (routeSegment, segment) ->
                when {
                    routeSegment.startsWith(":") -> {
                        params[routeSegment.substring(1)] = segment
                        true
                    }
                    else -> routeSegment == segment
                }
            }
            if (matches) return MatchResult(isMatch = true, params = params)
        }
        return MatchResult(isMatch = false)
    }
}
