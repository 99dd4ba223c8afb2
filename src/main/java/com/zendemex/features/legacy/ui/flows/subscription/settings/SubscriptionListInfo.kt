/*
 * Bundles a subscription list with the flags and blocked message that SubscriptionListMapper turns
 * into a SubscriptionListUiModel.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings

import com.zendemex.domain.subscription.repository.model.Subscription

data class SubscriptionListInfo(
    val subscriptions: List<Subscription>,
    val hasActiveSubscriptions: Boolean,
    val showTimeOnActiveSubscriptions: Boolean,
    val blockedMessage: BlockedMessage,
    val isItemActionable: Boolean
)
