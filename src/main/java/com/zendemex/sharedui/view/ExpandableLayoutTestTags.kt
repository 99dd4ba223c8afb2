/*
 * Builds the header and title tag strings from an optional prefix, so several layouts on one
 * screen can carry distinct tags; for example, prefix "A_" gives "A_EXPANDABLE_LAYOUT_VIEW_TAG".
 */
package com.zendemex.sharedui.view

class ExpandableLayoutTestTags(
    private val prefix: String = ""
) {
    val view = "${prefix}EXPANDABLE_LAYOUT_VIEW_TAG"
    val text = "${prefix}EXPANDABLE_LAYOUT_TEXT_TAG"

    /**
     * Equality and hash use only the prefix, because both tags are derived from it.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ExpandableLayoutTestTags) && prefix == other.prefix
    }

    override fun hashCode(): Int {
        return prefix.hashCode()
    }

    override fun toString(): String {
        return "ExpandableLayoutTestTags(prefix=$prefix)"
    }
}
