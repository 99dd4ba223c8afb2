/*
 * Resolves "settings/account" without requiring authentication and picks the target from the
 * current session instead.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.route.MainRoute
import com.zendemex.route.PersonalInfoRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget

internal class PersonalInfoPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "settings/account"
) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = if (env.isAuthenticated()) {
            // When env.isAuthenticated() is true, the personal info screen opens on top of the
            // profile tab.
            deeplinkIntentFactory.createDeepLinkIntent(
                target = DeepLinkTarget.Screen(
                    route = PersonalInfoRoute,
                    tab = MainRoute.NavigationTabId.PROFILE
                ),
                uri = uri.toString()
            )
        } else {
            // Otherwise only the profile tab is selected; since requiresAuth is false, the link is
            // not held back for sign-in, and the user lands on the tab instead of the personal
            // info screen.
            deeplinkIntentFactory.createDeepLinkIntent(
                target = DeepLinkTarget.BottomTab(MainRoute.NavigationTabId.PROFILE),
                uri = uri.toString()
            )
        },
        requiresAuth = false
    )
}
