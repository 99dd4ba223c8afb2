/*
 * Keeps a postponed-in-app-message flag in shared preferences so it survives app restarts:
 * setInAppMessageToPostpone raises it, and displayPostponeMessageIfAvailable lowers it if it was
 * set.
 */
package com.zendemex.salesforce.wrapper

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.zendemex.storage.SharedPrefsHelper
import javax.inject.Inject

/**
 * Keeps whether an in-app message waits to be shown later, across app starts.
 */
class SalesforceInAppMessageHelper @Inject constructor(
    private val sharedPrefsHelper: SharedPrefsHelper
) {

    /**
     * The anonymous listener overrides nothing, so its behaviour is entirely the interface's
     * defaults.
     */
    fun createInAppMessageListener(): InAppMessageManager.EventListener =
        object : InAppMessageManager.EventListener {}

    fun setInAppMessageToPostpone() {
        sharedPrefsHelper.putBoolean(POSTPONED_IN_APP_MESSAGE_KEY, true)
    }

    fun displayPostponeMessageIfAvailable() {
        // A missing key reads as false, and a raised flag is cleared, so it is consumed once.
        if (sharedPrefsHelper.getBoolean(POSTPONED_IN_APP_MESSAGE_KEY, false)) {
            sharedPrefsHelper.putBoolean(POSTPONED_IN_APP_MESSAGE_KEY, false)
        }
    }

    private companion object {
        const val POSTPONED_IN_APP_MESSAGE_KEY = "salesforce_postponed_in_app_message"
    }
}
