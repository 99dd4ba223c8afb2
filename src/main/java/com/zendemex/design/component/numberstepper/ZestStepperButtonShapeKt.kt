/*
 * Keeps the given size on the corners of the positioned side and zeroes the opposite pair, so Left
 * rounds TopLeft and BottomLeft.
 */
package com.zendemex.design.component.numberstepper

import androidx.compose.foundation.shape.CornerSize

@Suppress("ReturnCount")
internal fun getCornerSize(corner: Corner, position: Position, cornerSize: CornerSize): CornerSize {
    // Each corner appears once, so the when covers every case without else.
    return when (corner) {
        Corner.TopLeft,
        Corner.BottomLeft -> when (position) {
            Position.Left -> cornerSize
            Position.Right -> CornerSize(0)
        }
        Corner.TopRight,
        Corner.BottomRight -> when (position) {
            Position.Left -> CornerSize(0)
            Position.Right -> cornerSize
        }
    }
}
