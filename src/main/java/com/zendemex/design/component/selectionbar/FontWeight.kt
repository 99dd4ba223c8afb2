package com.zendemex.design.component.selectionbar

/**
 * Represents font weight.
 */
enum class FontWeight {
    /**
     * Represents "regular" weight.
     */
    NORMAL,

    /**
     * Represents "bold" weight.
     */
    BOLD
}
