/*
 * Chooses the settings screen from the subscription ID: null opens the subscriptions list, and any
 * non-null ID, even an empty one, opens native details.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import io.reactivex.rxjava3.core.Single

class GetSubscriptionSettingsInfoUseCase {

    fun build(params: Params): Single<SubscriptionSettingsInfo> =
        Single.just(
            if (params.subscriptionId == null) {
                SubscriptionSettingsInfo(screenToShow = ScreenToShow.SUBSCRIPTIONS_LIST)
            } else {
                SubscriptionSettingsInfo(screenToShow = ScreenToShow.SUBSCRIPTION_DETAILS_NATIVE)
            }
        )

    data class Params(val subscriptionId: String?)
}
