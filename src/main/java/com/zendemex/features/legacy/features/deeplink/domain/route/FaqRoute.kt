/*
 * Opens the help center FAQ in the profile tab for both the bare and the category-specific
 * helpcenter-faq paths, without requiring authentication.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

/**
 * Handles URLs like
 * zendemex://helpcenter-faq/ or zendemex://helpcenter-faq/{categoryId}
 */
class FaqRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute("helpcenter-faq", "helpcenter-faq/:categoryId") {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // The categoryId path parameter is absent for the bare path, so an empty string is passed;
        // helpcenter-faq/abc passes abc.
        val intent = deeplinkIntentFactory.createMainIntent(
            DeepLink.ProfileTab.OpenHelpCenterFaq(params["categoryId"].orEmpty())
        )

        return DeepLinkResult(
            generatedIntent = intent,
            requiresAuth = false
        )
    }
}
