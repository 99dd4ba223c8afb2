/*
 * Starts a minimal activity under Robolectric that repeats the container screen's onCreate steps,
 * then checks the inflated layout's toolbar and container views and the action bar. The order in
 * onCreate matters. The theme comes first, then super, then the layout. Only after that comes the
 * toolbar setup, which needs the toolbar already in the view tree.
 */
package com.zendemex.features.giftsanddiscounts.ui

import android.app.Application
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zendemex.features.giftsanddiscounts.R
import com.zendemex.features.giftsanddiscounts.databinding.AContainerBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.legacy.mvp.ToolbarActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The gifts and discounts screen opens as GiftAndDiscountActivity sets it up (also the password change,
 * cancellation and reactivation screens): its container layout, then the toolbar that ToolbarActivity finds in
 * it made the action bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftsAndDiscountsScreenTest {

    class ContainerScreen : ToolbarActivity() {
        /**
         * No presenter, so only the base activity's layout and toolbar handling runs.
         */
        override fun getPresenter(): MvpPresenter<*>? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.zendemex.design.R.style.Theme_ZendeMex)
            super.onCreate(savedInstanceState)
            setContentView(AContainerBinding.inflate(layoutInflater).root)
            setupToolbar(true)
        }
    }

    @Test
    fun `the container screen's layout holds the toolbar that becomes its action bar, above the fragment container`() {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(ContainerScreen::class.java).setup().get()

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertNotNull(toolbar)
        assertNotNull(activity.supportActionBar)
        // Checks the up-arrow bit of the display options, which setupToolbar(true) is expected to
        // set.
        assertTrue(activity.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertNotNull(activity.findViewById(R.id.container))
    }
}
