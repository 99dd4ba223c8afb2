package com.zendemex.core.stickybutton.util

import com.zendemex.design.extensions.dp
import kotlin.math.max

class ReactivationCtaUtil {

    /**
     * Calculate the expanding percentage of the reactivation CTA
     * @param reactivationSectionHeight The height of CTA section
     * @param firstVisibleItemIndex The index of the first visible item
     * @param firstVisibleItemScrollOffset The scroll offset of the first visible item
     * @return The expanding percentage of the reactivation CTA
     */
    fun calculateExpandingPercentage(
        reactivationSectionHeight: Float,
        firstVisibleItemIndex: Int,
        firstVisibleItemScrollOffset: Int
    ): Float {
        // Item 0 is fully expanded, items past 1 fully collapsed; only item 1 scales with its
        // offset. Example: height 200, offset 50 gives 0.75.
        return when {
            (firstVisibleItemIndex > 1) -> {
                0f
            }

            (firstVisibleItemIndex < 1) -> {
                1f
            }

            else -> {
                // Clamped at 0 so offsets beyond the section height never go negative; a zero
                // height yields infinity or NaN here.
                max(0f, 1 - firstVisibleItemScrollOffset / reactivationSectionHeight)
            }
        }
    }

    fun getStickyReactivationButtonMargin(expandingPercentage: Float): Int {
        // Negative margin hides the button by its expanded share: 76dp at 0.75 gives minus 57dp.
        return -(getButtonHeight() * expandingPercentage).toInt()
    }

    /**
     * Get the sticky button height
     * Falls back to the raw value when the dp conversion throws
     */
    private fun getButtonHeight() = try {
        76.dp
    } catch (ex: RuntimeException) {
        76
    }

    companion object
}
