/*
 * Builds the Intents that open MainActivity, attaching the deep link under the "DEEP_LINK" extra
 * and the raw URI under "URL". The fallback Intent carries neither extra.
 */
package com.zendemex.androidapp.deeplink

import android.content.Context
import android.content.Intent

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.features.legacy.ui.flows.main.MainActivity
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.route.deeplink.model.DeepLinkTarget
import java.io.Serializable

class AppDeeplinkIntentFactory(private val appContext: Context) :
    DeeplinkIntentFactory {

    /**
     * Uses the caller's context when one is given, and otherwise the application context held by
     * the factory.
     */
    override fun createMainIntent(deepLink: DeepLink, context: Context?, uri: String): Intent {
        return MainActivity.createStartIntent(context.orAppContext()).also {
            it.putExtra("DEEP_LINK", deepLink)
            it.putExtra("URL", uri)
        }
    }

    override fun createDeepLinkIntent(target: DeepLinkTarget, uri: String): Intent {
        return MainActivity.createStartIntent(appContext).also {
            // The cast requires every DeepLinkTarget passed here to be Serializable; otherwise it
            // throws ClassCastException before any Intent is returned.
            it.putExtra("DEEP_LINK", target as Serializable)
            it.putExtra("URL", uri)
        }
    }

    override fun createFallbackIntent(): Intent {
        return MainActivity.createStartIntent(appContext)
    }

    private fun Context?.orAppContext(): Context {
        return this ?: appContext
    }
}
