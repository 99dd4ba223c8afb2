/*
 * Shows the force-update dialog from an AppCompat activity and checks its message. It then presses
 * the positive button and inspects the intent that gets started. The main looper is drained after
 * showing and after the click, so queued dialog work runs before the assertions.
 */
package com.zendemex.sharedui.view

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zendemex.features.legacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** LaunchActivity's force-update dialog, with the app's icon and dialog theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForceUpdateDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun `asks for the update and sends the user to the store`() {
        val dialog = DialogFactory.showForceUpdateDialog(
            activity, true, "Update needed", "This version is no longer supported.", R.mipmap.ic_launcher, null
        )
        // The dialog's layout is only in place once the queued show work has run.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
        assertEquals("This version is no longer supported.",
            dialog.requireViewById<TextView>(android.R.id.message).text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records activities started from this activity; nextStartedActivity returns
        // the one the button launched.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The intent's data ends with this app's package name, so the link names this app.
        assertTrue(store.dataString!!.endsWith(activity.packageName))
        // Right after the click the activity is finishing.
        assertTrue(activity.isFinishing)
    }
}
