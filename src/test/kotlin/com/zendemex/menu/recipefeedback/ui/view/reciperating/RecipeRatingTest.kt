/*
 * Renders the recipe rating inside a column with isLoading set, then sends real touch events. The
 * taps land at the centre of a rating star and of the comment button, each found by test tag in
 * the semantics tree. Both click callbacks append to one list. An empty list after both taps
 * therefore shows that neither tap reached its handler while loading.
 */
package com.zendemex.menu.recipefeedback.ui.view.reciperating

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zendemex.design.component.rating.ZestRatingBarTags
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A recipe's rating stars and comment button on its card: while the rating is loading, a tap reaches neither. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipeRatingTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Pre-order flattening of the semantics tree, so a tag is found wherever it is nested.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Finds the first node carrying tag and takes the centre of its bounds in root coordinates. It
     * then dispatches a down and an up there, 50 ms apart. If no node has the tag, first throws
     * NoSuchElementException, so a missing element fails the test instead of passing it.
     */
    private fun tap(view: ComposeView, tag: String) {
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val centre = nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        // Both events share the same down time and use metaState 0. They go through the view's
        // normal touch dispatch, as real touches would.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
        // Drains the main looper so work queued by the gesture runs before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `taps on the stars and the comment button do nothing while the rating loads`() {
        // Receives every star and comment callback; it stays empty only if both taps were ignored.
        val taps = mutableListOf<String>()
        val view = ComposeView(activity).apply {
            // In a column, as a recipe card's footer holds it.
            setContent {
                Column {
                    RecipeRating(
                        model = RecipeRatingUiModel(rating = 0, showComment = true, isCommented = false, comment = ""),
                        onRatingStarsClick = { taps += "star $it" },
                        onCommentClick = { taps += "comment" },
                        isLoading = true,
                    )
                }
            }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        // The third star, addressed by the rating bar's own tag helper.
        tap(view, ZestRatingBarTags.getRatingIconTestTag(3))
        tap(view, "TAG_RECIPE_RATING_COMMENT_BUTTON")

        assertEquals(emptyList<String>(), taps)
    }
}
