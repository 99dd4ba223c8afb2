/*
 * Outlines a stepper button that is rounded only on its outer side. getCornerSize zeroes the inner
 * corners, CornerBasedShape converts the sizes to pixels for createOutline, and that method draws
 * a rectangle one and a half widths wide so the inner edge runs past the bounds. getClipShape
 * gives a matching shape rounded on the outer side.
 */
package com.zendemex.design.component.numberstepper

import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

@Suppress("ClassName", "ClassNaming")
class ZestStepperButtonShape(
    private val position: Position,
    private val cornerSize: Dp
) : CornerBasedShape(
    topStart = getCornerSize(
        Corner.TopLeft,
        position,
        CornerSize(cornerSize)
    ),
    topEnd = getCornerSize(
        Corner.TopRight,
        position,
        CornerSize(cornerSize)
    ),
    bottomEnd = getCornerSize(
        Corner.BottomRight,
        position,
        CornerSize(cornerSize)
    ),
    bottomStart = getCornerSize(
        Corner.BottomLeft,
        position,
        CornerSize(cornerSize)
    )
) {
    /**
     * Radii go on physical corners, topStart as top-left and so on, and layoutDirection is never
     * read, so right-to-left layouts are not mirrored.
     */
    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        // With all four radii zero, as with a zero cornerSize, the result is a plain rectangle.
        if (topStart + topEnd + bottomEnd + bottomStart == 0.0f) {
            return Outline.Rectangle(size.toRect())
        }
        // Half the width: for width 40, shift is 20, so the drawn rectangle spans x from -20 to
        // 40.
        val shift = size.width / 2
        val path: Path = when (position) {
            // Left: after the translate below, the rectangle covers 0 to 60 for width 40, so the
            // rounded left corners sit on the left edge and the square side lies past the right
            // edge.
            Position.Left -> Path().apply {
                addRoundRect(
                    RoundRect(
                        rect = Rect(
                            topLeft = Offset(-shift, 0f),
                            bottomRight = Offset(size.width, size.height)
                        ),
                        topLeft = CornerRadius(x = topStart),
                        topRight = CornerRadius(x = topEnd),
                        bottomRight = CornerRadius(x = bottomEnd),
                        bottomLeft = CornerRadius(x = bottomStart)
                    )
                )
                translate(Offset(shift, 0f))
            }

            // Right: no translate, so the rectangle stays at -20 to 40, with the rounded right
            // corners on the right edge and the left side half a width outside.
            Position.Right -> Path().apply {
                addRoundRect(
                    RoundRect(
                        rect = Rect(
                            topLeft = Offset(-shift, 0f),
                            bottomRight = Offset(size.width, size.height)
                        ),
                        topLeft = CornerRadius(x = topStart - shift),
                        topRight = CornerRadius(x = topEnd),
                        bottomRight = CornerRadius(x = bottomEnd),
                        bottomLeft = CornerRadius(x = bottomStart - shift)
                    )
                )
            }
        }

        return Outline.Generic(path = path)
    }

    /**
     * Ignores the given sizes and rebuilds from the stored position and cornerSize.
     */
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize
    ) = ZestStepperButtonShape(
        position,
        cornerSize
    )

    companion object {
        // Rounds only the outer pair of corners, using absolute sides so layout direction never
        // swaps them.
        fun getClipShape(position: Position, cornerRadius: Dp): Shape {
            return when (position) {
                Position.Left -> AbsoluteRoundedCornerShape(
                    topLeft = cornerRadius,
                    bottomLeft = cornerRadius
                )

                Position.Right -> AbsoluteRoundedCornerShape(
                    topRight = cornerRadius,
                    bottomRight = cornerRadius
                )
            }
        }
    }
}
