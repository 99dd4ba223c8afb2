/*
 * Builds the screen's SubscriptionListUiModel from SubscriptionListInfo by mapping each list and
 * the blocked message.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.SubscriptionUiModelMapper
import com.zendemex.androidapp.util.PairOfList
import com.zendemex.domain.subscription.repository.model.Subscription

class SubscriptionListMapper(
    private val subscriptionMapper: SubscriptionUiModelMapper,
    private val blockedMessageMapper: BlockedMessageMapper
) {

    fun apply(info: SubscriptionListInfo): SubscriptionListUiModel {
        val collection: PairOfList<Subscription> = info.subscriptionCollection
        val (active, inactiveSubscriptions) = collection
        // Only the active list is grouped by family, has seasonal subscriptions split out and
        // follows showTimeOnActiveSubscriptions. The inactive list uses the mapper's default
        // options.
        val activeSorted = subscriptionMapper.apply(
            active,
            separateByFamilies = true,
            separateSeasonalSubscriptions = true,
            showTime = info.showTimeOnActiveSubscriptions
        )
        val inactive = subscriptionMapper.apply(inactiveSubscriptions)
        val blockedMessageUiModel = blockedMessageMapper.apply(info.blockedMessage)
        return SubscriptionListUiModel(activeSorted, inactive, blockedMessageUiModel)
    }
}
