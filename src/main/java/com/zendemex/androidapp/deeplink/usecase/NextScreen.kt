/*
 * Models where to go after a deep link as a sealed set of screens, each starting its own activity
 * from launch(context). The variants differ only in where the intent comes from: a fixed
 * explore-tab main intent, the DeepLinkResult's generated intent, or that intent wrapped by the
 * combined login/sign-up activity.
 */
package com.zendemex.androidapp.deeplink.usecase

import android.content.Context

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.login.combined.CombinedLoginSignUpActivity
import com.zendemex.androidapp.ui.flows.main.DeepLink

sealed class NextScreen {

    abstract fun launch(context: Context)

    class ExploreScreen(
        private val deepLinksIntentFactory: DeepLinksIntentFactory
    ) : NextScreen() {
        override fun launch(context: Context) {
            context.startActivity(
                deepLinksIntentFactory.createMainIntent(context, DeepLink.ExploreTab.OpenRecipesList())
            )
        }
    }

    class GeneratedScreen(private val deepLinkResult: DeepLinkResult) : NextScreen() {
        override fun launch(context: Context) {
            context.startActivity(deepLinkResult.generatedIntent)
        }
    }

    class CombinedLoginSignUpScreen(
        private val deepLinkResult: DeepLinkResult
    ) : NextScreen() {

        /**
         * Starts the login/sign-up activity with an intent built from the generated intent,
         * instead of starting the generated intent itself as GeneratedScreen does.
         */
        override fun launch(context: Context) {
            context.startActivity(
                CombinedLoginSignUpActivity.getDeepLinkIntent(
                    context,
                    deepLinkResult.generatedIntent
                )
            )
        }
    }
}
