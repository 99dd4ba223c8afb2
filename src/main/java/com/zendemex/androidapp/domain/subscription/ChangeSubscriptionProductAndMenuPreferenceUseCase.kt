/*
 * Hands a subscription's product type and menu preference change to the subscription repository
 * and returns its Single unchanged, with no logic of its own.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Single

class ChangeSubscriptionProductAndMenuPreferenceUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {

    fun build(params: Params): Single<Subscription> {
        return subscriptionRepository.patchSubscriptionProductAndMenuPreference(
            params.subscriptionId,
            params.productTypeId,
            params.productTypeHandle,
            params.menuPreferenceHandle
        )
    }

    /**
     * The field order here differs from the repository call, but build passes them by name in the
     * order subscriptionId, productTypeId, productTypeHandle, menuPreferenceHandle.
     */
    class Params(
        internal val subscriptionId: String,
        internal val menuPreferenceHandle: String,
        internal val productTypeHandle: String,
        internal val productTypeId: String
    )
}
