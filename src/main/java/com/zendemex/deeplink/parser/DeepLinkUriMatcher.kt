/*
 * Decides whether a DeepLinkUri fits any pattern of a BasePath and collects named parameters. The
 * uri is split into segments, with the host as the first one for the brand app scheme. Each
 * pattern of equal segment count is compared segment by segment: ':name' or ':name(regex)'
 * captures, '*' accepts any segment, and other text must be equal.
 */
package com.zendemex.deeplink.parser

import com.zendemex.deeplink.path.BasePath
import java.util.regex.Pattern

class DeepLinkUriMatcher<T>(private val brandAppScheme: String) {

    companion object {
        /**
         * Group 1 is the parameter name, possibly empty, and group 3 the optional regex in
         * parentheses; ':id(\\d+)' gives name 'id' and filter '\\d+'.
         */
        private val PARAMETERIZED_PATH_PATTERN: Pattern =
            Pattern.compile("^:(\\w*)(\\((.*)\\))?$")
    }

    internal fun match(uri: DeepLinkUri, path: BasePath<T>): MatchResult {
        val inPathFormat = retrievePathSegments(uri)
        path.patterns
            .forEach { routePathFormat ->
                val matches = mutableListOf<Unit>()
                val params: MutableMap<String, String> = mutableMapOf()
                val routePathSegments =
                    routePathFormat.split("/").dropLastWhile { it.isEmpty() }
                if (inPathFormat.size == routePathSegments.size) {
                    for ((routeSegment, inSegment) in routePathSegments.zip(inPathFormat)) {
                        when {
                            routeSegment.startsWith(":") -> {
                                val parameterValue =
                                    resolveParameterizedPath(routeSegment, inSegment) ?: break
                                // A bare ':' or ':(regex)' checks the segment but captures
                                // nothing.
                                val paramName = parameterValue.first.ifEmpty { null }
                                if (paramName != null) params[paramName] = parameterValue.second
                                matches += Unit
                            }
                            routeSegment == "*" || routeSegment == inSegment ->
                                matches += Unit
                            else -> break
                        }
                    }

                    // Any break leaves matches short of the segment count; a full count returns at
                    // once, so the first matching pattern wins and later ones are not tried.
                    if (matches.size == routePathSegments.size) {
                        return@match MatchResult(
                            isMatch = true,
                            params = params
                        )
                    }
                }
            }

        return MatchResult(isMatch = false)
    }

    private fun retrievePathSegments(uri: DeepLinkUri): List<String> =
        mutableListOf<String>().apply {
            if (uri.scheme() == brandAppScheme) {
                // takes first segment from the host
                add(uri.host())
            }
            // drops trailing empty path segments (superfluous slashes)
            addAll(uri.pathSegments().dropLastWhile { it.isEmpty() })
        }

    private fun resolveParameterizedPath(
        routePart: String,
        inPart: String
    ): Pair<String, String>? {
        with(PARAMETERIZED_PATH_PATTERN.matcher(routePart)) {
            if (!matches()) return null
            val name: String = group(1) ?: return null
            // Without a filter any segment is accepted; with one, the whole segment must match the
            // regex, which is compiled anew on each call.
            val filter: String = group(3) ?: return Pair(name, inPart)

            if (!Pattern.compile(filter).matcher(inPart).matches()) return null
            return Pair(name, inPart)
        }
    }

    override fun equals(other: Any?): Boolean {
        val that = other as? DeepLinkUriMatcher<*> ?: return false
        return brandAppScheme == that.brandAppScheme
    }
}
