/*
 * Checks two behaviours of the top banner view in a Robolectric activity. A tap dispatched to the
 * middle of the banner must reach the banner's own click listener. A card bound without an image,
 * after one with an image, must place its title near the start edge. Both tests measure at 1080
 * pixels wide and lay the banner out by hand before touching it or reading positions.
 */
package com.zendemex.design.component.banner

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The inbox's text card: a touch on the banner's body gives the banner's own click. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyZestTopBannerViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun `a touch on the banner clicks it`() {
        val banner = LegacyZestTopBannerView(activity)
        var clicked = false
        banner.setOnClickListener { clicked = true }
        activity.setContentView(FrameLayout(activity).apply { addView(banner, FrameLayout.LayoutParams(-1, -2)) })
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // The height is kept at 200 pixels or more, so the touch point has room even if the banner
        // measures shorter.
        banner.layout(0, 0, 1080, banner.measuredHeight.coerceAtLeast(200))
        // Runs any work posted during setup before the touch is sent.
        shadowOf(Looper.getMainLooper()).idle()

        val x = banner.width / 2f
        val y = banner.height / 2f
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, form a tap. They are sent straight to
        // the banner, so its children see them first.
        banner.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        banner.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Lets any click posted by the up event run before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(clicked)
    }

    @Test
    fun `a card without an image, bound after one with an image, starts its text at the inset`() {
        val banner = LegacyZestTopBannerView(activity)
        fun card(image: Boolean) = LegacyZestTopBannerView.UiModel(
            "Your box is on its way", "", "", 0, 0, "", LegacyZestTopBannerView.Configuration(isImageVisible = image)
        )
        // Binding with an image first and then without one checks that the earlier bind's layout
        // does not carry over.
        banner.bind(card(image = true))
        banner.bind(card(image = false))
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        banner.layout(0, 0, 1080, banner.measuredHeight)

        val title = banner.children.filterIsInstance<TextView>().first { it.text == "Your box is on its way" }
        // The title's left edge must be under 324 pixels, which is 30 percent of the 1080 width.
        assertTrue(title.left < 1080 * 0.3)
    }
}
