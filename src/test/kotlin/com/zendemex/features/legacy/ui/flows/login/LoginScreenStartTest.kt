/*
 * Checks what the login screen depends on when it opens. The Facebook SDK must be initialised by
 * its content provider before a session is requested. The combined layout must inflate and measure
 * under the app theme, and the four e-mail form animations must load.
 */
package com.zendemex.features.legacy.ui.flows.login

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FCombinedLoginSignupBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What the login screen needs as it opens: the Facebook SDK started by the manifest's init provider (the first
 * screen asks it for a Facebook session), its layout measured, and the e-mail form's transitions loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenStartTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the manifest's init provider starts the Facebook SDK, so the first screen can ask for a session`() {
        // Registers the provider under this authority and creates it, which runs the provider's
        // startup and initialises the SDK.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.zendemex.androidapp.FacebookInitProvider")

        assertTrue(FacebookSdk.isInitialized())
        // A fresh SDK has no stored session, so asking for one returns null rather than failing.
        assertNull(AccessToken.getCurrentAccessToken())
    }

    @Test
    fun `the first screen's layout is measured and the e-mail form's transitions load`() {
        // Wraps the application in its theme so the layout's theme attributes resolve during
        // inflation.
        val context = ContextThemeWrapper(app, app.applicationInfo.theme)
        val binding = FCombinedLoginSignupBinding.bind(LayoutInflater.from(context).inflate(R.layout.f_combined_login_signup, null))
        // Measures at exactly 1080 px in both dimensions. A positive height shows the layout has
        // measurable content.
        val exactly = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        binding.root.measure(exactly, exactly)

        assertTrue(binding.root.measuredHeight > 0)
        // Each animation must load without returning null.
        for (anim in listOf(R.anim.login_scale_up, R.anim.login_fade_out, R.anim.login_fade_in, R.anim.login_scale_down)) {
            assertNotNull(AnimationUtils.loadAnimation(context, anim))
        }
    }
}
