package com.zendemex.design.component.rating

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen reader finds a recipe's rating bar, with the rating it holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZestRatingBarTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** The state descriptions of the nodes that a screen reader walks to from the view and shows the user. */
    private fun spoken(view: View): List<String> {
        val provider = view.accessibilityNodeProvider
        // A child's id holds its virtual view id in the high 32 bits.
        val childId = AccessibilityNodeInfo::class.java.getMethod("getChildId", Int::class.java)
        fun walk(id: Int): List<String> {
            val info = provider.createAccessibilityNodeInfo(id) ?: return emptyList()
            return listOfNotNull(info.stateDescription?.toString()?.takeIf { info.isVisibleToUser }) +
                (0 until info.childCount).flatMap { walk(((childId.invoke(info, it) as Long) shr 32).toInt()) }
        }
        return walk(AccessibilityNodeProvider.HOST_VIEW_ID)
    }

    @Test
    fun `a screen reader reads the rating bar's rating`() {
        val accessibility = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        shadowOf(accessibility).setEnabled(true)
        shadowOf(accessibility).setTouchExplorationEnabled(true)
        val view = ComposeView(activity).apply { setContent { ZestRatingBar(rating = 3, onRatingChanged = {}) } }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Rating bar 75%"), spoken(view.getChildAt(0)))
    }
}
