/*
 * Turns each inbox intent into the next screen state, using only the old state and the intent.
 * Analytics, ignored and load-initial intents pass the old state through unchanged. An error
 * intent yields an Error state. A batch of inbox messages yields either Empty or a list of UI
 * models built by the mapper, and each of these states is titled with the same localized string.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce

import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.mapper.InboxMessageUiModelMapper
import com.zendemex.base.presentation.Reducer
import com.zendemex.i18n.StringProvider

class InboxSalesForceReducer(
    private val stringProvider: StringProvider,
    private val mapper: InboxMessageUiModelMapper,
) : Reducer<InboxSalesForceState, InboxSalesForceIntent> {
    override fun invoke(old: InboxSalesForceState, intent: InboxSalesForceIntent): InboxSalesForceState =
        when (intent) {
            InboxSalesForceIntent.Ignored,
            InboxSalesForceIntent.Analytics.LogOpenScreen,
            is InboxSalesForceIntent.Analytics.CardClick,
            InboxSalesForceIntent.Analytics.ScrollList,
            InboxSalesForceIntent.Analytics.Impressum -> old
            InboxSalesForceIntent.LoadInitialData -> old
            is InboxSalesForceIntent.Error -> InboxSalesForceState.Error(stringProvider.getString("notifications"), intent.e.message ?: "message")
            is InboxSalesForceIntent.Internal.ShowInboxMessages -> {
                // For example, zero messages give Empty with the no-messages title as its message,
                // while three messages give ListItems holding three mapped models in the same
                // order.
                if (intent.inboxMessages.isEmpty()) {
                    InboxSalesForceState.Empty(stringProvider.getString("notifications"), stringProvider.getString("notifications.noMessages.title"))
                } else {
                    val notifications = intent.inboxMessages.map { mapper.apply(it) }

                    InboxSalesForceState.ListItems(
                        title = stringProvider.getString("notifications"),
                        notifications = notifications,
                    )
                }
            }
        }
}
