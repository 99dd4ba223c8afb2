package com.zendemex.design.component.tooltip

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class TooltipPositionProvider internal constructor(
    private val tooltipGravity: TooltipPosition,
    private val viewX: Int,
    private val viewY: Int,
    private val viewSize: IntSize,
    private val tooltipPadding: Int,
    private val correctedPosition: MutableState<TooltipPosition>,
    private val tooltipSize: MutableState<IntSize>,
    private val arrowPaddingEnd: Int,
    private val arrowPaddingStart: Int,
) : PopupPositionProvider {

    /**
     * Position of the popup is calculated as follows:
     * - If the requested gravity is [TooltipPosition.Dynamic], the first position of
     * [TooltipPosition.PositionPriority] where the popup fits is used
     * - Otherwise, if the popup fits the requested gravity (considering the anchor position and
     * size within the window), that gravity is used
     * - If it doesn't fit, the first position of [TooltipPosition.PositionPriority] where the
     * popup fits is used instead
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Dynamic never reaches popupFitsGravity here; it goes straight to the priority list.
        val correctedGravity = if (tooltipGravity == TooltipPosition.Dynamic) {
            findDynamicGravity(windowSize, popupContentSize)
        } else {
            tooltipGravity.run {
                val spaceOnTheParam = if (popupFitsGravity(
                        windowSize,
                        popupContentSize,
                    )
                ) {
                    this
                } else {
                    null
                }
                // A requested gravity that does not fit falls back to the first fitting entry of
                // PositionPriority.
                spaceOnTheParam ?: findDynamicGravity(windowSize, popupContentSize)
            }
        }

        // Both states are written before the offset is returned so the caller can draw the arrow
        // for the chosen side and size.
        tooltipSize.value = popupContentSize
        correctedPosition.value = correctedGravity

        return when (correctedGravity) {
            TooltipPosition.Top -> calculateTopPosition(popupContentSize)
            TooltipPosition.Left -> calculateLeftPosition(popupContentSize)
            TooltipPosition.Right -> calculateRightPosition()
            // Dynamic is never returned by findDynamicGravity; this branch only keeps the when
            // exhaustive.
            TooltipPosition.Bottom,
            TooltipPosition.Dynamic,
            -> calculateBottomPosition()
            TooltipPosition.TopStart -> calculateTopStartPosition(popupContentSize)
            TooltipPosition.TopEnd -> calculateTopEndPosition(popupContentSize, windowSize)
            TooltipPosition.TopCenter -> calculateTopCenterPosition(popupContentSize, windowSize)
            TooltipPosition.BottomCenter -> calculateBottomCenterPosition(
                popupContentSize,
                windowSize,
            )
            // Start and End map to Left and Right without considering layoutDirection.
            TooltipPosition.Start -> calculateLeftPosition(popupContentSize)
            TooltipPosition.End -> calculateRightPosition()
        }
    }

    private fun findDynamicGravity(
        windowSize: IntSize,
        popupContentSize: IntSize,
    ) = TooltipPosition.PositionPriority.filter {
        // When no priority position fits, e.g. a popup larger than the window on every side,
        // the first priority position is used.
        it.popupFitsGravity(windowSize, popupContentSize)
    }.firstOrNull() ?: TooltipPosition.PositionPriority.first()

    /**
     * Check if the popup fits the tooltip gravity, considering the anchor position within the window.
     * @param windowSize The size of the window where the anchor and popup are located.
     * @param popupContentSize The size of the popup content.
     * @return true if the popup fits the tooltip gravity, false otherwise.
     */
    private fun TooltipPosition.popupFitsGravity(
        windowSize: IntSize,
        popupContentSize: IntSize,
    ) = when (this) {
        // Checks are strict, so a popup exactly as tall as the space above the anchor does not
        // fit; tooltipPadding is counted for Top.
        TooltipPosition.Top -> viewY > popupContentSize.height + tooltipPadding
        TooltipPosition.Left -> viewX > popupContentSize.width
        // Example: window 1080, anchor at x=800 width 100, popup 200 wide gives 900 < 880, false,
        // so Right is rejected.
        TooltipPosition.Right -> viewX + viewSize.width < windowSize.width - popupContentSize.width
        TooltipPosition.Bottom -> viewY + viewSize.height < windowSize.height - popupContentSize.height
        TooltipPosition.Start -> viewX > popupContentSize.width
        TooltipPosition.End -> viewX + viewSize.width < windowSize.width - popupContentSize.width
        else -> true
    }

    private fun calculateTopPosition(popupContentSize: IntSize) = IntOffset(
        x = viewX,
        y = viewY - tooltipPadding - popupContentSize.height,
    )

    private fun calculateTopEndPosition(popupContentSize: IntSize, windowSize: IntSize): IntOffset {
        val y = viewY - tooltipPadding - popupContentSize.height
        // Aligns the popup to the window's right edge, not to the anchor, inset by
        // arrowPaddingEnd.
        val x = windowSize.width - popupContentSize.width - arrowPaddingEnd
        return IntOffset(x = x, y = y)
    }

    private fun calculateTopStartPosition(popupContentSize: IntSize): IntOffset {
        val y = viewY - tooltipPadding - popupContentSize.height
        // Shifts left by arrowPaddingStart so the arrow, not the popup edge, lines up with the
        // anchor start.
        return IntOffset(x = viewX - arrowPaddingStart, y = y)
    }

    private fun calculateBottomPosition() = IntOffset(
        x = viewX,
        y = viewY + viewSize.height + tooltipPadding,
    )

    private fun calculateLeftPosition(popupContentSize: IntSize) = IntOffset(
        x = viewX - popupContentSize.width - tooltipPadding,
        y = viewY,
    )

    private fun calculateTopCenterPosition(
        popupContentSize: IntSize,
        windowSize: IntSize,
    ) = IntOffset(
        x = (windowSize.width - popupContentSize.width) / 2,
        y = viewY - tooltipPadding - popupContentSize.height,
    )

    private fun calculateBottomCenterPosition(
        popupContentSize: IntSize,
        windowSize: IntSize,
    ) = IntOffset(
        x = (windowSize.width - popupContentSize.width) / 2,
        y = viewY + viewSize.height + tooltipPadding,
    )

    private fun calculateRightPosition() = IntOffset(
        x = viewX + viewSize.width + tooltipPadding,
        y = viewY,
    )
}
