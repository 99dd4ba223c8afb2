/*
 * Runs the debug route's navigator against a bare activity under Robolectric, types into the URL
 * prompt it shows and checks the intent it starts. The dialog is taken as the latest one
 * Robolectric recorded, and its text field is found by a depth-first search of the window's views.
 * The main looper is idled after the click, so the started activity is recorded before the test
 * reads it.
 */
package com.zendemex.features.webbrowser.navigation

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zendemex.features.webbrowser.ui.WebBrowserActivity
import com.zendemex.route.BrowserUrl
import com.zendemex.route.DebugWebBrowserRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** (Internal) the debug web view: the profile's developer row asks for a URL and opens it in the web browser in debug mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugWebBrowserTest {

    @Test
    fun `the typed url opens in the web browser with the debug view`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DebugWebBrowserRouteNavigator().navigate(DebugWebBrowserRoute, activity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The field is found by type rather than by id, so the text goes into the first EditText
        // under the decor view.
        field(dialog.window!!.decorView)!!.setText("https://www.zendemex.test/faq")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, intent.component!!.className)
        // The typed text must arrive as a full BrowserUrl. KEY_IN_DEBUG must also be present and
        // true, because the default of false makes a missing extra fail.
        assertEquals(BrowserUrl.Full("https://www.zendemex.test/faq"), intent.getSerializableExtra("KEY_URL"))
        assertTrue(intent.getBooleanExtra("KEY_IN_DEBUG", false))
    }

    /**
     * Returns the view itself if it is an EditText, otherwise the first match among a group's
     * children in order, or null for a leaf that is neither.
     */
    private fun field(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
}
