/*
 * Test tags for an inline message's container and close button, which callers can override.
 */
package com.zendemex.design.component.inlinemessage

data class InlineMessageTestTags(
    val root: String = "TAG_INLINE_MESSAGE_CONTAINER",
    val closeButton: String = "TAG_INLINE_MESSAGE_CLOSE",
) {
    companion object
}
