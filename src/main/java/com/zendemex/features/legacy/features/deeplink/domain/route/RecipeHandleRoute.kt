/*
 * Turns "recipe/label/:handle" links into an intent that opens the home screen's next editable
 * week for the recipe handle taken from the path.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class RecipeHandleRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute(
    "recipe/label/:handle"
) {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // getValue throws when the key is missing, so run relies on the matcher filling the
        // :handle placeholder of its only pattern.
        val handle: String = params.getValue("handle")
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.MenuTab.OpenHomeNextEditableWeekRecipeHandle(handle))
        return DeepLinkResult(intent, true)
    }
}
