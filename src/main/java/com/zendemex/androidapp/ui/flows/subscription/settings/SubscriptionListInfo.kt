/*
 * Holds the raw subscription data and display flags that SubscriptionListMapper turns into a
 * SubscriptionListUiModel.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import com.zendemex.androidapp.util.PairOfList
import com.zendemex.domain.subscription.repository.model.Subscription

data class SubscriptionListInfo(
    val subscriptionCollection: PairOfList<Subscription>,
    val showTimeOnActiveSubscriptions: Boolean,
    val blockedMessage: BlockedMessage,
    private val detailsScreenToShow: ScreenToShow
)
