/*
 * Draws only the top slice of a bitmap, and intrinsicSize reports that cropped height so layouts
 * measure only the visible part.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.view

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize

/**
 * Draws only the top part of [imageBitmap], cut at [heightFraction] (clamped to 0..1) of its height.
 */
class PartialImagePainter(
    private val imageBitmap: ImageBitmap,
    heightFraction: Float
) : Painter() {
    private val heightFraction = heightFraction.coerceIn(0f, 1f)
    override val intrinsicSize: Size
        get() = Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat() * heightFraction)

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas
        val paint = Paint().apply { isAntiAlias = true }
        // srcSize truncates to Int. For example, a 100 px bitmap with a fraction of 0.375 draws 37
        // rows. With no dstSize given, the slice is drawn unscaled from the top-left corner.
        canvas.drawImageRect(
            image = imageBitmap,
            srcSize = IntSize(intrinsicSize.width.toInt(), intrinsicSize.height.toInt()),
            paint = paint
        )
    }
}
