package com.zendemex.features.legacy.ui.flows.main.more.appsettings

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.view.LicenseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The open-source licences screen's list, as OpenSourceLicensesActivity fills it: the app's licences file read by
 * the screen's LicenseView, one entry per library of the build with its name (a link) and its licence.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenSourceLicensesTest {

    @Test
    fun `the screen lists each library of the build with its licence`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.zendemex.androidapp.R.style.Theme_ZendeMex)
        val view = LicenseView(context).apply { setLicenses(R.xml.licenses) }

        val entries = (view.getChildAt(0) as LinearLayout).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        val texts = entries.map { entry ->
            entry.findViewById<TextView>(R.id.textViewName).text.toString() to entry.findViewById<TextView>(R.id.textViewLicence).text.toString()
        }
        assertTrue(texts.size > 40)
        assertEquals("AndroidX (Jetpack and Jetpack Compose libraries)" to "Apache License, Version 2.0", texts.first())
        assertTrue(texts.toString(), ("Retrofit" to "Apache License, Version 2.0") in texts && ("Adyen Checkout Android" to "MIT License") in texts)
    }
}
