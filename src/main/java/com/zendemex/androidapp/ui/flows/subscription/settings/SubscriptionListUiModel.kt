/*
 * The display-ready model the presenter renders. An empty state is shown only when both lists are
 * empty.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.SubscriptionUiModel

data class SubscriptionListUiModel(
    val activeSubscriptionListUiModel: List<SubscriptionUiModel>,
    val inactiveSubscriptionListUiModel: List<SubscriptionUiModel>,
    val blockedMessageUiModel: BlockedMessageUiModel
)
