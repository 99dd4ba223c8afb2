package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce

import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.mapper.InboxMessageUiModelMapper
import com.zendemex.features.sustainabilitypromo.ui.mapper.NotificationPromoUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.support.mvi.Reducer

class InboxReducer(
    private val stringProvider: StringProvider,
    private val inboxMessageUiModelMapper: InboxMessageUiModelMapper,
    private val notificationPromoUiModelMapper: NotificationPromoUiModelMapper
) : Reducer<InboxState, InboxIntent> {

    /**
     * Only Error and Internal intents build a new state; every other intent returns the old one.
     */
    override fun invoke(old: InboxState, intent: InboxIntent): InboxState {
        return when (intent) {
            is InboxIntent.Error -> InboxState.Error(
                title = stringProvider.getString("notifications"),
                errorMessage = intent.e.message ?: "message"
            )
            InboxIntent.Internal.ShowEmptyState -> InboxState.Empty(
                title = stringProvider.getString("notifications"),
                noMessagesTitle = stringProvider.getString("notifications.noMessages.title")
            )
            is InboxIntent.Internal.ShowPromo -> InboxState.Promo(
                title = stringProvider.getString("notifications"),
                notificationInfo = notificationPromoUiModelMapper.apply(intent.notificationInfo),
                clickable = intent.notificationInfo.isDeeplink,
                isRead = !intent.notificationInfo.isDeeplink
            )
            is InboxIntent.Internal.ShowInboxMessages -> InboxState.ListItems(
                title = stringProvider.getString("notifications"),
                inboxMessages = intent.inboxMessages.map(inboxMessageUiModelMapper::apply)
            )
            is InboxIntent.Analytics.CardClick,
            InboxIntent.Ignored,
            is InboxIntent.Analytics.Impressum,
            InboxIntent.Analytics.LogOpenScreen,
            is InboxIntent.Analytics.ScrollList,
            InboxIntent.ReadAllMessages,
            is InboxIntent.Analytics.NotificationPromoClick,
            is InboxIntent.Analytics.PaymentExpiredTokenCardShown,
            is InboxIntent.Analytics.PaymentExpiredTokenCardClick,
            InboxIntent.LoadPaymentExpiredTokenCardTrackingData.NotificationShown,
            InboxIntent.LoadPaymentExpiredTokenCardTrackingData.NotificationClick,
            InboxIntent.LoadInitialData -> old
        }
    }
}
