/*
 * Composes the issue detail screen in a Robolectric activity, first with an empty state and then
 * with one whose report already holds an ingredient issue for the selected recipe, and checks
 * through the semantics tree that the whole-meal button is disabled after recomposing.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.screen

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zendemex.features.seamlessSelfReporting.ui.model.RecipeUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SeamlessSelfReportingIssueDetailUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The issue detail screen of self-reporting: a recipe that already has an issue in the report takes no whole-meal
 * issue, also when the screen was first drawn before the store's state with the report arrived.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeamlessSelfReportingIssueDetailScreenTest {

    /**
     * Built and moved through create, start and resume, so the ComposeView set on it gets attached
     * and composed.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Flattens the semantics tree in pre-order: the node itself, then each child's subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun `a recipe with an issue in the report offers no whole-meal issue once its state arrives`() {
        // Held in snapshot state, so the later assignment recomposes the screen that reads it.
        var state by mutableStateOf(SeamlessSelfReportingIssueDetailState.EMPTY)
        // Inspection mode keeps the recipe image's URL as it is, which otherwise asks the app's Hilt graph to size it.
        val view = ComposeView(activity).apply {
            setContent { CompositionLocalProvider(LocalInspectionMode provides true) { SeamlessSelfReportingIssueDetailScreen(state, {}, {}, {}) } }
        }
        activity.setContentView(view)
        // Runs pending main-looper work so the first composition, with the empty state, happens
        // before the state changes.
        shadowOf(Looper.getMainLooper()).idle()

        val recipe = RecipeUiModel.EMPTY.copy(id = "r-1", name = "Pasta")
        // The issue's recipe id matches the selected recipe's; the map key plays no part in the
        // check.
        state = SeamlessSelfReportingIssueDetailState.EMPTY.copy(
            screenModel = SeamlessSelfReportingIssueDetailUiModel.EMPTY.copy(entireMealButton = "Report the meal"),
            selectedRecipeUiModel = recipe,
            selectedIssues = mapOf("basil" to SelectedIssue.EMPTY.copy(recipeId = "r-1", issueType = SelectedIssue.IssueType.INGREDIENT)),
        )
        // Lets the recomposition for the new state run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The ComposeView's first child is the compose host, which implements ViewRootForTest and
        // exposes the semantics owner.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        // Finds the node whose text is exactly the label set in the screen model; first throws if
        // there is none.
        val mealButton = nodes(root).first {
            it.config.getOrNull(SemanticsProperties.Text) == listOf(AnnotatedString("Report the meal"))
        }
        assertTrue(mealButton.config.contains(SemanticsProperties.Disabled))
    }
}
