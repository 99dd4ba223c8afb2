/*
 * Defines every input the messages reducer accepts: screen actions such as loading and reading
 * notifications, errors, internal results carrying lists or flags, and analytics events. Each
 * concrete type extends MessagesIntents, so the reducer's exhaustive when must handle each one.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages

import com.zendemex.androidapp.data.customeronboarding.model.CustomerNotificationMessage
import com.zendemex.base.presentation.Intent

sealed class MessagesIntents : Intent {
    object Ignored : MessagesIntents()

    object LoadInitialData : MessagesIntents()

    data class ReadNotification(val id: String) : MessagesIntents()

    object ViewedNotification : MessagesIntents()

    /**
     * The reducer shows error text only when the throwable is an HttpException or an IOException.
     */
    data class Error(val e: Throwable) : MessagesIntents()

    /**
     * Internal only groups these types and is not itself an intent, because its members extend
     * MessagesIntents directly.
     */
    sealed class Internal {
        data class ShowBadge(val show: Boolean) : MessagesIntents()

        object ShowEmptyStateText : MessagesIntents()

        data class ShowList(val list: List<CustomerNotificationMessage>) : MessagesIntents()

        data class FilterList(val list: List<CustomerNotificationMessage>) : MessagesIntents()

        data class ReplaceMessagesPlaceholders(val list: List<CustomerNotificationMessage>) : MessagesIntents()
    }

    sealed class Analytics : MessagesIntents() {
        data class MessageActionClick(val messageName: String, val isHighPriority: Boolean) : Analytics()

        object ShowErrorMessage : Analytics()

        object ShowMessagesTab : Analytics()

        object TabChanged : Analytics()
    }
}
