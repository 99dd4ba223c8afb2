/*
 * Detects deep links flagged with showSkipHelp=true and maps them to a main-screen intent that
 * opens the edit-plan tap target on the next editable week, always marked as requiring
 * authentication.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.androidapp.ui.flows.main.DeepLink

class EditPlanTapTargetHandler(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) {

    private fun getNeedToShowEditPlanTapTarget(uri: DeepLinkUri): Boolean {
        // This is case-sensitive string equality, so showSkipHelp=TRUE or a missing parameter
        // gives false.
        return uri.queryParameter(SHOW_SKIP_HELP_KEY) == SHOW_SKIP_HELP_VALUE
    }

    fun shouldHandle(uri: DeepLinkUri): Boolean = getNeedToShowEditPlanTapTarget(uri)

    /**
     * The args parameter carries nothing; the full URI string is passed on to the intent factory.
     */
    fun getDeepLinkResult(uri: DeepLinkUri, args: Unit): DeepLinkResult = DeepLinkResult(
        generatedIntent = deeplinkIntentFactory.createMainIntent(
            deepLink = DeepLink.MenuTab.OpenHomeNextEditableWeekEditPlanTapTarget,
            uri = uri.toString()
        ),
        requiresAuth = true
    )

    companion object {
        private const val SHOW_SKIP_HELP_KEY = "showSkipHelp"
        private const val SHOW_SKIP_HELP_VALUE = "true"
    }
}
