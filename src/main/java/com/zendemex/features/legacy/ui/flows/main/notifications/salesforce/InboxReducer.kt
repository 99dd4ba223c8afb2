/*
 * Computes the next inbox screen state from the previous state and an intent. Only Error and the
 * three Internal intents build a new state, and each is titled with the localized "notifications"
 * string. Every other intent returns the old state unchanged. Messages and promo info pass through
 * the injected mappers before they reach the state.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce

import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.mapper.InboxMessageUiModelMapper
import com.zendemex.features.sustainabilitypromo.ui.mapper.NotificationPromoUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.Reducer

class InboxReducer(
    private val stringProvider: StringProvider,
    private val inboxMessageUiModelMapper: InboxMessageUiModelMapper,
    private val notificationPromoUiModelMapper: NotificationPromoUiModelMapper
) : Reducer<InboxState, InboxIntent> {

    override fun invoke(old: InboxState, intent: InboxIntent): InboxState {
        return when (intent) {
            is InboxIntent.Error -> InboxState.Error(
                title = stringProvider.getString("notifications"),
                message = intent.e.message ?: "message"
            )
            InboxIntent.Internal.ShowEmptyState -> InboxState.Empty(
                title = stringProvider.getString("notifications"),
                message = stringProvider.getString("notifications.noMessages.title")
            )
            is InboxIntent.Internal.ShowPromo -> InboxState.Promo(
                title = stringProvider.getString("notifications"),
                uiModel = notificationPromoUiModelMapper.apply(intent.notificationInfo),
                openDeeplink = intent.notificationInfo.isDeeplink,
                openWebview = !intent.notificationInfo.isDeeplink
            )
            is InboxIntent.Internal.ShowInboxMessages -> InboxState.ListItems(
                title = stringProvider.getString("notifications"),
                notifications = intent.inboxMessages.map(inboxMessageUiModelMapper::apply)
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
