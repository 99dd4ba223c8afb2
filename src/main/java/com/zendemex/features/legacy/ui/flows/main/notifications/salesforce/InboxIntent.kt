/*
 * Declares every input that the inbox reducer and effect handler accept. Internal intents carry
 * loaded results, either a message list, a promo or an empty signal, and the reducer turns them
 * into new screen states. Error likewise becomes an error state. Analytics intents, the payment
 * tracking loads, ReadAllMessages, LoadInitialData and Ignored leave the state unchanged in the
 * reducer.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce

import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.data.configuration.model.feature.notificationpromo.NotificationInfo
import com.zendemex.domain.inbox.model.InboxMessageCardModel
import com.zendemex.domain.payment.repository.model.PaymentTokenVerification
import com.zendemex.base.presentation.mvi.Intent

sealed class InboxIntent : Intent {

    sealed class Analytics : InboxIntent() {
        /**
         * CardClick and Impressum are plain classes, so two instances with equal fields are not
         * equal, unlike the data classes here.
         */
        class CardClick(val crmDataModel: CrmDataModel) : Analytics()
        /**
         * Visible message ids arrive as one String rather than a list.
         */
        class Impressum(val visibleMsgIds: String) : Analytics()
        object LogOpenScreen : Analytics()
        data class ScrollList(val visibleMsgIds: String) : Analytics()
        data class NotificationPromoClick(val title: String) : Analytics()

        data class PaymentExpiredTokenCardShown(
            val paymentTrackInfo: PaymentTokenVerification,
            val loyaltyTrackInfo: Int
        ) : Analytics()

        data class PaymentExpiredTokenCardClick(
            val paymentTrackInfo: PaymentTokenVerification,
            val loyaltyTrackInfo: Int
        ) : Analytics()
    }

    sealed class Internal : InboxIntent() {
        object ShowEmptyState : Internal()
        data class ShowInboxMessages(
            val inboxMessages: List<InboxMessageCardModel>
        ) : Internal()

        data class ShowPromo(val notificationInfo: NotificationInfo) : Internal()
    }

    object ReadAllMessages : InboxIntent()
    object Ignored : InboxIntent()
    /**
     * The reducer shows this throwable's message as the error text, falling back to the literal
     * "message" when it is null.
     */
    data class Error(val e: Throwable) : InboxIntent()
    object LoadInitialData : InboxIntent()

    sealed class LoadPaymentExpiredTokenCardTrackingData : InboxIntent() {
        object NotificationShown : LoadPaymentExpiredTokenCardTrackingData()
        object NotificationClick : LoadPaymentExpiredTokenCardTrackingData()
    }
}
