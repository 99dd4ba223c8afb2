package com.zendemex.androidapp.ui.flows.main.settings.account.preferences

import android.webkit.JavascriptInterface
import com.zendemex.legacy.presentation.BasePresenter

/**
 * This presenter tracks the toggle changes made on the page shown by [EmailPreferencesActivity]
 */

class EmailPreferencesPresenter constructor(
    private val trackingHelper: EmailPreferenceTrackingHelper
) :
    BasePresenter<EmailPreferencesContract.View>() {

    /**
     * We register our own JavaScript interface, this way the page can call back into Kotlin
     */
    override fun onPostAttach() {
        // The name must match the object named in the injected script, otherwise the page's call
        // fails in JavaScript.
        view?.addJavaScriptInterface(JS_INTERFACE_NAME)
    }

    /**
     * Injects a listener into the opened Web Page that reports toggle changes to the JS interface.
     */
    fun onPageFinished() {
        // The page is expected to dispatch a 'communicationPreferences' event whose detail.action
        // holds name and active; the name is forwarded unchanged as the tracking action.
        val jsFunction = """
            document.addEventListener('communicationPreferences', function (e, data) {
                        var toggleName = e.detail.action.name;
                        var toggleStatus = e.detail.action.active;
                        $JS_INTERFACE_NAME.onEmailPrefsToggleChanged(toggleName, toggleStatus);
                });
                """

        // Runs on every finished load, so reloading the page adds another listener to the new
        // document.
        view?.runJavaScript(jsFunction)
    }

    /**
     * Removes the JS interface again
     */
    override fun onPreDestroy() {
        view?.removeJavaScriptInterface(JS_INTERFACE_NAME)
    }

    /**
     * Called by the page through the bridge, not on the main thread.
     */
    @JavascriptInterface
    fun onEmailPrefsToggleChanged(toggleName: String, enabled: Boolean) {
        if (enabled) {
            trackingHelper.sendEmailSubscriptionEvent(toggleName)
        } else {
            trackingHelper.sendEmailUnSubscriptionEvent(toggleName)
        }
    }

    companion object {
        private const val JS_INTERFACE_NAME = "EmailPrefsJSInterface"
    }
}
