package com.zendemex.design.component.pill

/**
 * Test tags for the Pill component.
 *
 * @param root Root container of the Pill component.
 * @param closeButton The close/dismiss button.
 */
data class PillTestTags(
    val root: String = "TAG_PILL_CONTAINER",
    val closeButton: String = "TAG_CLOSE"
)
