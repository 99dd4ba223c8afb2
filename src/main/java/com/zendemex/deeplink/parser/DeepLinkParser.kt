/*
 * Resolves a DeepLinkUri to a value of type T by trying the registered paths in order and
 * resolving the first one whose patterns match, or else the fallback resolver. The Builder
 * collects paths and the fallback, and build creates a DeepLinkUriMatcher from the brand app
 * scheme, which decides whether the host counts as a path segment. Since paths are held in a set,
 * registering the same path twice has no effect.
 */
package com.zendemex.deeplink.parser

import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.path.BasePath
import com.zendemex.deeplink.path.PathResolver

class DeepLinkParser<T>(
    private val environment: Environment,
    private val paths: List<BasePath<T>>,
    private val fallbackPath: PathResolver<T>,
    private val uriMatcher: DeepLinkUriMatcher<T>
) {

    /**
     * Parse `uri` to retrieve the [T] associated
     *
     * @param uri the uri to parse [DeepLinkUri]
     * @return the [T] associated with the uri if a path has been found, the fallback otherwise
     */
    fun parse(uri: DeepLinkUri): T {
        // The sequence is lazy, so no further paths are matched once one succeeds; the winning
        // path gets the captured parameters, while the fallback always gets an empty map.
        return paths.asSequence()
            .map { path -> path to uriMatcher.match(uri, path) }
            .firstOrNull { (_, result) -> result.isMatch }
            ?.let { (path, result) ->
                path.resolve(
                    uri = uri,
                    parameters = result.params,
                    environment = environment
                )
            } ?: fallbackPath.resolve(
            uri = uri,
            parameters = emptyMap(),
            environment = environment
        )
    }

    override fun equals(other: Any?): Boolean {
        val that = other as? DeepLinkParser<*> ?: return false
        return environment == that.environment &&
            paths == that.paths &&
            fallbackPath == that.fallbackPath &&
            uriMatcher == that.uriMatcher
    }

    override fun hashCode(): Int {
        var result = environment.hashCode()
        result = 31 * result + paths.hashCode()
        result = 31 * result + fallbackPath.hashCode()
        result = 31 * result + uriMatcher.hashCode()
        return result
    }

    class Builder<T>(
        private val environment: Environment,
        private val brandAppScheme: String
    ) {

        /**
         * An insertion-ordered set, so duplicates are ignored and the order of addPath calls sets
         * match priority in parse.
         */
        private val paths: MutableSet<BasePath<T>> = mutableSetOf()
        private var defaultFallback: PathResolver<T>? = null

        fun addPath(path: BasePath<T>): Builder<T> =
            apply {
                paths.add(path)
            }

        fun addFallbackPath(fallbackPath: PathResolver<T>): Builder<T> =
            apply {
                this.defaultFallback = fallbackPath
            }

        fun build(): DeepLinkParser<T> {
            // Calling build without addFallbackPath throws IllegalStateException; a second
            // addFallbackPath call replaces the first.
            checkNotNull(defaultFallback) { "Default fallback is not provided!" }
            return DeepLinkParser(
                environment = environment,
                paths = paths.toList(),
                fallbackPath = defaultFallback!!,
                uriMatcher = DeepLinkUriMatcher(brandAppScheme)
            )
        }
    }

    companion object {

        fun <T> of(environment: Environment, brandAppScheme: String): Builder<T> =
            Builder(environment, brandAppScheme)
    }
}
