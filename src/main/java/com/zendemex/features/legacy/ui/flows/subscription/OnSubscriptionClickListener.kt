/*
 * Callback contract in which a tapped subscription passes its full model, while reactivation
 * passes only the subscription id.
 */
package com.zendemex.features.legacy.ui.flows.subscription

import com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.SubscriptionUiModel

interface OnSubscriptionClickListener {
    fun onSubscriptionClick(subscriptionUiModel: SubscriptionUiModel)
    fun onReactivateButtonClick(subscriptionId: String)
}
