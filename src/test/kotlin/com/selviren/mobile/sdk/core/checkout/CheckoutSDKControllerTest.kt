/*
 * Robolectric tests for CheckoutSDKController: checkReturnUrl returns null for a URL it accepts
 * and returns an exception for one it rejects, and a snippet is read back from the WebView's
 * shadow.
 */
package com.selviren.mobile.sdk.core.checkout

import android.app.Application
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The checkout controller's check of the app's return URL, and its load of a snippet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutSDKControllerTest {

    @Test
    fun `a return URL with scheme and host passes the check and one without fails it`() {
        val controller = CheckoutSDKController()
        // A null result means the URL was accepted.
        assertEquals(null, controller.checkReturnUrl("https://shop.example.com/checkout/return"))
        // The failure comes back as a value, not as a throw, so the test checks its type.
        assertTrue(controller.checkReturnUrl("checkout/return") is IllegalArgumentException)
    }

    @Test
    fun `a snippet is loaded into the checkout web view`() {
        val controller = CheckoutSDKController()
        // The view is set before loadSnippet, since the snippet is loaded into this view.
        controller.webView = WebView(RuntimeEnvironment.getApplication())
        controller.loadSnippet("<p>Your order</p>")
        // The shadow's last loadDataWithBaseURL data shows the snippet was passed through
        // unchanged.
        assertEquals("<p>Your order</p>", shadowOf(controller.webView).lastLoadDataWithBaseURL.data)
    }
}
