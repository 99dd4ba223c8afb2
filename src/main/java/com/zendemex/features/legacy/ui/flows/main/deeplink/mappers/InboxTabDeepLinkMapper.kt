/*
 * Maps every Inbox tab deep link to a result that only selects the Inbox tab with no further
 * transaction, ignoring the link's content.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.mappers

import com.zendemex.route.MainRoute
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink

class InboxTabDeepLinkMapper {

    fun map(deepLink: ProcessedDeepLink.InboxTab): DeepLinkData =
        DeepLinkData.NoTransaction(MainRoute.NavigationTabId.INBOX)
}
