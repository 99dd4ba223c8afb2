/*
 * Resolves "recipe/label/:handle" to the OpenHomeNextEditableWeekRecipeHandle menu-tab link
 * carrying the label handle, requiring authentication.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

internal class RecipeHandlePath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "recipe/label/:handle"
) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // getValue throws NoSuchElementException when handle is absent, so this relies on the
        // matcher filling it from the :handle segment; for "recipe/label/spicy-tacos" the handle
        // is "spicy-tacos".
        val handle = params.getValue("handle")
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createMainIntent(
                deepLink = DeepLink.MenuTab.OpenHomeNextEditableWeekRecipeHandle(
                    labelHandle = handle
                ),
                uri = uri.toString()
            ),
            requiresAuth = true
        )
    }
}
