/*
 * Maps any Inbox tab deep link to a NoTransaction on the INBOX tab, ignoring the link's contents.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.util.NavigationTabId

class InboxTabDeepLinkMapper {
    fun map(deepLink: ProcessedDeepLink.InboxTab): DeepLinkData =
        DeepLinkData.NoTransaction(NavigationTabId.INBOX)
}
