/*
 * Renders the start screen in a Robolectric activity for a given state, then reads the e-mail
 * field's semantics to learn two things: whether it offers a set-text action and whether it
 * carries the error property. The semantics tree is searched depth-first from the merged root. The
 * field is picked by its content description.
 */
package com.zendemex.features.passwordlesslogin.start.ui.screen

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginState
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start screen's e-mail field takes typing before and after an invalid e-mail, and shows itself in error only
 * while the state's error flag is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartPasswordlessLoginScreenTest {

    /**
     * Robolectric's setup() runs the activity through its lifecycle until it is visible. The same
     * activity then hosts every ComposeView that emailField builds in one test.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Whether the e-mail field takes text, and whether it is in error. */
    private fun emailField(state: StartPasswordlessLoginState): Pair<Boolean, Boolean> {
        // Both callbacks are empty lambdas because the test only reads semantics and never clicks
        // or types.
        val view = ComposeView(activity).apply { setContent { StartPasswordlessLoginScreen(state, {}, {}) } }
        activity.setContentView(view)
        // Idling the main looper runs the pending composition and layout, so the semantics tree
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The ComposeView's first child is cast to ViewRootForTest to reach its merged semantics
        // root.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        // The content description is a list, so it is compared with listOf("email"), the hint set
        // in the test. first() throws if no node matches.
        val field = nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("email") }
        // Having a SetText action stands for "takes typing". The presence of the Error key,
        // whatever its text, stands for "in error".
        return (field.config.getOrNull(SemanticsActions.SetText) != null) to field.config.contains(SemanticsProperties.Error)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun `the e-mail field takes typing with and without the error`() {
        // The hint "email" is what lets emailField find the field.
        val state = StartPasswordlessLoginState(StartPasswordlessLoginUiModel.EMPTY.copy(emailHint = "email"))
        assertEquals(true to false, emailField(state))
        // Both the message and the flag are set. The field must still take text while it shows the
        // error.
        assertEquals(true to true, emailField(state.copy(errorMessage = "invalid_email", isErrorEnabled = true)))
    }
}
