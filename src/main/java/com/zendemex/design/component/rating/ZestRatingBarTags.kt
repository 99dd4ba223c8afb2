package com.zendemex.design.component.rating

/**
 * Defines test tags used to identify components in tests.
 */
public object ZestRatingBarTags {

    /**
     * The root test tag for the rating bar component.
     */
    public val rootTag: String = "TAG_RATING_BAR_COMPONENT"

    /**
     * Returns the test tag for an individual rating icon by index.
     * @param index The index of the rating icon (1-based: 1 for the first star).
     * @return The test tag for the specified rating icon.
     */
    public fun getRatingIconTestTag(index: Int): String = "TAG_RATING_BAR_ICON_$index"
}
