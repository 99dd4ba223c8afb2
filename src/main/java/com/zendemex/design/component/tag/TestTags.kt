package com.zendemex.design.component.tag

/**
 * Contains the test tags used by the [ZestTag] component.
 *
 * These test tags are meant to be used in testing environments to easily identify
 * and interact with the corresponding UI elements within the Zest Tag component.
 *
 */
data class TestTags(
    /**
     * Test tag for the whole Zest Tag component.
     */
    val rootTestTag: String = "TAG_COMPONENT",
    /**
     * Test tag for the Leading Icon of the Zest Tag component.
     */
    val iconTestTag: String = "TAG_ICON",
    /**
     * Test tag for the Label of the Zest Tag component.
     */
    val textTestTag: String = "TAG_TEXT",
)
