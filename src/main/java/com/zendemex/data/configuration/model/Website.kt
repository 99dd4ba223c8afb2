/*
 * Serializable pairing of a site URL with its Links; equality and hashing cover both fields, so
 * two websites with the same URL but different links are unequal.
 */
package com.zendemex.data.configuration.model

import kotlinx.serialization.Serializable

@Serializable
public class Website(
    public val url: String,
    public val links: Links,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Website) return false

        if (url != other.url) return false
        if (links != other.links) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + links.hashCode()
        return result
    }

    override fun toString(): String {
        return "Website(url=$url, links=$links)"
    }
}
