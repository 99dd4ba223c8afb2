/*
 * Inflates the menu screens' error placeholder into a real activity and checks how binding a model
 * sets its picture, texts and button. An empty subtitle or button text hides that view. The
 * refresh button calls the listener, and removing a view paired with a progress view leaves the
 * progress view visible. A last test checks the activity's theme colour and app name.
 */
package com.zendemex.features.legacy.view

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The error placeholder of the menu screens, inflated from the app's resources (build/resources.py)
 * in an activity with the app's theme.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorPlaceholderViewTest {

    /**
     * Each test gets a fresh activity, already through `setup()`.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Set as the activity's content at once; the pairing test later moves it into another parent.
     */
    private val view = ErrorPlaceholderView(activity).also { activity.setContentView(it) }

    /**
     * Each getter looks the child up on every read rather than holding it, so it still works after
     * the view is re-parented.
     */
    private val image get() = view.requireViewById<ImageView>(R.id.imageViewError)
    private val title get() = view.requireViewById<TextView>(R.id.textViewErrorTitle)
    private val subtitle get() = view.requireViewById<TextView>(R.id.textViewErrorSubtitle)
    private val button get() = view.requireViewById<Button>(R.id.buttonRefresh)

    @Test
    fun `shows the model's picture, texts and button`() {
        view.bind(ErrorPlaceholderUiModel(ErrorPlaceholderUiModel.Icon.EGG, "No menu", "Try again later", "Refresh"))

        // The Robolectric shadow tells which resource the drawable was made from: the EGG icon
        // maps to `cracked_egg`.
        assertEquals(R.drawable.cracked_egg, shadowOf(image.drawable).createdFromResId)
        assertEquals("No menu", title.text.toString())
        assertEquals("Try again later", subtitle.text.toString())
        assertEquals(View.VISIBLE, subtitle.visibility)
        assertEquals("Refresh", button.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
        // padding from the app's dimen spacing_sm_2 (12dp at mdpi)
        assertEquals(12, view.paddingTop)
    }

    @Test
    fun `hides an empty subtitle and an empty button`() {
        view.bind(ErrorPlaceholderUiModel(ErrorPlaceholderUiModel.Icon.NONE, "No menu", "", ""))

        // The NONE icon leaves the image without a drawable.
        assertNull(image.drawable)
        // Empty strings hide the subtitle and button with GONE, not INVISIBLE, so they take no
        // space.
        assertEquals(View.GONE, subtitle.visibility)
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun `the button calls the refresh listener`() {
        var refreshed = 0
        view.setOnRefreshListener { refreshed++ }
        view.bind(ErrorPlaceholderUiModel(ErrorPlaceholderUiModel.Icon.KNIFE, "Oops", "", "Refresh"))

        // `performClick` returns true only because a click listener is set on the button.
        assertTrue(button.performClick())
        assertEquals(1, refreshed)
    }

    @Test
    fun `removing the paired error view leaves the progress view shown`() {
        val progress = View(activity)
        val root = FrameLayout(activity)
        activity.setContentView(root)
        root.addView(view)
        root.addView(progress)
        // Pairs the placeholder with the progress view while both are children of `root`.
        view.setupWithProgressView(progress)

        // Detaching the placeholder must leave the progress view visible.
        root.removeView(view)

        assertEquals(View.VISIBLE, progress.visibility)
    }

    @Test
    fun `the activity has the app's theme`() {
        val primary = android.util.TypedValue()
        // The attribute id is looked up by name at runtime rather than through a generated
        // constant.
        val colorPrimary = activity.resources.getIdentifier("colorPrimary", "attr", activity.packageName)
        // Passing true resolves references, so `data` holds the colour value itself.
        activity.theme.resolveAttribute(colorPrimary, primary, true)
        assertEquals(Color.parseColor("#2E7D32"), primary.data)
        assertEquals("ZendeMex", activity.getString(com.zendemex.androidapp.R.string.app_name))
    }
}
