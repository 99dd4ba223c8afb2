/*
 * Groups the test-tag strings for a badge's container, content, icon and text, each with a fixed
 * default.
 */
package com.zendemex.design.component.badge

public data class BadgeTestTags(
    public val container: String = "TagBadgeContainer",
    public val content: String = "TagBadgeContent",
    public val icon: String = "TagBadgeIcon",
    public val text: String = "TagBadgeText"
) {
    /**
     * The empty companion lets callers attach extensions reachable through the class name.
     */
    public companion object
}
