/*
 * Gives path resolvers equality and hashing based on their ordered pattern strings.
 */
package com.zendemex.deeplink.path

abstract class BasePath<T>(vararg val patterns: String) : PathResolver<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any subclass or type argument qualifies, so only the patterns are compared.
        if (other !is BasePath<*>) return false

        return patterns.contentEquals(other.patterns)
    }

    override fun hashCode(): Int {
        return patterns.contentHashCode()
    }
}
