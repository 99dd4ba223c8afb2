/*
 * Models the screen to open after a deep link, with each subtype starting its own activity from
 * the given Context in launch. Explore opens the main intent at
 * DeepLink.ExploreTab.OpenRecipesList. Generated starts the intent already held in the
 * DeepLinkResult.
 */
package com.zendemex.features.legacy.features.deeplink.domain.model

import android.content.Context
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.features.legacy.ui.flows.login.LoginSignUpActivity

sealed class NextScreen {

    class ExploreScreen(
        private val deeplinkIntentFactory: DeeplinkIntentFactory
    ) : NextScreen() {
        override fun launch(context: Context) {
            context.startActivity(
                deeplinkIntentFactory.createMainIntent(DeepLink.ExploreTab.OpenRecipesList, context)
            )
        }
    }

    class GeneratedScreen(private val deepLinkResult: DeepLinkResult) : NextScreen() {
        override fun launch(context: Context) {
            context.startActivity(deepLinkResult.generatedIntent)
        }
    }

    /**
     * Wraps the result's intent and passwordless-login parameters in a LoginSignUpActivity intent;
     * the redirect URL may be null and is passed on as is.
     */
    class LoginSignUpScreen(
        private val deepLinkResult: DeepLinkResult,
        private val redirectUrlAfterPasswordlessLogin: String?
    ) : NextScreen() {
        override fun launch(context: Context) {
            context.startActivity(
                LoginSignUpActivity.getDeepLinkIntent(
                    context,
                    deepLinkResult.generatedIntent,
                    deepLinkResult.passwordlessLoginParams,
                    redirectUrlAfterPasswordlessLogin
                )
            )
        }
    }

    abstract fun launch(context: Context)
}
