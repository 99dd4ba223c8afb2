/*
 * Turns a SubscriptionListInfo into a SubscriptionListUiModel. The list and its three flags go to
 * the item mapper, the blocked message goes to its own mapper, and the two results are paired.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings

import com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.SubscriptionUiModelMapper

class SubscriptionListMapper(
    private val subscriptionMapper: SubscriptionUiModelMapper,
    private val blockedMessageMapper: BlockedMessageMapper
) {
    fun apply(info: SubscriptionListInfo): SubscriptionListUiModel {
        // hasActiveSubscriptions becomes isActiveSubscription and isItemActionable becomes
        // isCellEnabled, each applied to the whole list at once.
        val subscriptions = subscriptionMapper.apply(
            items = info.subscriptions,
            isActiveSubscription = info.hasActiveSubscriptions,
            isCellEnabled = info.isItemActionable,
            showTime = info.showTimeOnActiveSubscriptions
        )
        val blockedMessage = blockedMessageMapper.apply(info.blockedMessage)
        return SubscriptionListUiModel(subscriptions, blockedMessage)
    }
}
