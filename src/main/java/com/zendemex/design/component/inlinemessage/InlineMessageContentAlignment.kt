/*
 * Enumerates the alignment options for an inline message's content.
 */
package com.zendemex.design.component.inlinemessage

enum class InlineMessageContentAlignment {
    Start,
    Center
}
