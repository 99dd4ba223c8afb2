/*
 * Holds the mapped subscription rows and blocked message that SubscriptionListMapper produces.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings

import com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.SubscriptionUiModel

data class SubscriptionListUiModel(
    val subscriptionListUiModel: List<SubscriptionUiModel>,
    val blockedMessageUiModel: BlockedMessageUiModel
)
