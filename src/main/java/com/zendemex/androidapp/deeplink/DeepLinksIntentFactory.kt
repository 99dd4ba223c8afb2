/*
 * Builds the three intents a deep link can end in. These are the main screen carrying the deep
 * link, the combined login and sign-up screen, and the plain main screen as a fallback.
 */
package com.zendemex.androidapp.deeplink

import android.content.Context
import android.content.Intent
import com.zendemex.androidapp.ui.flows.login.combined.CombinedLoginSignUpActivity
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.MainActivity
import com.zendemex.androidapp.util.NavigationTabId

class DeepLinksIntentFactory {
    fun createMainIntent(
        context: Context,
        deepLink: DeepLink
    ): Intent {
        return MainActivity.createStartIntent(context)
            .apply {
                // The main screen reads the deep link back under this key. putExtra only accepts
                // DeepLink as a Serializable or Parcelable value.
                putExtra("DEEP_LINK", deepLink)
            }
    }

    fun createCombinedIntent(
        context: Context,
        shouldUpdateScreen: Boolean,
        initialTabId: NavigationTabId
    ): Intent {
        return CombinedLoginSignUpActivity.getDefaultIntent(context, shouldUpdateScreen, initialTabId)
    }

    fun createFallbackIntent(
        context: Context
    ): Intent {
        // Opens the same screen as createMainIntent but carries no deep link extra.
        return MainActivity.createStartIntent(context)
    }

    companion object
}
