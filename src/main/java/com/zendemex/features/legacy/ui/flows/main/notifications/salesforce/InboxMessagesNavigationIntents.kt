/*
 * Navigation requests raised from the inbox message list; InboxMessagesNavigator handles the
 * single OpenLink case.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce

import com.zendemex.base.presentation.model.UrlPresentation

sealed class InboxMessagesNavigationIntents {
    data class OpenLink(val deepLink: UrlPresentation) : InboxMessagesNavigationIntents()
}
