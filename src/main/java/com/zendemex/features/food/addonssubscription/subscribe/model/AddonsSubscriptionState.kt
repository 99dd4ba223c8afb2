/*
 * Defines the three states of the subscribe drawer: Loading, Loaded with its drawer model, and
 * Dismissed with an optional action.
 */
package com.zendemex.features.food.addonssubscription.subscribe.model

import com.zendemex.features.food.addonssubscription.domain.model.AddonSubscriptionFeatureAction
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel

sealed class AddonsSubscriptionState {

    data object Loading : AddonsSubscriptionState()

    /**
     * A null confirmationToastUiModel means there is no toast to show.
     */
    data class Loaded(
        val subscribeDrawerUiModel: SubscribeDrawerUiModel,
        val sku: String,
        val addonType: String,
        val confirmationToastUiModel: ConfirmationToastUiModel?,
    ) : AddonsSubscriptionState()

    data class Dismissed(
        val action: AddonSubscriptionFeatureAction?,
    ) : AddonsSubscriptionState()
}
