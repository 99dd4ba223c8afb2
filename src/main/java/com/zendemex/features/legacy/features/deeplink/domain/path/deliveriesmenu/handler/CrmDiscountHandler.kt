/*
 * Recognises deep links whose utm_campaign query value ends in "-crmdc" and turns them into an
 * authenticated main-screen intent for the home tab's next editable week CRM discount destination.
 * getDeepLinkResult does not repeat the suffix test.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.androidapp.ui.flows.main.DeepLink

// Handles UTM "-crmdc" deep links targeting the proper editable week
class CrmDiscountHandler(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) {

    // Detect UTM campaign suffix "-crmdc"
    private val DeepLinkUri.needToTriggerCrm: Boolean
        get() = queryParameter("utm_campaign")?.endsWith("-crmdc") ?: false

    /**
     * A missing utm_campaign gives false, and the match is case-sensitive, so "spring-CRMDC" is
     * rejected.
     */
    fun shouldHandle(uri: DeepLinkUri): Boolean = uri.needToTriggerCrm

    fun getDeepLinkResult(uri: DeepLinkUri, args: Unit): DeepLinkResult = DeepLinkResult(
        deeplinkIntentFactory.createMainIntent(
            DeepLink.MenuTab.OpenHomeNextEditableWeekCrmDiscount(),
            uri = uri.toString()
        ),
        requiresAuth = true
    )

    private companion object
}
