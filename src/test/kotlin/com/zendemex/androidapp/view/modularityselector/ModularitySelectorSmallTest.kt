/*
 * Renders ModularitySelectorSmall in a ComposeView inside a Robolectric activity and measures the
 * row tagged TAG_SMALL_COMPONENT. The semantics tree is walked unmerged from the view root's
 * semantics owner, so a tag that merging would fold into a parent is still found. The row's pixel
 * height is then compared with 48dp converted at the display density.
 */
package com.zendemex.androidapp.view.modularityselector

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The small recipe card's protein selector: a row with the chosen variation and the chevron that opens the choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModularitySelectorSmallTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Walks depth-first, parent before children, over the whole subtree. A later first therefore
     * picks the outermost node carrying the tag.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun `the selector's row is a touch target's height`() {
        val model = RecipeModularityUiModel.OutlineText(0, "Select Protein", "Chicken Thigh", "Change protein")
        val view = ComposeView(activity).apply { setContent { ModularitySelectorSmall(model) } }
        activity.setContentView(view)
        // Composition and layout run as main looper work, so idling it is needed before node sizes
        // can be read.
        shadowOf(Looper.getMainLooper()).idle()

        val row = nodes((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == ModularitySelectorView.TAG_SMALL_COMPONENT }
        // The expected height is 48dp in pixels at the current density, for example 48 px at
        // density 1.0 or 126 px at 2.625.
        assertEquals((48 * activity.resources.displayMetrics.density).roundToInt(), row.size.height)
    }
}
