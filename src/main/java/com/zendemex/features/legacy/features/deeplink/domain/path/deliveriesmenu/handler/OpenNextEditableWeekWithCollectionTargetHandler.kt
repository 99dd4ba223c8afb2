/*
 * Sends deep links that carry edit=true to the edit-week screen in edit mode on the My Menu tab,
 * optionally focused on a collection. The week comes from Args and the collection handle from the
 * collection query parameter. Both are packed into a DeepLinkTarget.Action for
 * createDeepLinkIntent, with authentication required.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.route.deeplink.model.action.OpenEditWeekInEditMode

class OpenNextEditableWeekWithCollectionTargetHandler(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) {
    private fun isEditMode(uri: DeepLinkUri): Boolean {
        return uri.queryParameter(EDIT_MODE) == EDIT_MODE_VALUE
    }

    /**
     * Only edit=true is checked, so any URI accepted by OpenBrowseCategoryTargetHandler also
     * passes here, and both handlers would claim it.
     */
    fun shouldHandle(uri: DeepLinkUri): Boolean = isEditMode(uri)

    fun getDeepLinkResult(
        uri: DeepLinkUri,
        args: Args,
    ): DeepLinkResult {
        val (week) = args
        val action =
            DeepLinkTarget.Action(
                action = OpenEditWeekInEditMode(
                    weekId = week.orEmpty(),
                    collectionHandle = uri.queryParameter(COLLECTION_ID).orEmpty(),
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
        private const val COLLECTION_ID = "collection"
    }
}
