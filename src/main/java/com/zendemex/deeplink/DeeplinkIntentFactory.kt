package com.zendemex.deeplink

import android.content.Context
import android.content.Intent
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.route.deeplink.model.DeepLinkTarget

/**
 * Factory for handling deep link intents.
 */
interface DeeplinkIntentFactory {
    /**
     * Creates the fallback intent.
     */
    fun createFallbackIntent(): Intent

    /**
     * Creates the main intent for a given deeplink.
     *
     * @param deepLink the deeplink to process
     * @param context optional context
     * @param uri optional URI string
     * @return the intent for the deeplink
     */
    fun createMainIntent(
        deepLink: DeepLink,
        context: Context? = null,
        uri: String = ""
    ): Intent

    /**
     * Creates the deep link intent for the given deeplink target.
     */
    fun createDeepLinkIntent(
        target: DeepLinkTarget,
        uri: String
    ): Intent
}
