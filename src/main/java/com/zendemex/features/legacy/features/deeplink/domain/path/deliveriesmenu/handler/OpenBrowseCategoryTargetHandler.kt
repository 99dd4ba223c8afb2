/*
 * Routes deep links that ask for a menu category in edit mode to the browse-category screen inside
 * the My Menu tab. Unlike the main-intent handlers, it builds a DeepLinkTarget.Action and passes
 * it to createDeepLinkIntent. The week comes from Args, and the category and subcategory come from
 * the query.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.route.deeplink.model.action.OpenBrowseCategoryScreen

class OpenBrowseCategoryTargetHandler(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) {
    private fun isEditMode(uri: DeepLinkUri): Boolean {
        return uri.queryParameter(EDIT_MODE) == EDIT_MODE_VALUE
    }

    private fun isCategory(uri: DeepLinkUri): Boolean {
        return uri.queryParameter(CATEGORY) != null
    }

    /**
     * Both a category parameter and edit=true are required; edit=true alone is not enough here.
     */
    fun shouldHandle(uri: DeepLinkUri): Boolean = isCategory(uri) && isEditMode(uri)

    fun getDeepLinkResult(
        uri: DeepLinkUri,
        args: Args,
    ): DeepLinkResult {
        // Missing values collapse to empty strings: a null week or an absent subCategory is passed
        // as "", so the screen receives a blank id rather than null.
        val (week) = args
        val action =
            DeepLinkTarget.Action(
                action = OpenBrowseCategoryScreen(
                    weekId = week.orEmpty(),
                    category = uri.queryParameter(CATEGORY).orEmpty(),
                    subcategory = uri.queryParameter(SUBCATEGORY).orEmpty(),
                ),
                tab = MainRoute.NavigationTabId.MY_MENU,
            )
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createDeepLinkIntent(
                target = action,
                uri = uri.toString()
            ),
            requiresAuth = true,
        )
    }

    data class Args(
        val week: String?,
    )

    companion object {
        private const val EDIT_MODE = "edit"
        private const val EDIT_MODE_VALUE = "true"
        private const val CATEGORY = "category"
        private const val SUBCATEGORY = "subCategory"
    }
}
