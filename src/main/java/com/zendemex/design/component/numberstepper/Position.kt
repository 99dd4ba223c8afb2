/*
 * Side a button occupies; decides which corners getCornerSize and getClipShape round.
 */
package com.zendemex.design.component.numberstepper

enum class Position {
    Left,
    Right
}
