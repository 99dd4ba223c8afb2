/*
 * Checks that both pager composables report page changes to the onPageSelected handler of the most
 * recent composition. Each test composes a two-page pager whose handler captures the current week.
 * It then changes the week to force a recomposition with a new handler, and moves to page 1 by
 * swipe or through the PagerState. The recorded list shows which handler reported each page: page
 * 0 from the first composition, page 1 from the latest one.
 */
package com.zendemex.design.component.pager

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pagers report a selected page to the handler of the latest composition, not the first one's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZestPagerTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Two pages with no content, made from anonymous subclasses of the model.
     */
    private val pages = mutableStateListOf<ZestPagerUiModel>(object : ZestPagerUiModel() {}, object : ZestPagerUiModel() {})
    /**
     * Compose state that is read during composition, so assigning it recomposes the pager with a
     * new handler lambda.
     */
    private var week by mutableStateOf("2026-W51")
    /**
     * Each report is recorded as "week:page".
     */
    private val reported = mutableListOf<String>()

    private fun show(content: @Composable () -> Unit): ComposeView {
        val view = ComposeView(activity).apply { setContent(content) }
        activity.setContentView(view)
        // 100 ms of looper time let the first composition and its initial page report run.
        pass(100)
        return view
    }

    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun swipeLeft(view: ComposeView) {
        val start = SystemClock.uptimeMillis()
        val y = 50f
        fun touch(action: Int, x: Float, time: Long) =
            MotionEvent.obtain(start, start + time, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, view.width * 0.9f, 0)
        // Ten moves step left by 8 percent of the width every 10 ms, from 0.82 to 0.10 of the
        // width. Together with the down, this drags 80 percent of the width, enough to reach the
        // next page.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, view.width * (0.9f - step * 0.08f), step * 10L)
        touch(MotionEvent.ACTION_UP, view.width * 0.1f, 110)
        // One second of looper time lets the fling settle and the selection be reported.
        pass(1000)
    }

    @Test
    fun `a page swiped to after a recomposition is reported to the latest handler`() {
        val view = show {
            // Each composition captures its own copy of the week, so the reported text shows which
            // handler ran.
            val shown = week
            ZestPager(
                items = pages,
                loadPage = { Box(Modifier.fillMaxWidth().height(100.dp)) },
                onPageSelected = { reported += "$shown:$it" }
            )
        }
        week = "2026-W52"
        // Lets the recomposition triggered by the week change run before the swipe.
        pass(100)
        swipeLeft(view)

        // Page 0 was reported by the first composition's handler, and page 1 by the handler from
        // after the week change.
        assertEquals(listOf("2026-W51:0", "2026-W52:1"), reported)
    }

    @Test
    fun `a page scrolled to on a given state after a recomposition is reported to the latest handler`() {
        lateinit var state: PagerState
        show {
            val shown = week
            // rememberPagerState keeps the same state object across recompositions. Its page count
            // is read from the list.
            state = rememberPagerState { pages.size }
            ZestPagerWithPagerState(
                items = pages,
                loadPage = { Box(Modifier.fillMaxWidth().height(100.dp)) },
                state = state,
                onPageSelected = { reported += "$shown:$it" }
            )
        }
        week = "2026-W52"
        pass(100)
        // scrollToPage is a suspending call, so runBlocking runs it on the test thread. The looper
        // pass afterwards lets the report reach the handler.
        runBlocking { state.scrollToPage(1) }
        pass(100)

        assertEquals(listOf("2026-W51:0", "2026-W52:1"), reported)
    }
}
