/*
 * Resolves a recipe label link to a menu-tab intent that opens the next editable week at the
 * recipe named by the handle, requiring sign-in.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class RecipeHandleRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("recipe/label/:handle") {
    /**
     * getValue throws NoSuchElementException if "handle" is absent, so this relies on the matched
     * pattern supplying that key.
     */
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = deepLinksIntentFactory.createMainIntent(
            env.context,
            DeepLink.MenuTab.OpenHomeNextEditableWeekRecipeHandle(params.getValue("handle"))
        ),
        requiresAuth = true
    )
}
