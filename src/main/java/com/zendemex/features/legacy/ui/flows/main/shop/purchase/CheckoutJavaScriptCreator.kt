/*
 * Builds JavaScript snippets that subscribe to the checkout page's custom DOM events and forward
 * each event's data to methods on the page's Android bridge object. Each method passes its
 * listener source to BaseJavaScriptCreator.createJavascriptFunction and returns the resulting
 * string for the caller to inject into the page.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase

import com.zendemex.web.BaseJavaScriptCreator

object CheckoutJavaScriptCreator {

    /**
     * Only the event detail's returnUrl reaches the bridge call.
     */
    fun addFacebookEventListener(): String =
        BaseJavaScriptCreator.createJavascriptFunction(
            """
            document.addEventListener('onFacebookClick', function(e) {
                var action = e.detail.action;
                var returnUrl = e.detail.returnUrl;
                Android.showFacebookLogin(returnUrl);
            });
            """.trimIndent()
        )

    fun addGoogleEventListener(): String =
        BaseJavaScriptCreator.createJavascriptFunction(
            """
            document.addEventListener('onGoogleClick', function(e) {
                var returnUrl = e.detail.returnUrl;
                Android.showGoogleLogin(returnUrl);
            });
            """.trimIndent()
        )

    /**
     * The whole event detail is serialized to JSON text, because the bridge call takes a string.
     */
    fun ecommerceListener(): String =
        BaseJavaScriptCreator.createJavascriptFunction(
            """
            document.addEventListener('ecommerce', function(e) {
                Android.handleEcommerceEvent(JSON.stringify(e.detail));
            });
            """.trimIndent()
        )

    /**
     * This listens on the same 'ecommerce' event as ecommerceListener, so if both snippets are
     * injected, each event reaches both bridge methods.
     */
    fun forceEcommerceListener(): String =
        BaseJavaScriptCreator.createJavascriptFunction(
            """
            document.addEventListener('ecommerce', function(e) {
                Android.handleForceEcommerceEvent(JSON.stringify(e.detail));
            });
            """.trimIndent()
        )

    /**
     * The third argument is false, so the listener runs in the bubbling phase rather than the
     * capture phase.
     */
    fun credentialsListener(): String =
        BaseJavaScriptCreator.createJavascriptFunction(
            """
            document.addEventListener('userCredentials', function (e) {
               Android.setCredentials(JSON.stringify(e.detail));
            }, false);
            """.trimIndent()
        )
}
