/*
 * Shows the dialog in a real AppCompatActivity under Robolectric and drains the main looper so the
 * show and close transactions finish. It then reads the dialog's views by id and clicks its
 * button. The doOnClose callback increments a counter, so the close test can check that it ran
 * exactly once.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.confirmation.ui.dialog

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zendemex.design.component.HXDButton
import com.zendemex.features.legacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * The passwordless login's "link sent again" dialog, shown from the app's layout in an activity
 * with the app's theme.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestResentConfirmationDialogFragmentTest {

    /**
     * Fields are built anew for each test, so every test gets its own resumed activity, dialog and
     * counter.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private var closed = 0
    private val dialog = RequestResentConfirmationDialogFragment.newInstance(
        title = "Check your inbox",
        message = "We sent you a new link.",
        buttonText = "Got it",
        doOnClose = { closed++ },
    )

    private fun show() {
        // show commits the fragment asynchronously; idling the main looper runs that commit, so
        // requireView and requireDialog don't throw.
        dialog.show(activity.supportFragmentManager, "resent")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `shows the title, message and button label`() {
        show()
        val view = dialog.requireView()

        assertEquals("Check your inbox", view.requireViewById<TextView>(R.id.textViewTitle).text.toString())
        assertEquals("We sent you a new link.", view.requireViewById<TextView>(R.id.textViewMessage).text.toString())
        assertEquals("Got it", view.requireViewById<HXDButton>(R.id.buttonClose).text)
        assertTrue(dialog.requireDialog().isShowing)
    }

    @Test
    fun `the button closes the dialog and tells the caller`() {
        show()
        val button = dialog.requireView().requireViewById<HXDButton>(R.id.buttonClose)

        // performClick returns true only when the button has a click listener.
        assertTrue(button.performClick())
        // Dismissal is also queued on the main looper, so the looper must be drained before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, closed)
        assertFalse(dialog.isAdded)
    }
}
