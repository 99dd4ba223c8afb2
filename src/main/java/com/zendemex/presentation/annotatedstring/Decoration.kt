/*
 * Line decorations a styled span can carry, mapped to Compose TextDecoration.
 */
package com.zendemex.presentation.annotatedstring

enum class Decoration {
    NONE,
    UNDER_LINE,
    LINE_THROUGH
}
