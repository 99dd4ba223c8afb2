/*
 * Defines the single navigation request this inbox screen can make, which is opening a message's
 * link.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce

import com.zendemex.base.navigation.NavigationIntent
import com.zendemex.base.presentation.model.UrlPresentation

sealed class InboxMessagesNavigationIntents : NavigationIntent {
    data class OpenLink(val deepLink: UrlPresentation) : InboxMessagesNavigationIntents()
}
