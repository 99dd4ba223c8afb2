package com.selviren.mobile.sdk.core.checkout

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The checkout controller's check of the app's return URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutSDKControllerTest {

    @Test
    fun `a return URL with scheme and host passes the check and one without fails it`() {
        val controller = CheckoutSDKController()
        assertEquals(null, controller.checkReturnUrl("https://shop.example.com/checkout/return"))
        assertTrue(controller.checkReturnUrl("checkout/return") is IllegalArgumentException)
    }
}
