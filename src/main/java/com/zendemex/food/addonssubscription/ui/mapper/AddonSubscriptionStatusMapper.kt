/*
 * Reduces each display variant of the subscription UI model to a plain status value, with one
 * status for each variant.
 */
package com.zendemex.food.addonssubscription.ui.mapper

import com.zendemex.food.addonssubscription.AddonSubscriptionStatus
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.usecase.Mapper

class AddonSubscriptionStatusMapper : Mapper<AddonSubscriptionUiModel, AddonSubscriptionStatus> {
    /**
     * The when lists every variant and has no else, so a new variant in the UI model will not
     * compile until it is mapped here.
     */
    override fun apply(input: AddonSubscriptionUiModel) = when (input) {
        is AddonSubscriptionUiModel.Active -> AddonSubscriptionStatus.SUBSCRIBED
        is AddonSubscriptionUiModel.Inactive -> AddonSubscriptionStatus.UNSUBSCRIBED
        is AddonSubscriptionUiModel.Pause -> AddonSubscriptionStatus.PAUSE
        is AddonSubscriptionUiModel.Hide -> AddonSubscriptionStatus.HIDE
        is AddonSubscriptionUiModel.SoldOut -> AddonSubscriptionStatus.SOLD_OUT
    }
}
