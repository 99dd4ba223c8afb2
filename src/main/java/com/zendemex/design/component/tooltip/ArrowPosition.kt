/*
 * Where along a tooltip's edge its arrow sits: start, center or end.
 */
package com.zendemex.design.component.tooltip

enum class ArrowPosition {
    Start,
    Center,
    End,
}
