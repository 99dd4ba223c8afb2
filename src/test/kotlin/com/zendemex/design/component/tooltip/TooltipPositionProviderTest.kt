/*
 * Checks that when the popup is larger than the window on every side of its anchor, the provider
 * writes Bottom into its position state. The popup is 400 by 400 pixels and the window 300 by 300,
 * so no side fits.
 */
package com.zendemex.design.component.tooltip

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Where a tooltip's popup goes beside its anchor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TooltipPositionProviderTest {

    @Test
    fun `a popup that fits on no side of its anchor goes below it`() {
        val position = mutableStateOf(TooltipPosition.Dynamic)
        val provider = TooltipPositionProvider(
            TooltipPosition.Dynamic, 100, 100, IntSize(50, 50), 8, position, mutableStateOf(IntSize.Zero), 0, 0,
        )
        // The anchor is a 50 by 50 rectangle at (100, 100) in a left-to-right layout.
        provider.calculatePosition(IntRect(100, 100, 150, 150), IntSize(300, 300), LayoutDirection.Ltr, IntSize(400, 400))
        assertEquals(TooltipPosition.Bottom, position.value)
        // Runs any main-looper work the calculation posted.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
