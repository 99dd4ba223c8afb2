/*
 * AddonsIntents value pairing an AddonSubscriptionQuantityChangeFeature.Addon with a
 * ConfirmationToastUiModel; data-class equality compares both fields.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel

data class FeatureDrawer(
    val addon: AddonSubscriptionQuantityChangeFeature.Addon,
    val confirmationToastUiModel: ConfirmationToastUiModel,
) : AddonsIntents
