/*
 * Navigation requests for the messages screen; OpenLink carries the link that MessagesNavigator
 * opens.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages

import com.zendemex.base.presentation.model.UrlPresentation

sealed class MessagesNavigatorIntents {

    data class OpenLink(val deepLink: UrlPresentation) : MessagesNavigatorIntents()
}
