/*
 * Renders the recipe pairing nudge in a real activity under Robolectric and reads back the text it
 * exposes in semantics. The content is set on a ComposeView and the view is attached as the
 * activity's content. The main looper is then drained so composition runs. Finally the unmerged
 * semantics tree is walked and every Text property is collected. The assertion therefore covers
 * all text the nudge shows, not only the presence of the title.
 */
package com.zendemex.food.recipepairing.api.ui.view.nudge

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The recipe pairing nudge on a recipe card: the selected nudge shows its title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipePairingNudgeTest {

    /**
     * setup() takes the activity through create, start and resume, so the ComposeView attached
     * below has a window to compose in.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Flattens the tree into a pre-order list: the node itself, then each child's subtree in the
     * order the tree lists them. The collected texts therefore keep that order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun `a selected nudge with no pairing images shows its title`() {
        val view = ComposeView(activity).apply {
            setContent { RecipePairingNudge(RecipePairingNudgeUiModel.Selected("Customized", emptyList())) }
        }
        activity.setContentView(view)
        // Robolectric's main looper is paused, so idling it is what runs the pending composition
        // before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The ComposeView's first child implements ViewRootForTest and exposes the semantics
        // owner. The unmerged tree keeps each text node separate instead of folding it into its
        // parent.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Each Text property holds a list of AnnotatedString, hence the flatten. With an empty
        // image list only the title may appear, so any extra text node fails the assertion.
        val texts = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }
        assertEquals(listOf("Customized"), texts)
    }
}
