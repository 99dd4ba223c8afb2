/*
 * Resolves help-center FAQ deep links, with or without a category segment, to the main intent that
 * opens the FAQ screen in the profile tab, without requiring authentication.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

/**
 * Two patterns are registered: "helpcenter-faq" alone and "helpcenter-faq/:categoryId", whose last
 * segment is captured under the key categoryId.
 */
class FaqPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BasePath<DeepLinkResult>(
        "helpcenter-faq",
        "helpcenter-faq/:categoryId",
    ) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment,
    ): DeepLinkResult {
        // The bare "helpcenter-faq" pattern binds no categoryId, so the FAQ deep link gets an
        // empty string rather than null.
        val categoryId = params["categoryId"].orEmpty()
        return DeepLinkResult(
            generatedIntent =
                deeplinkIntentFactory.createMainIntent(
                    deepLink = DeepLink.ProfileTab.OpenHelpCenterFaq(categoryId = categoryId),
                    uri = uri.toString(),
                ),
            requiresAuth = false,
        )
    }
}
