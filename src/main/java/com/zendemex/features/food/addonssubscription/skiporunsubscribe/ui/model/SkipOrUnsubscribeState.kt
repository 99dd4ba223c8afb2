/*
 * Drawer states: Loading before data arrives, Loaded with the display model, analytics fields and
 * an optional toast model, and Dismissed carrying a nullable feature action.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model

import com.zendemex.features.food.addonssubscription.domain.model.AddonSubscriptionFeatureAction
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel

sealed class SkipOrUnsubscribeState {

    data object Loading : SkipOrUnsubscribeState()

    data class Loaded(
        val skipOrUnsubscribeUiModel: SkipOrUnsubscribeUiModel,
        val analyticsSku: String,
        val addonGroupName: String,
        val confirmationToastUiModel: ConfirmationToastUiModel?,
    ) : SkipOrUnsubscribeState()

    data class Dismissed(
        val action: AddonSubscriptionFeatureAction?,
    ) : SkipOrUnsubscribeState()
}
