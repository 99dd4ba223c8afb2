/*
 * Gson-populated pair of an optional Style, read from the JSON key "styles", and an optional tag
 * list. Both are read-only from outside, and equality and hashing are by value over the two.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName

class HighlightedTag {
    @SerializedName("styles")
    var style: Style? = null
        private set

    var tags: List<String>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HighlightedTag) return false

        if (style != other.style) return false
        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        // A null style or null tags hash as 0.
        var result = style?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HighlightedTag(style=$style, tags=$tags)"
    }
}
