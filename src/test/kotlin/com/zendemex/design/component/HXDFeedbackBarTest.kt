/*
 * Exercises the feedback bar inside a real Robolectric activity. Each test binds a message, forces
 * a layout at a fixed 1080 by 2000 pixel size, and advances the main looper's clock so the bar's
 * delayed work runs. The first test checks that a hidden bar measures correctly for a longer
 * second message. The second checks that re-showing the bar does not keep the first message's
 * timer.
 */
package com.zendemex.design.component

import android.app.Application
import android.os.Looper
import android.text.SpannableString
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The older feedback bar: shown again after a hide, it fits its new message and keeps to its own timer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HXDFeedbackBarTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val bar = HXDFeedbackBar(activity)
    /**
     * The bar fills the width (-1) and wraps its height (-2), so its height follows the message.
     */
    private val screen = FrameLayout(activity).apply { addView(bar, FrameLayout.LayoutParams(-1, -2)) }

    init {
        activity.setContentView(screen)
    }

    private fun message(text: String, autoHide: Boolean = false) =
        HXDFeedbackBar.UiModel(SpannableString(text), isCloseVisible = true, autoHide = autoHide)

    private fun layOut() {
        // The test does not wait for a framework layout pass, so a measure and layout are forced
        // after each bind. Without this, sizes would stay as they were before the bind.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 2000)
    }

    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun `a longer message shown after a closed one is shown whole`() {
        bar.bindAndShow(message("Voucher applied"))
        layOut()
        bar.findViewWithTag<View>("closeIconImageViewTag").performClick()
        // Gives the close 500 ms of main-looper time before the bar is checked for GONE.
        pass(500)
        assertEquals(View.GONE, bar.visibility)

        bar.bindAndShow(message("Something went wrong.\nPlease try again later."))
        layOut()

        val text = bar.findViewWithTag<TextView>("messageTextViewTag")
        // The TextView being at least as tall as its text layout means no line is clipped.
        assertTrue(text.height >= text.layout.height)
    }

    @Test
    fun `a message shown again before the first one's timer ends stays its full time`() {
        bar.bindAndShow(message("Voucher applied", autoHide = true))
        layOut()
        // The first message has been up for 2000 ms when the second one is shown.
        pass(2000)
        bar.bindAndShow(message("Something went wrong", autoHide = true))
        // At this point 5500 ms have passed since the first show and 3500 ms since the second. The
        // bar must still be fully visible.
        pass(3500)

        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(1f, bar.alpha)
    }
}
