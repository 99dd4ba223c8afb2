/*
 * Lists the intents the inbox screen's view model can receive: the initial load, errors, internal
 * delivery of loaded cards, an Ignored marker and analytics events. The fragment sends
 * LoadInitialData and all four Analytics intents.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce

import com.zendemex.base.presentation.Intent
import com.zendemex.domain.inbox.model.InboxMessageCardModel

sealed class InboxSalesForceIntent : Intent {

    object LoadInitialData : InboxSalesForceIntent()
    data class Error(val e: Throwable) : InboxSalesForceIntent()

    sealed class Internal : InboxSalesForceIntent() {
        data class ShowInboxMessages(val inboxMessages: List<InboxMessageCardModel>) : Internal()
    }

    object Ignored : InboxSalesForceIntent()
    sealed class Analytics : InboxSalesForceIntent() {
        object LogOpenScreen : Analytics()
        object Impressum : Analytics()
        object ScrollList : Analytics()
        /**
         * This is not a data class, so two CardClick values with the same id do not compare equal.
         */
        class CardClick(val id: String) : Analytics()
    }
}
