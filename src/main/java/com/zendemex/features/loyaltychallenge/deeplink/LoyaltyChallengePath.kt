/*
 * Maps the three path strings handed to BasePath to one fixed result. resolve ignores the uri, its
 * params and the environment, so every matching link gives the same main-screen intent for the
 * loyalty challenge home tab, flagged as needing auth.
 */
package com.zendemex.features.loyaltychallenge.deeplink

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

internal class LoyaltyChallengePath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "achievements",
    "loyalty-challenge",
    "loyalty",
) {
    override fun resolve(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult = DeepLinkResult(
        generatedIntent = deeplinkIntentFactory.createMainIntent(DeepLink.HomeTab.OpenLoyaltyChallenge),
        requiresAuth = true
    )
}
