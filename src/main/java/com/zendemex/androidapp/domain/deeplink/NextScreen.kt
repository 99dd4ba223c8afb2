/*
 * Models the three places a deep link can lead, with each subclass holding only what it needs.
 * Each subclass starts its activity from the given Context when launch is called. Being sealed,
 * the type lets a when over it be exhaustive.
 */
package com.zendemex.androidapp.domain.deeplink

import android.content.Context
import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.login.combined.CombinedLoginSignUpActivity
import com.zendemex.androidapp.ui.flows.main.DeepLink

sealed class NextScreen {
    abstract fun launch(context: Context)

    /**
     * Passes the generated intent into the login or sign-up activity's deep-link intent instead of
     * starting it directly.
     */
    class CombinedLoginSignUpScreen(private val deepLinkResult: DeepLinkResult) : NextScreen() {
        override fun launch(context: Context) {
            context.startActivity(
                CombinedLoginSignUpActivity.getDeepLinkIntent(
                    context,
                    deepLinkResult.generatedIntent,
                ),
            )
        }
    }

    /**
     * Starts the parser's generated intent exactly as it is.
     */
    class GeneratedScreen(private val deepLinkResult: DeepLinkResult) : NextScreen() {
        override fun launch(context: Context) {
            context.startActivity(deepLinkResult.generatedIntent)
        }
    }

    /**
     * Ignores the incoming link and opens the main screen on the Explore tab's recipe list.
     */
    class ExploreScreen(private val deepLinksIntentFactory: DeepLinksIntentFactory) : NextScreen() {
        override fun launch(context: Context) {
            context.startActivity(
                deepLinksIntentFactory.createMainIntent(
                    context,
                    DeepLink.ExploreTab.OpenRecipesList(),
                ),
            )
        }
    }
}
