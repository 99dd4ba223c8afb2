package com.zendemex.design.component.pill

/**
 * Text alignment for pill content.
 */
enum class TextAlignment {
    /**
     * Horizontal placement of text in the pill.
     */
    Start,
    End,
    Center
}
