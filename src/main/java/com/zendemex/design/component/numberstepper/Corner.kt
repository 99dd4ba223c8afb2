/*
 * Names four physical corners that getCornerSize rounds or squares per position.
 */
package com.zendemex.design.component.numberstepper

internal enum class Corner {
    TopLeft,
    BottomLeft,
    TopRight,
    BottomRight
}
