/*
 * Produces javascript: URL strings that, when loaded into a web page, register listeners for
 * custom document events; each listener hands the event's detail, serialized with JSON.stringify
 * or as a return URL, to a method on a page-level object named Android. Every public method runs a
 * fixed script through createJavaScriptFunction, and the shared INSTANCE holds no state.
 */
package com.zendemex.androidapp.ui.flows.main.shop.purchase;

/**
 * Creates a javascript String from given script
 */
public final class JavaScriptCreator {

    public static final JavaScriptCreator INSTANCE = new JavaScriptCreator();

    private JavaScriptCreator() {
    }

    public final String credentialsListener() {
        return createJavaScriptFunction("document.addEventListener('userCredentials', function (e) {\n" +
                "   Android.setCredentials(JSON.stringify(e.detail));\n" +
                "}, false);");
    }

    public final String addFacebookEventListener() {
        return createJavaScriptFunction("document.addEventListener('onFacebookClick', function(e) {\n" +
                "    var action = e.detail.action;\n" +
                "    var returnUrl = e.detail.returnUrl;\n" +
                "    Android.showFacebookLogin(returnUrl);\n" +
                "});");
    }

    public final String addGoogleEventListener() {
        return createJavaScriptFunction("document.addEventListener('onGoogleClick', function(e) {\n" +
                "    var returnUrl = e.detail.returnUrl;\n" +
                "    Android.showGoogleLogin(returnUrl);\n" +
                "});");
    }

    public final String ecommerceListener() {
        return createJavaScriptFunction("document.addEventListener('ecommerce', function(e) {\n" +
                "    Android.handleEcommerceEvent(JSON.stringify(e.detail));\n" +
                "});");
    }

    /**
     * Listens to the same 'ecommerce' event as ecommerceListener but calls
     * handleForceEcommerceEvent instead; if both scripts are loaded, one event reaches both
     * handlers.
     */
    public final String forceEcommerceListener() {
        return createJavaScriptFunction("document.addEventListener('ecommerce', function(e) {\n" +
                "    Android.handleForceEcommerceEvent(JSON.stringify(e.detail));\n" +
                "});");
    }

    public final String dataLayerEventPushedListener() {
        return createJavaScriptFunction("document.addEventListener('dataLayerEventPushed', function (e) {\n" +
                "    var eventDetail = e.detail;\n" +
                "    Android.handleDataLayerEventPushed(JSON.stringify(eventDetail));\n" +
                "}, false);");
    }

    /**
     * Wraps the script in a block behind the javascript: scheme, so "a();" becomes
     * "javascript:{a();};". Each load adds another anonymous listener, so loading the same string
     * twice makes every event call back twice.
     */
    private String createJavaScriptFunction(final String script) {
        return "javascript:{" + script + "};";
    }
}
